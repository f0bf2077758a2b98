package com.renlaren.viewlib.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field a verification code is typed into: four characters; the listener hears of the
 * code once all four are there.
 */
public class CodeEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 4;

    /** Told the code once it has its full length. */
    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        super(context);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor sets the initial text before the listener field exists.
        if (onTextFinishListener != null && text != null && text.length() == CODE_LENGTH) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }
}
