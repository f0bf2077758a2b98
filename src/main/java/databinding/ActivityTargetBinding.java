/*
 * Holds the root of activity_target and the controls for six targets. RulerWheel pickers serve
 * calories, distance and weight, and seek bars serve exercise, stand and steps. NumTextView
 * readouts, start and end labels and unit TextViews fill out the rest. References are stored as
 * given, and there is no inflate or lookup.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.NumTextView;
import com.renlaren.viewlib.view.RulerWheel;

/**
 * View binding of activity_target.xml: the root and the views the screen uses.
 */
public final class ActivityTargetBinding implements ViewBinding {

    public final CoordinatorLayout root;
    /**
     * Fields are grouped by target prefix: cal, distance and weight use a RulerWheel, while
     * exercise, stand and step use an AppCompatSeekBar.
     */
    public final RulerWheel calRulerView;
    public final RulerWheel distanceRulerView;
    public final AppCompatSeekBar exerciseSeekbar;
    public final AppCompatSeekBar standSeekbar;
    public final AppCompatSeekBar stepSeekbar;
    public final NumTextView tvCalTarget;
    public final NumTextView tvDistanceTarget;
    public final NumTextView tvDistanceTargetEnd;
    public final NumTextView tvDistanceTargetStart;
    public final TextView tvDistanceUnit;
    public final NumTextView tvExerciseTarget;
    public final NumTextView tvStandTarget;
    public final NumTextView tvStepTarget;
    public final NumTextView tvWeightEnd;
    public final NumTextView tvWeightStart;
    public final NumTextView tvWeightTarget;
    public final TextView tvWeightUnit;
    public final RulerWheel weightRulerView;

    /**
     * Nineteen positional arguments, ten of them NumTextView, so a swap among those compiles and
     * binds the wrong readout. After root, the arguments follow alphabetical field order, from
     * calRulerView to weightRulerView.
     */
    public ActivityTargetBinding(CoordinatorLayout root, RulerWheel calRulerView, RulerWheel distanceRulerView, AppCompatSeekBar exerciseSeekbar, AppCompatSeekBar standSeekbar, AppCompatSeekBar stepSeekbar, NumTextView tvCalTarget, NumTextView tvDistanceTarget, NumTextView tvDistanceTargetEnd, NumTextView tvDistanceTargetStart, TextView tvDistanceUnit, NumTextView tvExerciseTarget, NumTextView tvStandTarget, NumTextView tvStepTarget, NumTextView tvWeightEnd, NumTextView tvWeightStart, NumTextView tvWeightTarget, TextView tvWeightUnit, RulerWheel weightRulerView) {
        this.root = root;
        this.calRulerView = calRulerView;
        this.distanceRulerView = distanceRulerView;
        this.exerciseSeekbar = exerciseSeekbar;
        this.standSeekbar = standSeekbar;
        this.stepSeekbar = stepSeekbar;
        this.tvCalTarget = tvCalTarget;
        this.tvDistanceTarget = tvDistanceTarget;
        this.tvDistanceTargetEnd = tvDistanceTargetEnd;
        this.tvDistanceTargetStart = tvDistanceTargetStart;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvExerciseTarget = tvExerciseTarget;
        this.tvStandTarget = tvStandTarget;
        this.tvStepTarget = tvStepTarget;
        this.tvWeightEnd = tvWeightEnd;
        this.tvWeightStart = tvWeightStart;
        this.tvWeightTarget = tvWeightTarget;
        this.tvWeightUnit = tvWeightUnit;
        this.weightRulerView = weightRulerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
