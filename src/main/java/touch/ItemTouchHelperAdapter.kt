package touch

/**
 * An adapter whose rows can be moved by dragging (onItemMove returns whether it moved) or swiped
 * away.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
