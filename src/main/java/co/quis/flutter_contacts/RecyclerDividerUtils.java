package co.quis.flutter_contacts;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.renlaren.viewlib.view.FlexibleDividerDecoration;

/**
 * A project helper for list dividers (kept in the package where it was found).
 */
public final class RecyclerDividerUtils {

    private RecyclerDividerUtils() {
    }

    /**
     * Gives the divider the colour resource colorRes, resolved with the view's context.
     */
    public static void setDividerColor(View view, int colorRes, FlexibleDividerDecoration.DividerBuilder builder) {
        builder.setColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
