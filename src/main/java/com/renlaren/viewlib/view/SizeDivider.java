package com.renlaren.viewlib.view;

/**
 * A divider of a fixed thickness in pixels.
 */
public final class SizeDivider implements FlexibleDividerDecoration.SizeProvider {
    private final int size;

    public SizeDivider(int size) {
        this.size = size;
    }

    @Override
    public int getSize() {
        return size;
    }
}
