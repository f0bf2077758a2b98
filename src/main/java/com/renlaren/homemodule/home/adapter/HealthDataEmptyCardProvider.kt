/*
 * Renders the home-list row that shows an empty-state card when there is no health data. On each
 * bind it reads the health data size from the HomeAdapter callback through
 * TaskUtils.startAsyncTask, then rebuilds the mainLayout container in the result lambda. A size of
 * zero or less inflates the empty card with a bottom margin and shows the row; a positive size
 * leaves the container empty and hides it.
 */
package com.renlaren.homemodule.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.homemodule.R
import com.renlaren.reslib.R.dimen
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class HealthDataEmptyCardProvider : BaseItemProvider<HomeCardBean?>() {

    /**
     * Size seen at the most recent bind, shared by every row this provider binds; -1 means nothing
     * has been bound yet, which forces the first layout.
     */
    private var lastSize = -1

    override val itemViewType: Int = 98

    override val layoutId: Int = R.layout.item_home_health_data_main_layout

    override fun convert(holder: BaseViewHolder, item: HomeCardBean?) {
        // Captured before the async call so the result lambda works on this holder's container.
        val currentMainLayout = holder.getViewOrNull<LinearLayout>(R.id.mainLayout)
        TaskUtils.startAsyncTask("",
            {
                (getAdapter() as HomeAdapter).callback.healthDataSize
            },
            {
                // Skip the re-layout when the size has not changed since this view's last bind
                if (lastSize == -1 || it == null || lastSize != it || currentMainLayout?.getTag(R.id.mainLayout) != it) {
                    if (it != null) {
                        lastSize = it
                        currentMainLayout?.setTag(R.id.mainLayout, it)
                    }
                    currentMainLayout?.apply {
                        val layoutParams = layoutParams as RecyclerView.LayoutParams
                        removeAllViews()
                        if (it != null) {
                            if (it <= 0) {
                                LayoutInflater.from(context).inflate(R.layout.item_home_health_empty, this, false)
                                    .also {
                                        // Inside also, it is the inflated empty view, not the
                                        // size.
                                        addView(it)
                                    }
                                layoutParams.bottomMargin = ResourceUtil.getDimens(context, dimen.qb_px_20)
                                visibility = View.VISIBLE
                            } else {
                                layoutParams.bottomMargin = 0
                                visibility = View.GONE
                            }
                            // Assigning the params back makes the new margin take effect; when the
                            // size is null the container is only cleared and its params are left
                            // alone.
                            this.layoutParams = layoutParams
                        }
                    }
                }
            }
        )
    }
}
