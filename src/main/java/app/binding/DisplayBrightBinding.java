package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_display_bright.xml (DisplayBrightActivity): the brightness bar and the rows of
 * the always-on display and the night mode.
 */
public final class DisplayBrightBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final SeekBar sbBright;
    public final ActionView avDisplayAlways;
    public final ActionView avDisplayNight;

    public DisplayBrightBinding(CoordinatorLayout root, SeekBar sbBright, ActionView avDisplayAlways, ActionView avDisplayNight) {
        this.root = root;
        this.sbBright = sbBright;
        this.avDisplayAlways = avDisplayAlways;
        this.avDisplayNight = avDisplayNight;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
