package com.renlaren.baselib.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Resource look-ups: colours, drawables and sizes by id, and string/mipmap ids by name.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The drawable tinted with color (a mutable copy, so other users keep theirs). */
    public static Drawable getTintDrawable(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** A dimension in whole pixels. */
    public static int getDimens(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /** The id of the string resource with this name; 0 if there is none. */
    public static int getStringResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /** The id of the mipmap resource with this name; 0 if there is none. */
    public static int getMipmapResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
