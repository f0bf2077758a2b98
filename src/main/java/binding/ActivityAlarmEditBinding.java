/*
 * Holds the alarm edit screen's views as final fields, filled once by the constructor, with
 * getRoot giving back the ConstraintLayout root.
 */
package binding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;
import com.renlaren.viewlib.layout.WeekChoseView;
import com.renlaren.viewlib.layout.WheelTimeSelectView;

/**
 * Views of activity_alarm_edit.xml (AlarmEditActivity.kt), looked up by its caller.
 */
public final class ActivityAlarmEditBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionView laterRemind;
    public final Button addButton;
    public final Button deleteButton;
    public final WeekChoseView repeatModel;
    public final WheelTimeSelectView timeSelect;

    /**
     * Arguments bind by position; addButton and deleteButton share the Button type, so swapping
     * them compiles without error. No argument is checked for null.
     */
    public ActivityAlarmEditBinding(ConstraintLayout root, ActionView laterRemind, Button addButton, Button deleteButton, WeekChoseView repeatModel, WheelTimeSelectView timeSelect) {
        this.root = root;
        this.laterRemind = laterRemind;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.repeatModel = repeatModel;
        this.timeSelect = timeSelect;
    }

    @Override
    public View getRoot() {
        // Typed as View; the root field gives the ConstraintLayout itself.
        return root;
    }
}
