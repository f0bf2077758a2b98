/*
 * Title bar that inflates view_title_bar into itself and reads the title and action texts from XML
 * attributes. A non-blank action text shows the action view and routes its clicks through onClick
 * to the OnTitleActionListener set later. Otherwise the action view is hidden. Setters change the
 * title, its color, the back icon and the action state at run time.
 */
package com.renlaren.viewlib.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.viewlib.R;

public class TitleBarView extends CoordinatorLayout implements View.OnClickListener {

    public TextView titleView;

    public TextView actionView;

    public OnTitleActionListener onTitleActionListener;


    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_title_bar, this);


        titleView = rootView.findViewById(R.id.tv_title);
        actionView = rootView.findViewById(R.id.tv_action);
        // With no attributes, as from the one-argument constructor, nothing is read and the action
        // view keeps the layout's own visibility.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);

            String titleTxt = typedArray.getString(R.styleable.TitleBarView_tbv_title);

            if (StringUtils2.isNotBlank(titleTxt)) {
                setTitle(titleTxt);
            }

            String actionTxt = typedArray.getString(R.styleable.TitleBarView_tbv_title_action);

            // Only this branch registers the click listener, so an action view later shown with
            // setActionTvVisible does not reach onActionClick.
            if (StringUtils2.isNotBlank(actionTxt)) {
                actionView.setVisibility(VISIBLE);
                actionView.setText(actionTxt);
                actionView.setOnClickListener(this);
            } else {
                actionView.setVisibility(GONE);
            }

            typedArray.recycle();
        }
    }

    public void setTitle(String titleTxt) {
        titleView.setText(titleTxt);
    }

    /**
     * Goes straight to setTextColor, so it must be a color int, not a color resource id.
     */
    public void setTitleColor(int resId) {
        titleView.setTextColor(resId);
    }

    public void setTitleBackRes(int resId) {
        // The inflated layout must contain this ImageView, or findViewById returns null and the
        // next line throws.
        ImageView titleBar = findViewById(com.renlaren.reslib.R.id.toolbar_back_ev);
        titleBar.setImageResource(resId);
    }

    public void setActionEnable(boolean value) {
        actionView.setEnabled(value);
    }

    public void setActionTvVisible(boolean isVisible) {
        actionView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setOnTitleActionListener(OnTitleActionListener onTitleActionListener) {
        this.onTitleActionListener = onTitleActionListener;
    }

    @Override
    public final void onClick(View v) {
        // Only the action view's id fires the callback, and a null listener turns the click into a
        // no-op.
        if (v.getId() == R.id.tv_action) {
            if (onTitleActionListener != null) {
                onTitleActionListener.onActionClick(v);
            }
        }
    }

    public interface OnTitleActionListener {
        void onActionClick(View view);
    }
}
