/*
 * Pull-to-refresh header built on the refresh library's ClassicsAbstract. The constructor inflates
 * layout_refresh_header, binds the arrow, progress and title views into inherited fields, and
 * reads ClassicsHeader attributes for margins, icon sizes, finish duration, spinner style,
 * drawables, title size, colors and per-state texts, falling back to library strings.
 * onStateChanged then swaps the title and shows, hides or rotates the arrow as the layout reports
 * states. onFinish picks the success or failure text before deferring to the base class, and the
 * setters replace texts that later states read.
 */
package com.renlaren.homemodule.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renlaren.homemodule.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 修改过的经典头
 */
public class CommRefreshHeader extends ClassicsAbstract<CommRefreshHeader> implements RefreshHeader {

    /**
     * The pulling, release, finish and failed texts can be replaced after construction through the
     * setters. They are read only when a matching state or finish arrives.
     */
    public String releaseText;
    public String finishText;
    public String failedText;
    public String pullingText;
    public final String loadingText;
    public final String refreshingText;
    public final String secondaryText;

    public CommRefreshHeader(Context context) {
        // With null attrs no layout XML values are read, so the fallbacks in the two-argument
        // constructor decide sizes, drawables and texts.
        this(context, null);
    }

    public CommRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating into this view must happen before the findViewById calls below, which depend
        // on the inflated children.
        View.inflate(context, R.layout.layout_refresh_header, this);

        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        // Stored in the inherited fields that onStateChanged, onFinish and setProgressViewVisible
        // work with.
        mArrowView = arrowView;
        mProgressView = progressView;
        mTitleText = findViewById(R.id.srl_classics_title);

        // Every styleable read below must come before recycle, which runs once all texts are
        // resolved.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader);

        // The casts require the inflated layout to place both image views inside a RelativeLayout.
        // The params objects are edited in place.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpHeaderText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpHeaderText.topMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextTimeMarginTop, SmartUtil.dp2px(0));

        // The margin defaults to 20dp, and the progress view copies the arrow's margin so both
        // icons share it.
        lpArrow.rightMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableMarginRight, SmartUtil.dp2px(20));
        lpProgress.rightMargin = lpArrow.rightMargin;

        lpArrow.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read last and falls back to the value just set, so when present it
        // overrides the specific sizes. Example: an arrow size of 24dp with a drawable size of
        // 30dp gives a 30dp arrow, while an unset drawable size keeps 24dp.
        lpArrow.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);

        // An unset attribute keeps the inherited mFinishDuration.
        mFinishDuration = ta.getInt(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        ta.getBoolean(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlEnableLastTime, true);
        // The attribute is used as an index into SpinnerStyle.values. It defaults to the current
        // style's ordinal, so an unset value leaves the style unchanged, and a set value must be a
        // valid index.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A drawable from the XML attribute wins. Otherwise ic_home_pull is applied only if the
        // inflated layout left the arrow empty, so a layout drawable is kept. The progress view
        // follows the same rule with the same image.
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowView.setImageDrawable(getResources().getDrawable(com.renlaren.reslib.R.mipmap.ic_home_pull));
        }

        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressView.setImageDrawable(getResources().getDrawable(com.renlaren.reslib.R.mipmap.ic_home_pull));
        }

        // The size is applied in pixels and only when the attribute exists, so the 16dp fallback
        // is never used.
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }

        // Colors are applied only when set, so the 0 fallback is never passed to setPrimaryColor or setAccentColor.
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlPrimaryColor)) setPrimaryColor(ta.getColor(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlAccentColor)) setAccentColor(ta.getColor(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlAccentColor, 0));

        // Each state text takes the XML string when present and the library default otherwise. The
        // final texts can be assigned only here, once in each branch.
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextPulling)) pullingText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextPulling); else pullingText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_pulling);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextLoading)) loadingText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextLoading); else loadingText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_loading);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextRelease)) releaseText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextRelease); else releaseText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_release);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextFinish)) finishText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextFinish); else finishText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_finish);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextFailed)) failedText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextFailed); else failedText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_failed);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSecondary)) secondaryText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSecondary); else secondaryText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_secondary);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextRefreshing)) refreshingText = ta.getString(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextRefreshing); else refreshingText = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_refreshing);


        ta.recycle();

        // A null interpolator gives the progress view's animator linear timing.
        mProgressView.animate().setInterpolator(null);
        // In the layout editor the header previews the refreshing look with the arrow hidden. At
        // runtime it starts on the pulling text, and the progress view stays hidden until
        // setProgressViewVisible changes it.
        mTitleText.setText(isInEditMode()?refreshingText:pullingText);

        if (isInEditMode()) mArrowView.setVisibility(GONE);
        else mProgressView.setVisibility(GONE);

    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state not listed keeps the current title and arrow, and the progress view is never
        // touched here. ReleaseToRefresh rotates the arrow without changing its visibility, so it
        // relies on PullDownToRefresh having shown it.
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(pullingText);
                mArrowView.setVisibility(VISIBLE);
                // Rotating back to 0 undoes the 180-degree flip from ReleaseToRefresh when the
                // state returns to pulling.
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
            // Both refreshing states share the refreshing text and hide the arrow.
            case RefreshReleased:
                mTitleText.setText(refreshingText);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseText);
                mArrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(secondaryText);
                mArrowView.animate().rotation(0);
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
        }
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The text is set before super.onFinish is called, and its return value is passed through
        // unchanged.
        if (success) {
            mTitleText.setText(finishText);
        } else {
            mTitleText.setText(failedText);
        }
        return super.onFinish(refreshLayout, success);
    }

    /**
     * Guards against mProgressView not yet being assigned.
     */
    public void setProgressViewVisible(int visibility) {
        if (mProgressView != null) {
            mProgressView.setVisibility(visibility);
        }
    }

    /**
     * Only the current title changes. refreshingText is final, so the next Refreshing or
     * RefreshReleased state restores the constructor's text.
     */
    public void setTextRefreshing(String refreshingText) {
        mTitleText.setText(refreshingText);
    }

    /**
     * The new text is stored for the next PullDownToRefresh state; the title shown now is not
     * updated.
     */
    public void setTextPulling(String pulling) {
        pullingText = pulling;
    }

    /**
     * Likewise, the new text takes effect on the next ReleaseToRefresh state.
     */
    public void setTextRelease(String release) {
        releaseText = release;
    }

    /**
     * Read only by onFinish, so it affects the next finished refresh.
     */
    public void setTextFinishWithOutRefreshing(String finish) {
        finishText = finish;
    }

    /**
     * onFinish shows this text when success is false, starting with the next finish.
     */
    public void setTextFailedWithOutRefreshing(String failed) {
        failedText = failed;
    }
}
