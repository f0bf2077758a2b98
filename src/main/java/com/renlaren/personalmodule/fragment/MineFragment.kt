/*
 * Shows the user's profile screen: avatar, nickname, body measurements, daily targets and up to
 * three family members, with shortcuts to related screens. MinePresenter loads the data, and
 * results come back through the MineView callbacks onInfo and setFamilyUser, which write into the
 * view binding. Loading starts in initData and is repeated on resume and when EventBus events
 * report changed targets, profile data or family members. The binding is built by hand in
 * getViewBind, and most UI code reaches it through nullable access, so calls made before it exists
 * do nothing.
 */
package com.renlaren.personalmodule.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import event.RefreshEvent
import event.UserInfoChangeEvent
import event.UserTargetChangeEvent
import com.renlaren.baselib.base.utils.GlideUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.activity.AboutActivity
import com.renlaren.personalmodule.activity.FeedbackQAActivity
import com.renlaren.personalmodule.activity.KeepLiveActivity
import com.renlaren.personalmodule.activity.PersonInfoActivity
import com.renlaren.personalmodule.activity.PlatformConnectActivity
import com.renlaren.personalmodule.activity.SettingActivity
import com.renlaren.personalmodule.activity.TargetActivity
import com.renlaren.personalmodule.activity.WeekReportActivity
import com.renlaren.personalmodule.adapter.FamilyUserAdapter
import com.renlaren.personalmodule.bean.PersonalInfoBean
import com.renlaren.personalmodule.presenter.MinePresenter
import com.renlaren.personalmodule.view.MineView
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.layout.TitleView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.listener.OnViewItemClickListener
import com.renlaren.viewlib.view.CircleImage
import com.renlaren.viewlib.view.DividerItemDecoration
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.viewlib.view.NumTextView
import androidx.viewbinding.ViewBindings
import navigation.AppNavigator
import appcontext.AppContextHolder
import databinding.FragmentMineBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view and as the single click handler for most rows on the screen.
 */
