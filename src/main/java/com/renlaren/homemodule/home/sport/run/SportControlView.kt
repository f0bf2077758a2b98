/*
 * Drives the run control bar: it inflates the pause, start, end, lock, unlock and map controls and
 * forwards user actions to an OnSportPauseListener. setSportStatus switches between two button
 * layouts through onPause and onContinue: a single pause button, or a start and end pair spread
 * apart. Locking fades every control out and shows the unlock view. Unlocking restores whichever
 * set controllerStatus says is current. animValue, computed in onMeasure, sets how far start and
 * end slide, and stays 0 until the first measure with a width.
 */
package com.renlaren.homemodule.home.sport.run

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import app.binding2.SportActionBinding
import com.renlaren.homemodule.R
import com.renlaren.viewlib.view.SportEndView
import app.bluetooth.SdkHelper
import androidx.viewbinding.ViewBindings
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class SportControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mOnSportPauseListener: OnSportPauseListener? = null
    private var binding: SportActionBinding? = null
    /**
     * Time of the last accepted click; onClick drops clicks that come within 500 ms of it.
     */
    private var clickNowTime: Long = 0
    /**
     * Which layout the buttons are in; onPause and onContinue read it to skip a transition that is
     * already done.
     */
    private var mStatus: Int = SPORT_STATUS_NULL
    private var nowTime: Long = 0
    private var mSoundAlpha = 0f
    /**
     * Horizontal slide distance in pixels for the start and end buttons, set once by onMeasure.
     */
    private var animValue = 0f
    private var isTransAnim = false
    /**
     * Last value passed to setSportStatus, starting as running; lock and unlock read it to choose
     * which buttons to fade.
     */
    private var controllerStatus = 0
    private var padding = 0f

    companion object {
        const val SPORT_STATUS_PAUSE = 0
        const val SPORT_STATUS_RUNNING = 1
        const val SPORT_STATUS_NULL = -1
        private const val animDuration = 350
        private const val DELAY_DURATION = 500
        private const val TAG = "SportControlView"
    }

    init {

        // Inflated without a parent, then the binding is built by hand and the root is added as a
        // full-width child of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.include_sport_action, null, false).let { contentView ->
            // Lookups stop at the first missing view and report its id
            fun missingView(id: Int) = NullPointerException(
                "Missing required view with ID: ".plus(contentView.resources.getResourceName(id))
            )
            val ibEnd = ViewBindings.findChildViewById(contentView, R.id.ib_end) as SportEndView?
                ?: throw missingView(R.id.ib_end)
            val ibPause = ViewBindings.findChildViewById(contentView, R.id.ib_pause) as ImageButton?
                ?: throw missingView(R.id.ib_pause)
            val ibStart = ViewBindings.findChildViewById(contentView, R.id.ib_start) as ImageButton?
                ?: throw missingView(R.id.ib_start)
            val ivLockOff = ViewBindings.findChildViewById(contentView, R.id.iv_lock_off) as ImageButton?
                ?: throw missingView(R.id.iv_lock_off)
            val ivLockOn = ViewBindings.findChildViewById(contentView, R.id.iv_lock_on) as SportEndView?
                ?: throw missingView(R.id.iv_lock_on)
            val ivSportMap = ViewBindings.findChildViewById(contentView, R.id.iv_sport_map) as ImageView?
                ?: throw missingView(R.id.iv_sport_map)
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            val layout = contentView as RelativeLayout
            binding = SportActionBinding(layout, ibEnd, ibPause, ibStart, ivLockOff, ivLockOn, ivSportMap)
            addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        initView(context)
    }

    /**
     * Builds a fade but does not start it; callers start it. The view must be non-null or the !!
     * throws. A fade-in first sets alpha to from and makes the view visible. A fade to 0 hides the
     * view with GONE at once.
     */
    private fun alphaAnimation(view: View?, duration: Int, from: Float, to: Float): ObjectAnimator {
        view!!.clearAnimation()
        if (to == 0.0f) { //界面消失动画
            view.visibility = View.GONE
        } else {
            view.alpha = from
            view.visibility = View.VISIBLE
        }
        val alphaAnimation = ObjectAnimator.ofFloat(view, "Alpha", from, to)
        alphaAnimation.duration = duration.toLong()
        alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        return alphaAnimation
    }

    /**
     * Builds an unstarted translationX animator that runs from from to to over duration ms.
     */
    private fun getTranslateAnimation(view: View?, duration: Int, from: Float, to: Float): ObjectAnimator {
        view!!.clearAnimation()
        val transAnimation = ObjectAnimator.ofFloat(view, "translationX", from, to)
        transAnimation.duration = duration.toLong()
        transAnimation.interpolator = AccelerateDecelerateInterpolator()
        return transAnimation
    }

    private fun initView(context: Context) {
        nowTime = System.currentTimeMillis()
        binding?.ibPause?.setOnClickListener(this)
        binding?.ibStart?.setOnClickListener(this)
        binding?.ivLockOff?.setOnClickListener(this)
        binding?.ivSportMap?.setOnClickListener(this)
        // End and unlock are SportEndView, so their success callback, not a plain click, triggers
        // stop and unlock.
        binding?.ibEnd?.setEndListener(object : SportEndView.EndListener {
            override fun success() {
                mOnSportPauseListener?.onStop()
            }
        })

        // Unlocking notifies the listener and brings back start and end when paused, or pause
        // otherwise. It also fades the lock and map buttons back in and fades the unlock view out.
        binding?.ivLockOn?.setEndListener(object : SportEndView.EndListener {
            override fun success() {
                mOnSportPauseListener?.onlockScreen(false)
                if (controllerStatus == SPORT_STATUS_PAUSE) {
                    alphaAnimation(binding?.ibEnd, animDuration, 0f, 1f).start()
                    alphaAnimation(binding?.ibStart, animDuration, 0f, 1f).start()
                } else alphaAnimation(binding?.ibPause, animDuration, 0f, 1f).start()
                alphaAnimation(binding?.ivLockOff, animDuration, 0f, 1f).start()
                alphaAnimation(binding?.ivSportMap, animDuration, 0f, 1f).start()
                alphaAnimation(binding?.ivLockOn, animDuration, 1f, 0f).start()
            }
        })
        // The control starts in the running layout.
        mStatus = SPORT_STATUS_RUNNING
        controllerStatus = SPORT_STATUS_RUNNING
    }

    override fun onClick(view: View) {
        // Example: after a click accepted at 10000 ms, a tap at 10300 ms is dropped and one at
        // 10600 ms passes. clickNowTime starts at 0, so the first click passes.
        if (System.currentTimeMillis() - clickNowTime < 500)
            return
        clickNowTime = System.currentTimeMillis()
        when (view.id) {
            R.id.ib_pause -> mOnSportPauseListener?.onPause()

            R.id.ib_start -> mOnSportPauseListener?.onRestart()

            // Locking notifies the listener and fades out whichever buttons controllerStatus marks
            // as showing, plus the lock and map buttons, then shows the unlock view.
            R.id.iv_lock_off -> {
                mOnSportPauseListener?.onlockScreen(true)
                if (controllerStatus == SPORT_STATUS_PAUSE) {
                    alphaAnimation(binding?.ibEnd, animDuration, 1.0f, 0.0f).start()
                    alphaAnimation(binding?.ibStart, animDuration, 1.0f, 0.0f).start()
                } else alphaAnimation(binding?.ibPause, animDuration, 1.0f, 0.0f).start()
                alphaAnimation(binding?.ivLockOff, animDuration, 1.0f, 0.0f).start()
                alphaAnimation(binding?.ivSportMap, animDuration, 1.0f, 0.0f).start()
                alphaAnimation(binding?.ivLockOn, animDuration, 0.0f, 1.0f).start()
            }

            R.id.iv_sport_map -> mOnSportPauseListener?.openMap()
        }
    }

    /**
     * Returns to the running layout: start and end slide back from -animValue and +animValue
     * toward the center, pause fades in over 1000 ms, and mStatus becomes running. Nothing happens
     * when already running or while the unlock view is visible.
     */
    fun onContinue() {
        if (mStatus == SPORT_STATUS_RUNNING)
            return
        if (binding?.ivLockOn?.visibility == VISIBLE)
            return
        nowTime = System.currentTimeMillis()
        val transActionAnim = getTranslateAnimation(binding?.ibStart, animDuration, -animValue, 0.0f)
        transActionAnim.start()
        getTranslateAnimation(binding?.ibEnd, animDuration, animValue, 0.0f).start()

        transActionAnim.addUpdateListener {
            // Once start is within a third of animValue of the center, start and end fade out. For
            // example, with animValue 156 px this fires from 52 px onward. mStatus is already
            // running by then, so the inner check passes.
            if (abs((it.animatedValue) as Float) <= animValue / 3) {
                isTransAnim = true
                if (mStatus != SPORT_STATUS_PAUSE) {
                    alphaAnimation(binding?.ibEnd, animDuration, 1.0f, 0.0f).start()
                    alphaAnimation(binding?.ibStart, animDuration, 1.0f, 0.0f).start()
                }
            }
        }
        alphaAnimation(binding?.ibPause, 1000, 0.0f, 1.0f).start()
        mStatus = SPORT_STATUS_RUNNING
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Runs once, on the first measure with a nonzero width. padding is the space left after
        // two 64 dp and two 56 dp slots, split three ways. Example: width 1080 px, with 64 dp as
        // 192 px and 56 dp as 168 px, gives (1080 - 384 - 336) / 3 = 120, so animValue = 96 + 60 =
        // 156 px.
        if (padding == 0f && width != 0) {
            padding = ((width - SdkHelper.dpToPx(context, 64F) * 2 - SdkHelper.dpToPx(context, 56F) * 2) / 3).toFloat()
            animValue = SdkHelper.dpToPx(context, 64F) / 2 + padding / 2
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Spreads into the paused layout: pause fades out, while start and end fade in and slide to
     * -animValue and +animValue. Skipped when already paused or while locked.
     */
    fun onPause() {
        if (mStatus == SPORT_STATUS_PAUSE)
            return
        if (binding?.ivLockOn?.visibility == VISIBLE)
            return
        nowTime = System.currentTimeMillis()
        // The work is posted to the UI queue, so mStatus turns to paused only when the block runs.
        binding?.ivSportMap?.post {
            alphaAnimation(binding?.ibPause, animDuration, 1.0f, 0.0f).start()
            alphaAnimation(binding?.ibEnd, animDuration, 0.0f, 1.0f).start()
            alphaAnimation(binding?.ibStart, animDuration, 0.0f, 1.0f).start()
            getTranslateAnimation(binding?.ibEnd, animDuration, 0F, animValue).start()
            getTranslateAnimation(binding?.ibStart, animDuration, 0F, -animValue).start()
            mStatus = SPORT_STATUS_PAUSE
        }
    }

    fun setOnSportPauseListener(onSportPauseListener: OnSportPauseListener?) {
        mOnSportPauseListener = onSportPauseListener
    }

    fun setSoundAlpha(mSoundAlpha: Float) {
        this.mSoundAlpha = mSoundAlpha
    }

    /**
     * PAUSE and RUNNING trigger the matching transition. The value is stored in controllerStatus
     * afterwards, even when the transition returned early.
     */
    fun setSportStatus(status: Int) {
        when (status) {
            SPORT_STATUS_PAUSE -> {
                onPause()
            }
            SPORT_STATUS_RUNNING -> {
                onContinue()
            }
        }
        controllerStatus = status
    }

    /**
     * Callbacks for user actions; onlockScreen gets true on lock and false on unlock.
     */
    interface OnSportPauseListener {
        fun onlockScreen(isLock: Boolean)

        fun onPause()

        fun onRestart()

        fun onStop()

        fun openMap()
    }
}
