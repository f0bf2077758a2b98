package holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The row holder of the slide-to-delete lists (DeleteRecyclerView): item_layout slides to show
 * item_delete.
 */
class ContactSlideViewHolder(view: View) : BaseViewHolder(view)
