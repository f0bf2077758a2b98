package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.viewlib.view.DividerItemDecoration;

public final class ToolkitUtils {

    /** Sets the divider size (a dimen resource) on builder and adds the divider built from builder2. */
    public static void addDecoration(DividerItemDecoration.Builder builder, int value, DividerItemDecoration.Builder builder2, RecyclerView recyclerView) {
        builder.setSize(value);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(builder2);
        recyclerView.addItemDecoration(itemDecoration);
    }
}
