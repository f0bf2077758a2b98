/*
 * Renders a pending-invitation row for TYPE_WAIT_CONFIRM, adding a countdown to inviteTime plus 48
 * hours. Each bind cancels the timer on the time TextView's tag, starts a fresh CountDownTimer,
 * and records it on that tag and in countDownTimers keyed by email. A finished timer calls the
 * same item listener as a tap, and stopAllCountDown cancels every timer held in the map.
 */
package com.renlaren.homemodule.home.adapter

import android.os.CountDownTimer
import android.widget.TextView
import com.renlaren.baselib.base.utils.GlideUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFamilyMembersWaitInviteProvider: BaseItemProvider<MyFamilyMembersPresenter.MemberInfo>() {
    override val itemViewType: Int get() {
        return MyFamilyMembersPresenter.TYPE_WAIT_CONFIRM
    }

    override val layoutId: Int get() {
        return R.layout.activity_my_family_members_wait_invite_item
    }

    var mOnItemClickListener: MyFamilyMembersAdapter.OnItemClickListener? = null
    fun setOnItemClickListener(clickListener: MyFamilyMembersAdapter.OnItemClickListener){
        mOnItemClickListener = clickListener
    }

    /**
     * Timers keyed by member email; a row whose email is null keeps its timer only on the view
     * tag.
     */
    private val countDownTimers = HashMap<String, CountDownTimer>()

    /**
     * Formats milliseconds as hh:mm:ss, padding each part to two digits and showing zero or
     * negative parts as 00; e.g. 3,723,000 ms gives "01:02:03", and 100 hours prints as "100".
     */
    internal fun getTime(untilFinished: Long): String {
        val longHour = untilFinished / (60 * 60 * 1000)
        val longMinu = untilFinished - longHour * (60 * 60 * 1000)

        val longMiao = longMinu / (60 * 1000)
        val longSec = (longMinu - longMiao * (60 * 1000)) / 1000

        var hour = longHour.toString()
        var min = longMiao.toString()
        var second = longSec.toString()
        if (longHour > 0) {
            hour = if (longHour < 10) "0$hour" else hour
        } else {
            hour = "00"
        }
        if (longMiao > 0) {
            min = if (longMiao < 10) "0$min" else min
        } else {
            min = "00"
        }
        if (longSec > 0) {
            second = if (longSec < 10) "0$second" else second
        } else {
            second = "00"
        }
        return "$hour:$min:$second"
    }

    private fun startCountTime(countDownTimer: CountDownTimer?, time: Long,
                                tvTime: TextView,
                                bean: MyFamilyMembersPresenter.MemberInfo): CountDownTimer {
        // A non-null timer passed in is returned as is; both calls below pass null, so a new timer
        // is always created and started.
        return countDownTimer ?: run {
            object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Truncates to whole seconds first, so 5,999 ms left shows 00:00:05.
                    val second = (millisUntilFinished / 1000).toInt()
                    val seconds = getTime((second * 1000).toLong())
                    tvTime.text = String.format(getString(string.str_remainder),
                        seconds)
                }

                override fun onFinish() {
                    // Expiry hands the bean to the row click listener, just as a tap would.
                    mOnItemClickListener?.onItemClick(bean)
                }
            }.apply {
                start()
            }
        }
    }

    fun stopAllCountDown() {
        countDownTimers.forEach {
            it.value.cancel()
        }
    }

    override fun convert(holder: BaseViewHolder, bean: MyFamilyMembersPresenter.MemberInfo) {
        holder.setText(R.id.tv_email, bean.email)
        holder.setText(R.id.tv_name, bean.nickName)
        val resId= when(bean.sex){
            1 -> mipmap.ic_normal_male
            2 -> mipmap.ic_normal_female
            else -> mipmap.ic_avatar_normal
        }
        GlideUtils.load(context, holder.getView(R.id.iv_avatar), resId, bean.avatar ?: "")

        // Recycled rows reuse this TextView, so the previous row's timer is cancelled first;
        // otherwise two timers would write to one view.
        val tvTime = holder.getView<TextView>(R.id.tv_invite_time)
        (tvTime.tag as? CountDownTimer)?.cancel()
        tvTime.tag = null
        // 邀请剩余时间
        bean.inviteTime?.let {
            // inviteTime plus 2 days (172,800,000 ms) minus now; e.g. an invite made 47 hours ago
            // leaves 3,600,000 ms.
            val remainder = it.toLong() + 2 * 24 * 3600 * 1000 - System.currentTimeMillis()
            // At most one timer is kept per email, and a rebind for a known email replaces it.
            if (countDownTimers.containsKey(bean.email)) {
                // Also cancelled here because, after recycling, the stored timer may sit on
                // another row's view rather than on this tag.
                countDownTimers[bean.email]?.let {
                    it.cancel()
                    val timer = startCountTime(null, remainder, tvTime, bean)
                    tvTime.tag = timer
                    bean.email?.let { email ->
                        countDownTimers[email] = timer
                    }
                }
            } else {
                val timer = startCountTime(null, remainder, tvTime, bean)
                tvTime.tag = timer
                bean.email?.let {
                    countDownTimers[it] = timer
                }
            }
        }
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(bean)
        }
    }
}
