/*
 * Shows a picker layout in one of two modes chosen by isDialogMode, which subclasses override. In
 * dialog mode the layout goes inside a Dialog. In embedded mode a root view is added to the
 * activity's decor view. initView must run after options is set and before show or dismiss,
 * because it creates the dialog or the root view and contentContainer. In embedded mode, show adds
 * rootView and sets attached. dismiss posts a RemoveViewTask and sets pending. That task removes
 * the view and clears both flags.
 */
package picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.renlaren.viewlib.R;

import app.picker.PickerOptions;

public class PickerDialog {
    public ViewGroup contentContainer;
    public ViewGroup rootView;
    public ViewGroup pickerLayout;
    public Dialog dialog;
    public PickerOptions options;
    public final Context context;

    /**
     * True from show until the posted RemoveViewTask runs, not until dismiss is called.
     */
    public boolean attached;
    /**
     * True while a removal is posted but has not yet run. It keeps repeated dismiss calls from
     * posting more than one task.
     */
    public boolean pending;

    public PickerDialog(Context ctx) {
        this.context = ctx;
    }

    public final void dismiss() {
        if (isDialogMode()) {
            if (null != dialog) {
                dialog.dismiss();
            }
        } else {
            if (pending)
                return;

            // Removal is deferred to the decor view's message queue, so rootView is still attached
            // when dismiss returns.
            options.decorView.post(new RemoveViewTask(this));
            pending = true;
        }
    }

    public final View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isDialogMode() {
        throw null;
    }

    public final void initView() {
        // Content fills the width, wraps its height and sits at the bottom. In dialog mode it also
        // gets 30-pixel side margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (isDialogMode()) {
            pickerLayout =
                    (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, null, false);
            pickerLayout.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = pickerLayout.findViewById(R.id.content_container);

            params.leftMargin = 30;
            params.rightMargin = 30;
            contentContainer.setLayoutParams(params);

            if (pickerLayout != null) {
                dialog = new Dialog(context, R.style.custom_dialog2);
                // Whether the dialog can be cancelled follows options.isCenterLabel, the same flag
                // WheelPickerDialog uses for outside-touch dismissal.
                dialog.setCancelable(options.isCenterLabel);
                dialog.setContentView(pickerLayout);

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_view_scale_anim);
                    window.setGravity(Gravity.CENTER);
                }

                dialog.setOnDismissListener(new DismissListener(this));
            }

            // A click on the picker layout itself closes the dialog. Clicks consumed by child
            // views do not reach this listener.
            pickerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDialogMode()) {
                        dismiss();
                    }
                }
            });

            View view = null;
            if (isDialogMode()) {
                view = pickerLayout;
            } else {
                view = rootView;
            }
            // The view must be focusable for key events to reach keyListener.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(keyListener);
        } else {
            // Falling back to the window's decor view requires context to be an Activity; any
            // other context throws ClassCastException here.
            if(options.decorView == null) { options.decorView = (ViewGroup)((Activity)context).getWindow().getDecorView(); }
            // The decor view is passed only to build layout params. attachToRoot is false, so
            // nothing is shown until show adds rootView.
            this.rootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, this.options.decorView, false);
            this.rootView.setLayoutParams(
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            );
            contentContainer = rootView.findViewById(R.id.content_container);

            contentContainer.setLayoutParams(params);
        }
    }

    public final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only a back-key press in embedded mode, while the picker is shown or still marked
            // attached, is consumed. The matching key-up and all other keys pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && !isDialogMode()
                    && (rootView.getParent() != null || attached)) {
                dismiss();
                return true;
            }
            return false;
        }
    };

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns false even after dismissing, so the touch still reaches the view's other
            // handlers.
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isDialogMode()) {
                    dismiss();
                }
            }

            return false;
        }
    };

    /**
     * Show the picker.
     */
    public final void show() {
        if (isDialogMode()) {
            if (null != dialog) {
                dialog.show();
            }
        } else {

            // The parent check and the flag stop rootView from being added twice. attached stays
            // true until the posted removal runs, so a show called between dismiss and that
            // removal does nothing.
            if (!isDialogMode() && (rootView.getParent() != null || attached)) { return; }

            this.attached = true;
            this.options.decorView.addView(this.rootView);
            rootView.requestFocus();
        }
    }
}
