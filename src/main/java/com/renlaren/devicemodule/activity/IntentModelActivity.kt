/*
 * Screen with two actions for one device: the left one opens DndTimeActivity and the right one
 * opens DndSleepActivity, both for the same currentMac and currentUserId. Each click first checks
 * isConnected and only shows an unconnected message when the device is offline. No data is loaded
 * and the connection callbacks do nothing, so the screen holds no state of its own. getViewBind
 * builds the binding by hand from activity_intent_model.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.ActionPairBinding
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.devicemodule.presenter.IntentModelPresenter
import com.renlaren.viewlib.layout.ActionView
import contract.IntentModelView
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class IntentModelActivity : DeviceBaseActivity<IntentModelPresenter, ActionPairBinding>(), IntentModelView {

    companion object {

        /**
         * Builds the intent, lets getIntentData add the mac and user id to it, and starts the
         * screen from the given context.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, IntentModelActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.apply {

            // Opens the next screen only while connected; otherwise it shows a message and stays
            // here.
            actionLeft.setOnClickListener {
                if (!isConnected) {
                    showMessage(ResR.string.str_device_unconnected)
                    return@setOnClickListener
                }
                DndTimeActivity.newInstance(
                    attachContext(),
                    currentMac,
                    currentUserId
                )
            }
            actionRight.setOnClickListener {
                if (!isConnected) {
                    showMessage(ResR.string.str_device_unconnected)
                    return@setOnClickListener
                }
                DndSleepActivity.newInstance(
                    attachContext(),
                    currentMac,
                    currentUserId
                )
            }
        }
    }

    override fun initData() {

    }

    override fun createPresenter(): IntentModelPresenter {
        return IntentModelPresenter(this)
    }

    /**
     * Each id is assigned before its lookup so the exception below names the first missing view.
     */
    override fun getViewBind(): ActionPairBinding {
        val view = layoutInflater.inflate(R.layout.activity_intent_model, null, false)
        var id = R.id.ac_dnd_time
        // 依次查找必需的子视图，缺少任一个时抛出异常
        run {
            val acDndTime = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.ac_sleep
            val acSleep = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.empty
            // The scroll view, toolbar and back button must exist but are not stored in the
            // binding; only the root and the two action views are.
            ViewBindings.findChildViewById(view, id) as NestedScrollView? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = ResR.id.toolbar_back_ev
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            return ActionPairBinding(view as CoordinatorLayout, acDndTime, acSleep)
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when a lookup returned null and left the run block.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Nothing on screen depends on the connection, because the clicks read isConnected at the time
     * they happen.
     */
    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }
}