class MineFragment : BaseFragment<MinePresenter, FragmentMineBinding>(),
    MineView, View.OnClickListener {

    /**
     * Backing list shared with the adapter, so it must be changed in place and then followed by
     * notifyDataSetChanged; setFamilyUser keeps at most three entries here.
     */
    private val mFamilyUsers = ArrayList<FamilyUser>()
    /**
     * Lazily created over the same list instance, so clearing and refilling mFamilyUsers changes
     * what the adapter shows.
     */
    private val mAdapter by lazy { FamilyUserAdapter(mFamilyUsers) } //  家人设定

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            // Creates the fragment with an empty arguments bundle; initArguments reads nothing
            // from it.
            val fragment = MineFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Requires the fragment to be attached, because the non-null assertion throws when activity is
     * null; the click handlers, dialog and adapter setup all rely on this.
     */
    override fun attachContext(): Context {
        return activity!!
    }
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }
    /**
     * Returns null while the binding has not been created yet.
     */
    override fun getLayoutView(): View? {
        return binding?.rootLayout
    }

    override fun initArguments() {

    }

    /**
     * Starts both loads; their results arrive later through onInfo and setFamilyUser.
     */
    override fun initData() {
        presenter.initPersonalInfo()
        presenter.getFamily()
    }

    override fun initView() {
        // Registers for the @Subscribe methods below; onDestroy unregisters, so events keep
        // arriving while the view is torn down and only binding null checks guard the UI writes.
        EventBusUtils.register(this)

        // The title bar's item click opens settings no matter which viewId is reported.
        binding?.title?.setOnViewClickListener(object : OnViewItemClickListener {
            override fun onViewItemClick(viewId: Int) {
                val intent = Intent(attachContext(), SettingActivity::class.java)
                startActivity(intent)
            }
        })

        // All of these views go through onClick, which picks the action by view id.
        binding?.targetSetting?.setOnClickListener(this)
        binding?.acInfo?.setOnClickListener(this)
        binding?.avBackRunning?.setOnClickListener(this)
        binding?.avHelp?.setOnClickListener(this)
        binding?.avAbout?.setOnClickListener(this)
        binding?.layoutGoogle?.setOnClickListener(this)
        binding?.layoutWeekReport?.setOnClickListener(this)
        binding?.ivAvatar?.setOnClickListener(this)
        binding?.familyUnloginIv?.setOnClickListener(this)
        binding?.tvFamilyUserNum?.setOnClickListener(this)
        binding?.familyEmptyIv?.setOnClickListener(this)

        // 游客只显示未登录图标，隐藏家人列表布局
        if (UserService.getInstance().isGuestUser) {
            binding?.familyUnloginIv?.visibility = View.VISIBLE
            binding?.familyLoginLayot?.visibility = View.GONE
        } else {
            binding?.familyUnloginIv?.visibility = View.GONE
            binding?.familyLoginLayot?.visibility = View.VISIBLE
        }

        // Horizontal strip of family members, spaced by a transparent divider whose size comes
        // from the qb_px_14 dimension.
        binding?.rvFamilyUser?.apply {
            val builder = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            builder.setSize(com.renlaren.reslib.R.dimen.qb_px_14)
            addItemDecoration(DividerItemDecoration(builder))
            layoutManager = LinearLayoutManager(this@apply.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            // The bounds check skips positions that are -1 or outside the current list, for
            // example after setFamilyUser has shrunk it.
            mAdapter.setOnItemClickListener { _, _, position ->
                if (position > -1 && position < mFamilyUsers.size) {
                    AppNavigator.getInstance().homeRouteApi.toFamilyUserHome(mFamilyUsers[position])
                }
            }
        }
    }

    /**
     * Ids that are not listed fall through and do nothing; the info row and the avatar open the
     * same screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.target_setting -> {
                val intentTa = Intent(attachContext(), TargetActivity::class.java)
                startActivity(intentTa)
            }

            R.id.ac_info -> {
                val intentInfo = Intent(attachContext(), PersonInfoActivity::class.java)
                startActivity(intentInfo)
            }

            R.id.iv_avatar -> {
                val intentInfo = Intent(attachContext(), PersonInfoActivity::class.java)
                startActivity(intentInfo)
            }

            R.id.av_back_running -> {
                val intentKLive = Intent(attachContext(), KeepLiveActivity::class.java)
                startActivity(intentKLive)
            }

            R.id.av_help -> {
                val intentKLive = Intent(attachContext(), FeedbackQAActivity::class.java)
                startActivity(intentKLive)
            }

            R.id.av_about -> {
                val intentAb = Intent(attachContext(), AboutActivity::class.java)
                startActivity(intentAb)
            }

            // Passes the host context and a localized platform name string to
            // PlatformConnectActivity.newInstance instead of building an Intent here.
            R.id.layout_google -> {
                PlatformConnectActivity.newInstance(
                    attachContext()!!,
                    getString(com.renlaren.reslib.R.string.str_google_fit)
                )
            }

            R.id.layout_week_report -> {
                val intentReport = Intent(attachContext(), WeekReportActivity::class.java)
                startActivity(intentReport)
            }

            // This icon is shown only for guest users; the dialog is built lazily on the first
            // tap.
            R.id.family_unlogin_iv -> unLoginTipsDialog.show()

            // With no family members the home route gets null; otherwise it gets the first member
            // of the trimmed list.
            R.id.family_empty_iv,
            R.id.tv_family_user_num -> {
                if (mFamilyUsers.size == 0)
                    AppNavigator.getInstance().homeRouteApi.toFamilyUserHome(null)
                else
                    AppNavigator.getInstance().homeRouteApi.toFamilyUserHome(mFamilyUsers[0])
            }
        }
    }

    /**
     * Delivered on the main thread, so the presenter call and its later UI update start from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTargetChange(userTargetChange: UserTargetChangeEvent) {
        LogUtils.log(LogUtils.level, "MineFragment", "target====> 收到目标")
        presenter.initPersonalInfo()
    }

    /**
     * A profile change reloads the local info and also calls updateInfo on the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonalInfoEvent(personalInfoSaveEvent: UserInfoChangeEvent) {
        presenter.initPersonalInfo()
        presenter.updateInfo()
    }

    /**
     * Only refresh events whose type equals 108 reload the family list; every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFamilyMemberEvent(eventType: RefreshEvent) {
        if(eventType.type == 108)  {
            presenter.getFamily()
        }
    }


    /**
     * Reloads the family list on every resume, so members added on another screen show up when the
     * user returns.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()

        presenter.getFamily()
    }

    /**
     * 用户信息
     */
    override fun onInfo(personalInfoBean: PersonalInfoBean) {

        // Does nothing when the binding is null, for example before getViewBind has run.
        binding?.apply {
            // Gender 1 selects the male placeholder image, and any other value selects the female
            // one.
            val resId = if (personalInfoBean.gender == 1) {
                com.renlaren.reslib.R.mipmap.ic_normal_male
            } else
                com.renlaren.reslib.R.mipmap.ic_normal_female
            // A null avatar is passed to GlideUtils as an empty string together with the
            // placeholder resource.
            val url: String = personalInfoBean.avatar ?: ""
            GlideUtils.load(attachContext(), this.ivUserAvatar, resId, url)

            tvNickName.text = personalInfoBean.nickName

            // The unit setting is read on every call, so a later onInfo picks up a switch between
            // metric and imperial.
            if (UserService.getInstance().isMetricUnit) {
                acInfo.setAcTitle(
                    getString(
                        com.renlaren.reslib.R.string.str_user_info_mine,
                        personalInfoBean.height.toString(),
                        personalInfoBean.weight.toString()
                    )
                )
            } else {
                // Height is split into quotient and remainder by 12; for example 70 gives the
                // arguments 5 and 10, followed by the weight.
                acInfo.setAcTitle(
                    getString(
                        com.renlaren.reslib.R.string.str_user_info_mine_imperial,
                        (personalInfoBean.height / 12).toString(),
                        (personalInfoBean.height % 12).toString(),
                        personalInfoBean.weight.toString()
                    )
                )
            }

            // Only the step target goes through formatNumber; the calorie and weight targets are
            // shown as plain toString output.
            avStepTarget.setAcContent(JsonMessageCodec.formatNumber(personalInfoBean.stepTarget.toString()), 0)

            avCalTarget.setAcContent(personalInfoBean.calTarget.toString(), 0)

            avWeightTarget.setAcContent(personalInfoBean.weightTarget.toString(), 0)
            // Picks the weight unit label from the unit setting; the number set above is shown as
            // it is stored.
            avWeightTarget.setAcContentUnit(if (UserService.getInstance().isMetricUnit) getString(com.renlaren.reslib.R.string.str_weight_unit) else getString(com.renlaren.reslib.R.string.str_weight_unit_lb))

            // Metric shows the kilometre value cut to one decimal; imperial converts to miles
            // first and then cuts, so 10 km becomes about 6.2 miles.
            if (UserService.getInstance().isMetricUnit) {
                avDistanceTarget.setAcContent(JsonMessageCodec.roundDown(personalInfoBean.distanceTarget, 1).toString(), 0)
                avDistanceTarget.setAcContentUnit(getString(com.renlaren.reslib.R.string.str_km_unit))
            } else {
                avDistanceTarget.setAcContent(JsonMessageCodec.roundDown(UnitUtil.km2mile(personalInfoBean.distanceTarget), 1).toString(), 0)
                avDistanceTarget.setAcContentUnit(getString(com.renlaren.reslib.R.string.str_mile_unit))
            }
        }

    }

    /**
     * Keeps only the first three users for display, while the count text uses the full size; with
     * 5 users the strip shows 3 and the text reports 5.
     */
    override fun setFamilyUser(users: List<FamilyUser>) {
        mFamilyUsers.clear()
        mFamilyUsers.addAll(users.subList(0, if (users.size >= 3) 3 else users.size))
        mAdapter.notifyDataSetChanged()

        // An empty list hides the strip and shows the empty icon; both that icon and the count
        // text open the family home with null.
        if (users.size == 0) {
            binding?.tvFamilyUserNum?.text = getString(com.renlaren.reslib.R.string.str_no_add)
            binding?.rvFamilyUser?.visibility = View.GONE
            binding?.familyEmptyIv?.visibility = View.VISIBLE
        } else {
            binding?.tvFamilyUserNum?.text = String.format(getString(com.renlaren.reslib.R.string.str_family_user_num_tips),
                users.size.toString())
            binding?.rvFamilyUser?.visibility = View.VISIBLE
            binding?.familyEmptyIv?.visibility = View.GONE
        }
    }

    /**
     * Called by the base class; the presenter gets this fragment as its MineView.
     */
    override fun createPresenter(): MinePresenter {
        return MinePresenter(this)
    }

    /**
     * Inflates without attaching to the container, then looks up each child view by id and fails
     * fast if any required one is absent.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        val view = inflater.inflate(R.layout.fragment_mine, container, false)

        // 依次查找必需的子 View，缺少任意一个时抛出异常
        var id = R.id.ac_info
        // The id variable always holds the id being looked up; a failed lookup jumps out of run
        // with return@run, so the code after the block knows which view was missing.
        run {
            val acInfo = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_about
            val avAbout = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_back_running
            val avBackRunning = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_cal_target
            val avCalTarget = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_distance_target
            val avDistanceTarget = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_help
            val avHelp = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_step_target
            val avStepTarget = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.av_weight_target
            val avWeightTarget = (ViewBindings.findChildViewById(view, id) as ActionView?) ?: return@run
            id = R.id.family_empty_iv
            val familyEmptyIv = (ViewBindings.findChildViewById(view, id) as ImageView?) ?: return@run
            id = R.id.familyLoginLayot
            val familyLoginLayot = (ViewBindings.findChildViewById(view, id) as LinearLayout?) ?: return@run
            id = R.id.family_unlogin_iv
            val familyUnloginIv = (ViewBindings.findChildViewById(view, id) as ImageView?) ?: return@run
            // Views whose result is not stored are still required, because a null result leaves
            // run in the same way.
            id = R.id.hour
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run
            id = R.id.iv_avatar
            val ivAvatar = (ViewBindings.findChildViewById(view, id) as LinearLayout?) ?: return@run
            id = R.id.iv_cal
            (ViewBindings.findChildViewById(view, id) as ImageView?) ?: return@run
            id = R.id.iv_sleep
            (ViewBindings.findChildViewById(view, id) as ImageView?) ?: return@run
            id = R.id.iv_sport
            (ViewBindings.findChildViewById(view, id) as ImageView?) ?: return@run
            id = R.id.iv_step
            (ViewBindings.findChildViewById(view, id) as ImageView?) ?: return@run
            id = R.id.iv_user_avatar
            val ivUserAvatar = (ViewBindings.findChildViewById(view, id) as CircleImage?) ?: return@run
            id = R.id.layout_google
            val layoutGoogle = (ViewBindings.findChildViewById(view, id) as LinearLayout?) ?: return@run
            id = R.id.layout_week_report
            val layoutWeekReport = (ViewBindings.findChildViewById(view, id) as LinearLayout?) ?: return@run
            id = R.id.min
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run
            id = R.id.rv_familyUser
            val rvFamilyUser = (ViewBindings.findChildViewById(view, id) as RecyclerView?) ?: return@run
            id = R.id.target_setting
            val targetSetting = (ViewBindings.findChildViewById(view, id) as LinearLayout?) ?: return@run
            id = R.id.title
            val title = (ViewBindings.findChildViewById(view, id) as TitleView?) ?: return@run
            id = R.id.tv_cal
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run
            id = R.id.tv_family_user_num
            val tvFamilyUserNum = (ViewBindings.findChildViewById(view, id) as TextView?) ?: return@run
            id = R.id.tv_nick_name
            val tvNickName = (ViewBindings.findChildViewById(view, id) as TextView?) ?: return@run
            id = R.id.tv_sleep_hour
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run
            id = R.id.tv_sleep_min
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run
            id = R.id.tv_sport
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run
            id = R.id.tv_step
            (ViewBindings.findChildViewById(view, id) as NumTextView?) ?: return@run

            // This return leaves getViewBind itself, so the throw below runs only after a failed
            // lookup; the cast requires the layout root to be a LinearLayout.
            return FragmentMineBinding(
                view as LinearLayout,
                acInfo,
                avAbout,
                avBackRunning,
                avCalTarget,
                avDistanceTarget,
                avHelp,
                avStepTarget,
                avWeightTarget,
                familyEmptyIv,
                familyLoginLayot,
                familyUnloginIv,
                ivAvatar,
                ivUserAvatar,
                layoutGoogle,
                layoutWeekReport,
                rvFamilyUser,
                targetSetting,
                title,
                tvFamilyUserNum,
                tvNickName
            )
        }
        // Turns the failing id into its resource name for the exception message, for example a
        // message ending in the entry name of ac_info.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Built on first access, which calls attachContext and therefore needs the fragment to be
     * attached at that moment.
     */
    private val unLoginTipsDialog: SimpleBottomTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsTitle(" ")
        dialog.setTipsContent1(com.renlaren.reslib.R.string.str_un_login_tips)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onSure() {
                // Sets the header agent's platform to 0 before opening the visitor login route;
                // getInstance may return null, in which case only the navigation happens.
                HeaderAgent.getInstance()?.platform = 0
                AppNavigator.getInstance().personalRouteApi.toVisitorLogin()
            }

            // Closing or passing the dialog takes no action beyond what the dialog does itself.
            override fun onClose() {

            }

            override fun onPass() {

            }
        })
        return@lazy dialog
    }

    /**
     * Unregisters after the base class has finished its own teardown, ending the event delivery
     * set up in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

}
