/*
 * Immutable wrapper around one drawable, which may be null, used by the divider decoration.
 */
package com.renlaren.viewlib.view;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
