/*
 * Binds the user header card, view type 0. It shows the device connection status, a greeting with
 * the user's name, and a greeting line from the adapter callback. Three statuses show a colored
 * message that hides itself after five seconds through updateStatus. Any other status hides the
 * view at once. pendingHides holds one posted hide per status view, so a new message cancels the
 * earlier timer.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap
import com.renlaren.baseframe.service.UserService
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.callback.IHomeDataCallback
import com.renlaren.reslib.R as ResR
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

@SuppressLint("SetTextI18n")
class UserCardProvider : BaseItemProvider<HomeCardBean>() {

    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.item_home_user
    }

    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
        // The fields are overwritten on every bind, so they refer to the most recently bound
        // holder's views.
        tvDeviceStatus = baseViewHolder.getViewOrNull(R.id.tv_status)
        val adapter = getAdapter() as HomeAdapter
        val status: IHomeDataCallback.DeviceStatus = adapter.callback.deviceStatus
        tvDeviceStatus?.let { statusTv ->
            when (status) {
                IHomeDataCallback.DeviceStatus.UN_OPEN_BLE -> {
                    statusTv.setTextColor(context.resources.getColor(ResR.color.color_001ca5))
                    updateStatus(statusTv, context.getString(ResR.string.str_open_ble))
                }

                IHomeDataCallback.DeviceStatus.CONNECTING -> {
                    statusTv.setTextColor(context.resources.getColor(ResR.color.color_001ca5))
                    updateStatus(statusTv, context.getString(ResR.string.str_home_device_connecting))
                }

                IHomeDataCallback.DeviceStatus.BREAK -> {
                    statusTv.setTextColor(context.resources.getColor(ResR.color.color_787878))
                    updateStatus(statusTv, context.getString(ResR.string.str_home_device_disconnect))
                }

                else -> {
                    // This branch posts no hide. A hide posted earlier may still run, but it only
                    // sets GONE again.
                    statusTv.visibility = View.GONE
                }
            }
        }
        tvUserName = baseViewHolder.getViewOrNull(R.id.tvUserName)
        // When the user or the name is null or empty, the app name is used instead, giving
        // greeting + "," + app name.
        tvUserName!!.text =
            "${context.getString(ResR.string.str_hi)},${if (UserService.getInstance().user?.name.isNullOrEmpty()) context.getString(ResR.string.app_name) else UserService.getInstance().user.name}"
        // The !! makes binding throw if the layout has no tvTime view.
        val tvTimeName = baseViewHolder.getViewOrNull<TextView>(R.id.tvTime)!!
        tvTimeName.text = adapter.callback.greetings
    }

    private var tvUserName: TextView? = null
    private var tvDeviceStatus: TextView? = null
    /**
     * Weak keys let an entry go once its TextView is no longer referenced elsewhere, so the map
     * does not keep detached views alive.
     */
    private val pendingHides = WeakHashMap<TextView, Runnable>()

    companion object {
        @JvmStatic
        fun hideStatus(tvStatus: TextView) {
            tvStatus.visibility = View.GONE
        }
    }

    /**
     * An earlier posted hide is removed, so each shown status stays visible for its full five
     * seconds.
     */
    private fun updateStatus(tvStatus: TextView, status: String) {
        tvStatus.visibility = View.VISIBLE
        tvStatus.text = status
        // Hide the status text again after five seconds
        pendingHides[tvStatus]?.let { tvStatus.removeCallbacks(it) }
        val hide = Runnable { hideStatus(tvStatus) }
        // The runnable is recorded so the next updateStatus call on this view can cancel it with
        // removeCallbacks.
        pendingHides[tvStatus] = hide
        tvStatus.postDelayed(hide, 5000L)
    }
}
