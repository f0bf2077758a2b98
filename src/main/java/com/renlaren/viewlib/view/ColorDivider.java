package com.renlaren.viewlib.view;

/**
 * A divider painted in one colour.
 */
public final class ColorDivider implements FlexibleDividerDecoration.DividerColor {
    public final int color;

    public ColorDivider(int color) {
        this.color = color;
    }
}
