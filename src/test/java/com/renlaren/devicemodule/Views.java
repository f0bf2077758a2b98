package com.renlaren.devicemodule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: finds a view on screen by its text, as a user would, after laying the tree out. */
final class Views {
    private Views() {
    }

    static View withText(View root, String text) {
        if (!shows(root, text)) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        return find(root, text);
    }

    static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return find(root, text) != null;
    }

    /** Taps the settings row titled title (the nearest ancestor that takes clicks). */
    static void tapRow(View root, String title) {
        View row = withText(root, title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** A finger down and up at the centre of a view on screen, through its window as the system sends it. */
    static void tap(View view) {
        com.renlaren.homemodule.home.HomeTests.tap(view);
        CreekWatches.idle();
    }

    /** The switch of the settings row titled title. */
    static View switchOfRow(View root, String title) {
        View row = withText(root, title);
        while (row.findViewById(R.id.sw_status) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.sw_status);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
