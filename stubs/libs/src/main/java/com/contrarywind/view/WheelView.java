// Stand-in for Android-PickerView (not served by any registry): a wheel of items drawn as text rows,
// turned by dragging or by tapping a row; the item in the middle is the current one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /**
     * The library's enum also has WRAP and CIRCLE; this stub only knows FILL, drawn as two
     * full-width lines.
     */
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    /** How far the rows are dragged from rest, in pixels; positive moves them down. */
    private float dragOffset;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean cyclic = true;
    private int itemsVisible = 7;
    private boolean alphaGradient;
    private String label;
    private boolean centerLabel = true;
    private int textXOffset;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // The library also reads gravity, colours and sizes from its XML attributes; this stub
        // passes attrs only to View and keeps the field defaults.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        this.dragOffset = 0;
        invalidate();
    }

    /** The item in the middle, within the adapter's range. */
    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? Math.floorMod(selectedItem, count) : Math.max(0, Math.min(selectedItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in density-independent pixels. */
    public void setTextSize(float size) {
        if (size > 0) {
            paint.setTextSize(size * getResources().getDisplayMetrics().density);
            requestLayout();
            invalidate();
        }
    }

    /** Rows shown; an even count shows one more, so that one row is in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    /** Fades the rows towards the top and bottom. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Whether the label follows only the middle row, rather than every row. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    /** Marks a wheel of a linked options picker; such rows are drawn like any other. */
    public void setIsOptions(boolean options) {
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Never less than the text size, as a paint without font metrics reports none.
        return Math.max(metrics.descent - metrics.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, paint.measureText(itemText(i) + (label == null ? "" : label)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + Math.abs(textXOffset);
        int height = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (dividerType == DividerType.FILL) {
            paint.setColor(dividerColor);
            canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
            canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
        }
        int count = itemCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        float position = selectedItem - dragOffset / rowHeight;
        int half = itemsVisible / 2;
        int first = (int) Math.floor(position) - half - 1;
        for (int row = first; row <= first + itemsVisible + 2; row++) {
            float distance = row - position;
            if (Math.abs(distance) > half + 0.5f || (!cyclic && (row < 0 || row >= count))) {
                continue;
            }
            boolean middle = Math.abs(distance) < 0.5f;
            String text = itemText(Math.floorMod(row, count));
            if (label != null && (middle || !centerLabel)) {
                text += label;
            }
            paint.setColor(middle ? textColorCenter : textColorOut);
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0f, 1f - Math.abs(distance) / (half + 1))));
            }
            // The library bends the rows around a drum, squashing them towards the top and bottom;
            // this stub draws flat rows spaced evenly.
            canvas.drawText(text, getWidth() / 2f + textXOffset, centerY + distance * rowHeight + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        float rowHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.abs(event.getY() - downY) > touchSlop;
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    dragOffset = Math.max((selectedItem - (itemCount() - 1)) * rowHeight, Math.min(selectedItem * rowHeight, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps = dragging ? Math.round(dragOffset / rowHeight)
                        : -Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                // The library flings the wheel and animates it to rest; this stub jumps straight
                // to the nearest row with no fling or animation.
                settle(selectedItem - steps);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(selectedItem - Math.round(dragOffset / rowHeight));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** True while a finger drags the wheel and it has not come to rest on a row. */
    public boolean isScrolling() {
        return dragging;
    }

    /** Rests on the given row and tells the listener which item that is. */
    private void settle(int item) {
        dragging = false;
        int count = itemCount();
        selectedItem = cyclic ? Math.floorMod(item, count) : Math.max(0, Math.min(item, count - 1));
        dragOffset = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            post(() -> onItemSelectedListener.onItemSelected(getCurrentItem()));
        }
    }
}
