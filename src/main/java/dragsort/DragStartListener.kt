package dragsort

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a row's drag handle is touched, so the owner can start the drag on that row.
 */
interface DragStartListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
