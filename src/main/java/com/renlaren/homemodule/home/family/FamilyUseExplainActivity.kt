/*
 * Shows an explanation of the family-member feature, with the app name filled into its text, and a
 * button that moves the user on to adding members. The button makes the presenter save the initial
 * family state, opens the add-member screen with the watch type passed through from launch, and
 * finishes this screen. While it is alive, the screen listens on the event bus and closes itself
 * when a particular refresh event arrives. The presenter's user-list callbacks are accepted but do
 * nothing here.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.family.presenter.FamilyUseExplainPresenter
import com.renlaren.homemodule.home.family.view.FamilyUseExplainView
import com.renlaren.viewlib.layout.TitleBarView
import app.binding2.ButtonTextBinding
import event.RefreshEvent
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe

/**
 * 家庭成员使用说明-界面
 */
class FamilyUseExplainActivity : XXBaseActivity<FamilyUseExplainPresenter, ButtonTextBinding>(),
    FamilyUseExplainView {
    /**
     * Read once, on first access, from the launch extra; it falls back to empty text when missing
     * and is forwarded unchanged to the next screen.
     */
    private val watchType: String by lazy { intent?.getStringExtra(WATCH_TYPE) ?: "" }


    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun initData() {
    }

    override fun initView() {
        // Registration here is paired with unregistering in onDestroy, so refresh events only
        // reach the screen while it exists.
        EventBusUtils.register(this)
        binding.button.setOnClickListener { onNextClick(this, it) }

        // The app name is passed as the format argument of the explanation template.
        binding.textView.text =
            String.format(
                getString(com.renlaren.reslib.R.string.str_family_use_explain_content),
                getString(com.renlaren.reslib.R.string.app_name)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventType: RefreshEvent) {
        // A refresh event of type 107 closes this screen; any other type is ignored.
        if (eventType.type == 107) {
            finish()
        }
    }

    /**
     * Both user-list callbacks from the presenter are left empty, so any data they deliver has no
     * effect on this screen.
     */
    override fun setFamilyUsers(familyUser: List<FamilyUser>) {
    }

    override fun setWeightUsers(weightUsers: List<WeightUser>) {
    }

    override fun createPresenter(): FamilyUseExplainPresenter =
        FamilyUseExplainPresenter(this)

    companion object {
        private const val WATCH_TYPE = "watch_type"

        @JvmStatic
        fun onNextClick(activity: FamilyUseExplainActivity, view: View) {
            // Setup is saved before navigating, and finishing afterwards means Back from the
            // add-member screen does not return here.
            activity.presenter.saveFamilyInit()
            AddMemberForAccountActivity.newInstance(activity.attachContext(),activity.watchType)
            activity.finish()
        }

        @JvmStatic
        fun newInstance(context: Context,watchType:String) {
            val intent = Intent(context, FamilyUseExplainActivity::class.java)
            intent.putExtra(WATCH_TYPE,watchType)
            context.startActivity(intent)
        }
    }

    /**
     * The root must be a LinearLayout; the image, title and tag views are only checked for
     * presence, while the button and content text are kept in the binding.
     */
    override fun getViewBind(): ButtonTextBinding {
        val view = layoutInflater.inflate(R.layout.activity_family_user_explain, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.btn_next
        val button = ViewBindings.findChildViewById(view, id) as Button?
        if (button != null) {
            id = R.id.iv_family
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                id = R.id.titleLayout
                if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
                    id = R.id.tv_content
                    val textView = ViewBindings.findChildViewById(view, id) as TextView?
                    if (textView != null) {
                        id = R.id.tv_dialog_tag
                        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                            return ButtonTextBinding(view as LinearLayout, button, textView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
