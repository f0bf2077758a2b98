package listener;

import android.view.View;

/**
 * Given the picker's own layout once it is inflated, to adjust it.
 */
public interface LayoutCustomizer {
    void customLayout(View view);
}
