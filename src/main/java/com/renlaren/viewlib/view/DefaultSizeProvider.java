package com.renlaren.viewlib.view;

/**
 * The thickness of a coloured divider whose builder set no size: 2 pixels.
 */
public final class DefaultSizeProvider implements FlexibleDividerDecoration.SizeProvider {
    @Override
    public int getSize() {
        return 2;
    }
}
