/*
 * Holds the root CoordinatorLayout, a DeleteRecyclerView, a Button and a NestedScrollView, all
 * final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.view.DeleteRecyclerView;

/**
 * Views of activity_alarm_list.xml (AlarmActivity.kt), looked up by its caller.
 */
public final class AlarmListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final DeleteRecyclerView alarmRemind;
    public final Button btnAddAlarm;
    public final NestedScrollView empty;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile instead of binding
     * the wrong view.
     */
    public AlarmListBinding(CoordinatorLayout root, DeleteRecyclerView alarmRemind, Button btnAddAlarm, NestedScrollView empty) {
        this.root = root;
        this.alarmRemind = alarmRemind;
        this.btnAddAlarm = btnAddAlarm;
        this.empty = empty;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
