/*
 * RecyclerView item decoration that reserves space after each item and draws a divider there,
 * either a colored line or the theme's list divider drawable. The constructor fixes the divider
 * kind from the builder. getItemOffsets and onDraw both call getLastRowItemCount so the final row
 * gets neither space nor a divider. Both map grid positions to row indexes before asking the
 * DividerItemDecoration subclass for the divider size. Space and dividers go below items, to the
 * right in horizontal lists, and above them in reversed lists.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single theme attribute, read at index 0 by the constructor when no color is set.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Chosen once in the constructor: COLOR when the builder has a color, otherwise DRAWABLE;
     * PAINT is never chosen here.
     */
    public final DividerType dividerType;
    public final BuilderExtras extras;
    /**
     * Set only in the DRAWABLE branch; its drawable is null when the theme defines no list
     * divider, and onDraw then draws nothing.
     */
    public DrawableHolder drawableHolder;
    public DividerColor colorProvider;
    /**
     * Created only for COLOR dividers; onDraw sets its color and stroke width before every line.
     */
    public Paint paint;
    /**
     * The COLOR branch falls back to DefaultSizeProvider; the DRAWABLE branch copies the builder's
     * value as is, so it may stay null.
     */
    public SizeProvider sizeProvider;

    public FlexibleDividerDecoration(DividerBuilder builder) {
        // A color takes priority: once one is set, the theme divider is not read at all.
        if (builder.colorProvider != null) {
            dividerType = DividerType.COLOR;
            this.colorProvider = builder.colorProvider;
            paint = new Paint();
            sizeProvider = builder.sizeProvider != null ? builder.sizeProvider : new DefaultSizeProvider();
        } else {
            dividerType = DividerType.DRAWABLE;
            // The drawable is taken out before recycle, since a recycled TypedArray must not be
            // read again.
            TypedArray a = builder.context.obtainStyledAttributes(ATTRS);
            Drawable divider = a.getDrawable(0);
            a.recycle();
            drawableHolder = new DrawableHolder(divider);
            sizeProvider = builder.sizeProvider;
        }
        extras = builder.extras;
    }

    /**
     * Counts the items in the last row by scanning adapter positions from the end until one sits
     * in column 0 (span index 0), then returning how many items lie from there to the end.
     * Example: 8 items in 3 single-span columns; position 6 has span index 0, so the result is 8 -
     * 6 = 2. Non-grid layout managers, and an empty grid, give 1.
     */
    public static int getLastRowItemCount(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int spanCount = layoutManager.getSpanCount();
            final int size = parent.getAdapter().getItemCount();
            for (int i = size - 1; i >= 0; i--) {
                int columnIndex = spanSizeLookup.getSpanIndex(i, spanCount);
                if (columnIndex == 0) {
                    return size - i;
                }
            }
        }
        return 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adapter position of this child, compared with extent below.
        int position = parent.getChildAdapterPosition(view);
        int lastRowCount = getLastRowItemCount(parent);
        int extent = parent.getAdapter().getItemCount() - lastRowCount;
        // Items in the last row get no space, so no gap follows the final row. Example: 8 items
        // with 2 in the last row give extent 6, so positions 6 and 7 return with outRect left as
        // it was.
        if (position >= extent) {
            return;
        }

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int spanCount = layoutManager.getSpanCount();
            // In a grid the divider size is asked per row, so the position becomes its span group
            // (row) index; with 3 single-span columns, position 7 becomes row 2.
            position = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        }

        // All four margins stay zero, so the offset is just the divider size on one side.
        int dividerLeftMargin = 0;
        int dividerRightMargin = 0;
        int dividerTopMargin = 0;
        int dividerBottomMargin = 0;

        // The concrete decoration must be a DividerItemDecoration; any other subclass fails this
        // cast with a ClassCastException.
        DividerItemDecoration builder = (DividerItemDecoration) this;
        int dividerSize = builder.getDividerSize(parent, position);

        final boolean reverseLayout = (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout());

        // Reversed linear layouts are checked first and put the space above the item whatever
        // their orientation. Horizontal ones put it to the right, and everything else puts it
        // below.
        if (reverseLayout) {
            outRect.set(dividerLeftMargin, dividerSize + dividerTopMargin, dividerRightMargin, dividerBottomMargin);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager
                .HORIZONTAL) {
            outRect.set(dividerLeftMargin, dividerTopMargin, dividerSize + dividerRightMargin, dividerBottomMargin);
        } else {
            outRect.set(dividerLeftMargin, dividerTopMargin, dividerRightMargin, dividerSize + dividerBottomMargin);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        // With no adapter there are no positions to compare, so nothing is drawn.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int size = adapter.getItemCount();
        int lastRowCount = getLastRowItemCount(parent);
        int childCount = parent.getChildCount();
        // Holds the highest adapter position seen so far; a child whose position is lower than an
        // earlier child's is skipped.
        int previousRow = -1;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int currentRow = parent.getChildAdapterPosition(view);
            if (currentRow < previousRow) {
                continue;
            }
            previousRow = currentRow;
            // Same last-row rule as getItemOffsets: no divider after the final row.
            if (currentRow >= size - lastRowCount) {
                continue;
            }
            // True for grid cells whose span index is above 0; skipping them leaves one divider
            // per row, drawn from the cell in column 0.
            boolean isLayoutFirstRow = parent.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup()
                    .getSpanIndex(currentRow, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) > 0;

            if (isLayoutFirstRow) {
                continue;
            }

            int position = currentRow;

            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
                int spanCount = layoutManager.getSpanCount();
                // Row index, as in getItemOffsets, so the size asked for matches the reserved
                // space.
                position = spanSizeLookup.getSpanGroupIndex(currentRow, spanCount);
            }

            Rect bounds = new Rect(0, 0, 0, 0);

            DividerItemDecoration extras = (DividerItemDecoration) this;
            // Both offsets take the child's translationY, so the divider moves with an item that
            // is being animated.
            final int topMargin = (int) view.getTranslationY();
            final int bottomMargin = (int) view.getTranslationY();
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int dividerLeftMargin = 0;
            int dividerRightMargin = 0;
            int dividerSize = extras.getDividerSize(parent, position);
            // In vertical lists the divider spans the parent width inside its padding.
            final int parentLeft = parent.getPaddingLeft();
            final int childLeft = parentLeft + dividerLeftMargin;
            final int parentRight = parent.getWidth() - parent.getPaddingRight();
            final int childRight = parentRight - dividerRightMargin;

            // Left and right follow translationX for the same reason.
            bounds.left = childLeft + (int) view.getTranslationX();
            bounds.right = childRight + (int) view.getTranslationX();

            final boolean reverseLayout = (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager())
                    .getReverseLayout());
            switch (this.dividerType) {
                case COLOR:
                case PAINT: {
                    // A line is drawn through the middle of the divider area
                    int halfSize = dividerSize / 2;
                    if (reverseLayout) {
                        // Reversed: the line sits half a divider above the item's top margin; top
                        // 300, margin 0 and size 10 give y 295.
                        bounds.top = view.getTop() - params.topMargin - halfSize + topMargin;
                    } else {
                        // Normal: half a divider below the bottom margin; bottom 200, margin 0 and
                        // size 10 give y 205.
                        bounds.top = view.getBottom() + params.bottomMargin + halfSize + bottomMargin;
                    }
                    // Zero height: the thickness of the drawn line comes only from the paint's
                    // stroke width.
                    bounds.bottom = bounds.top;
                    break;
                }
                case DRAWABLE:
                default:
                    if (reverseLayout) {
                        bounds.bottom = (view.getTop() - params.topMargin + topMargin);
                        // The drawable fills the whole divider area just above the item.
                        bounds.top = bounds.bottom - dividerSize;
                    } else {
                        bounds.top = view.getBottom() + params.bottomMargin + bottomMargin;
                        // Otherwise it fills the whole area just below the item.
                        bounds.bottom = bounds.top + dividerSize;
                    }
                    break;
            }

            // Horizontal lists get the divider to the right of the item, across the parent height.
            final boolean horizontal = !reverseLayout && parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL;
            // The vertical bounds are replaced by the parent's padded height, and left moves past
            // the item's right margin. Colored lines again sit at the middle of the area, while
            // drawables fill it.
            if (horizontal) {
                bounds.top = parent.getPaddingTop() + (int) view.getTranslationY();
                bounds.bottom = parent.getHeight() - parent.getPaddingBottom() + (int) view.getTranslationY();
                bounds.left = view.getRight() + params.rightMargin + (int) view.getTranslationX() + (dividerType == DividerType.DRAWABLE ? 0 : dividerSize / 2);
                bounds.right = dividerType == DividerType.DRAWABLE ? bounds.left + dividerSize : bounds.left;
            }

            switch (dividerType) {
                case COLOR:
                    DividerColor colorProvider = this.colorProvider;
                    // The cast assumes the color provider is a ColorDivider, the only kind
                    // setColor creates.
                    paint.setColor(((ColorDivider) colorProvider).color);
                    // Stroke width comes from sizeProvider, not getDividerSize, so the drawn
                    // thickness and the reserved spacing are set separately.
                    int size1 = sizeProvider.getSize();
                    paint.setStrokeWidth(size1);
                    c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
                    break;

                case PAINT:
                    // No paint provider is ever set
                    throw new NullPointerException();

                case DRAWABLE:
                default:
                    Drawable drawable = drawableHolder.drawable;
                    // With no theme divider, only this child's drawing is skipped and the loop
                    // goes on.
                    if (drawable == null) {
                        break;
                    }
                    drawable.setBounds(bounds);
                    drawable.draw(c);
                    break;
            }
        }
    }

    public enum DividerType {
        DRAWABLE,
        PAINT,
        COLOR
    }

    public interface DividerColor {
    }

    public interface SizeProvider {
        int getSize();
    }

    /**
     * Collects the settings read by the decoration's constructor; calling setColor gives a colored
     * line, otherwise the theme divider is used.
     */
    public static class DividerBuilder<T extends FlexibleDividerDecoration.DividerBuilder> {
        // Common For All Divider Style
        public final Context context;
        public final Resources resources;
        /**
         * Handed to the decoration as its extras.
         */
        public final BuilderExtras extras = new BuilderExtras();
        public SizeProvider sizeProvider;
        public DividerColor colorProvider;

        public DividerBuilder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        public final void setColor(int color) {
            colorProvider = new ColorDivider(color);
        }

        /**
         * Takes a dimension resource ID, not pixels, and stores its pixel size.
         */
        public final void setSize(int size) {
            int pixelSize = resources.getDimensionPixelSize(size);
            sizeProvider = new SizeDivider(pixelSize);
        }
    }
}
