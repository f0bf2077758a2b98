/*
 * Screen with one action row that opens the heart-rate zone screen for the same device and user,
 * but only while connected. It loads no data, and its connection callbacks do nothing. The
 * connection state is read from isConnected at the moment of each click.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.SingleActionBinding
import appcontext.AppContextHolder
import app.view.ExerciseView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.ExercisePresenter
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.layout.ActionView

/**
 * description: 运动页面
 */
class ExerciseActivity : DeviceBaseActivity<ExercisePresenter, SingleActionBinding>(),
    ExerciseView {
    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            macStr: String,
            userId: String
        ) {
            // The intent gets the mac string and user id through getIntentData before the screen
            // is started.
            val intent = Intent(context, ExerciseActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): ExercisePresenter {
        return ExercisePresenter(this)
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        // Checked on every click. When disconnected, the unconnected dialog is shown and no
        // navigation happens; otherwise currentMac and currentUserId are passed on.
        binding.action.setOnClickListener {
            if (!isConnected) {
                showUnConnectDialog()
                return@setOnClickListener
            }
            HrZoneActivity.newInstance(attachContext(), currentMac, currentUserId)
        }
    }

    override fun onConnected() {

    }

    override fun onDisConnected() {
    }

    /**
     * Inflates activity_exercise and requires av_hr_zone, toolbar and the back image, throwing
     * NullPointerException with the resource name for the first one missing. Only the root and the
     * action row go into the binding.
     */
    override fun getViewBind(): SingleActionBinding {
        val root = layoutInflater.inflate(R.layout.activity_exercise, null, false)
        val action = root.findViewById<ActionView>(R.id.av_hr_zone)
        if (action == null) {
            val missingId = root.resources.getResourceName(R.id.av_hr_zone)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar == null) {
            val missingId = root.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val toolbarBackEv = root.findViewById<ImageView>(ResR.id.toolbar_back_ev)
        if (toolbarBackEv == null) {
            val missingId = root.resources.getResourceName(ResR.id.toolbar_back_ev)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return SingleActionBinding(
            root as CoordinatorLayout, action
        )
    }
}
