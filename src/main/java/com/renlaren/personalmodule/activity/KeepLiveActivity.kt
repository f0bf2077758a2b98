/*
 * Shows a list of brand buttons, and each button only opens a web guide page. initView makes the
 * activity the click listener of all seven ActionViews. onClick maps the clicked view id to a
 * title string resource and a guide URL, then passes both to WebContentActivity.newInstance.
 * getViewBind inflates the layout and builds the KeepLiveBinding, throwing if a required child is
 * absent, and getLayoutView exposes that binding's root. The presenter is created, but this screen
 * calls none of its methods.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.KeepLivePresenter
import com.renlaren.reslib.R as ReslibR
import com.renlaren.viewlib.layout.ActionView
import androidx.viewbinding.ViewBindings
import bindings.KeepLiveBinding
import app.view.screens.KeepLiveView
import appcontext.AppContextHolder

class KeepLiveActivity : XXBaseActivity<KeepLivePresenter, KeepLiveBinding>(), KeepLiveView, View.OnClickListener {
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        // binding.root is the CoordinatorLayout that getViewBind passes as the first argument of
        // KeepLiveBinding.
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        // All seven buttons share this activity as their listener. A button added to the layout
        // also needs a branch in onClick, or its clicks do nothing.
        binding.avSamsung.setOnClickListener(this)
        binding.avXiaomi.setOnClickListener(this)
        binding.avOnePlus.setOnClickListener(this)
        binding.avGoogle.setOnClickListener(this)
        binding.avOppo.setOnClickListener(this)
        binding.avRealMe.setOnClickListener(this)
        binding.avVivo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored. The
        // branches differ only in the title resource and the mobileBrandId query value.
        when (v?.id) {
            R.id.av_samsung -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_samsung), "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=26"
            )
            R.id.av_xiaomi -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_xiaomi),
                "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=27"
            )
            R.id.av_one_plus -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_one_plus),
                "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=28"
            )
            R.id.av_google -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_google),
                "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=29"
            )
            R.id.av_oppo -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_oppo),
                "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=30"
            )
            R.id.av_real_me -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_real_me),
                "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=31"
            )
            R.id.av_vivo -> WebContentActivity.newInstance(
                attachContext(),
                getString(ReslibR.string.str_vivo),
                "https://guide.example/app/backgroundRunningGuideList.html?mobileBrandId=32"
            )
        }
    }


    override fun createPresenter(): KeepLivePresenter {
        return KeepLivePresenter(this)
    }

    override fun getViewBind(): KeepLiveBinding {
        val view = layoutInflater.inflate(R.layout.activity_keep_live, null, false)
        // id is reassigned before each lookup, so when a lookup fails and run exits early, id
        // still holds the failing id for the message after the block.
        var id = R.id.av_google
        // Look up every required child view; the first missing id is reported below
        run {
            val avGoogle = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_one_plus
            val avOnePlus = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_oppo
            val avOppo = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_real_me
            val avRealMe = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_samsung
            val avSamsung = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_vivo
            val avVivo = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_xiaomi
            val avXiaomi = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.toolbar
            // The toolbar and the back button are only checked for presence and are not passed to
            // KeepLiveBinding, but a layout without them still throws.
            if (ViewBindings.findChildViewById(view, id) as Toolbar? == null) return@run
            // The back button id comes from the resource library's R, not this module's.
            id = ReslibR.id.toolbar_back_ev
            if (ViewBindings.findChildViewById(view, id) as ImageView? == null) return@run
            // This return leaves getViewBind itself and skips the throw. Only a failed lookup's
            // return@run falls through to it.
            return KeepLiveBinding(
                view as CoordinatorLayout, avGoogle, avOnePlus, avOppo, avRealMe,
                avSamsung, avVivo, avXiaomi
            )
        }
        val resourceName = view.resources.getResourceName(id)
        // For example, if av_oppo is absent, id still equals R.id.av_oppo, so the message names
        // that resource.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
