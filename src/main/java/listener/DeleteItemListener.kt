package listener

import android.view.View

/**
 * Clicks of a DeleteRecyclerView row: its revealed delete button, or the row itself.
 */
interface DeleteItemListener {
    fun onDeleteClick(position: Int)

    fun onItemClick(view: View?, position: Int)
}
