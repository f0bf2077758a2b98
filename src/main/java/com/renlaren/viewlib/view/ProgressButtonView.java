/*
 * Button-like view that draws a light rounded background, an accent-colored rounded bar covering
 * progress percent of its width, and optional centered white text. onMeasure builds both
 * rectangles that onDraw fills, so a measure with nonzero width must come before the first draw.
 * setEnable jumps progress to 100 or 0 and sets the enabled state to match. setProgress accepts
 * any value and always disables the view. setText and both progress setters trigger a redraw.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.bluetooth.SdkHelper;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.viewlib.R;

public class ProgressButtonView extends View {
    public String text = "";
    public float textSize;
    /**
     * Percentage of the width covered by the bar; onDraw divides it by 100.
     */
    public float progress = 0;
    public int width, height;
    public int cornerRadius;
    public RectF backgroundRect, progressRect;
    public Paint backgroundPaint, textPaint;

    public ProgressButtonView(Context context) {
        this(context, null);
    }

    public ProgressButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text size used before attributes are read, and kept when attrs is null.
        textSize = SdkHelper.dpToSp(context, 16f);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButtonView);
            // The 16-unit default applies whether or not attributes are passed.
            textSize = typedArray.getDimension(R.styleable.ProgressButtonView_button_text_size, SdkHelper.dpToSp(context, 16f));
            typedArray.recycle();
        }
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(com.renlaren.reslib.R.color.color_f1f4f9));
        cornerRadius = SdkHelper.dpToPx(context, 22f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One paint serves both rectangles, so its color is set again before each one is drawn.
        backgroundPaint.setColor(getResources().getColor(com.renlaren.reslib.R.color.color_f1f4f9));
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        backgroundPaint.setColor(getResources().getColor(com.renlaren.reslib.R.color.colorAccent));
        // Example: width 500 and progress 40 give a bar ending at 200; only right changes, and the
        // rest stays as measured.
        progressRect.right = width * (progress / 100);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, backgroundPaint);

        if (StringUtils2.isNotBlank(text)) {
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            // Centers the text box: a width of 300 with text 100 wide starts at 100. The baseline
            // is half of height plus text height, so height 88 and text 30 tall give 59.
            float offsetX = (width - (bounds.right - bounds.left)) / 2f;
            float offsetY = (height + (bounds.bottom - bounds.top)) / 2f;
            canvas.drawText(text, offsetX, offsetY, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // Both rects are rebuilt at every measure with a nonzero width, so they follow size
        // changes, and drawing needs them to exist.
        if (width > 0) {
            backgroundRect = new RectF();
            backgroundRect.left = 0;
            backgroundRect.top = 0;
            backgroundRect.right = width;
            backgroundRect.bottom = height;
            progressRect = new RectF();
            progressRect.left = 0;
            progressRect.top = 0;
            progressRect.right = width;
            progressRect.bottom = height;
        }
    }

    public void setEnable(boolean enable) {
        if (enable) {
            progress = 100;
        } else {
            progress = 0;
        }
        this.setEnabled(enable);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Any progress value leaves the view disabled, even 100.
        this.setEnabled(false);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int resId) {
        // Takes a color resource ID; there is no invalidate here, so the color shows at the next
        // draw.
        textPaint.setColor(ResourcesCompat.getColor(getResources(), resId, null));
    }
}
