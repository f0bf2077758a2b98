/*
 * Binds a CoordinatorLayout root, eight LinearLayout rows, thirty-four ActionView entries and
 * three TextView labels, all as final fields. The constructor takes all 46 views in that same
 * order and copies each into its field, and getRoot returns the root as a View. The binding keeps
 * no collection of these views, so code that acts on every action must name each field in turn.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

public final class FunctionGridBinding implements ViewBinding {

  public final CoordinatorLayout root;

  /**
   * Rows are held only as references; nothing in this class records which actions lie inside which
   * row.
   */
  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final LinearLayout row5;

  public final LinearLayout row6;

  public final LinearLayout row7;

  public final LinearLayout row8;

  /**
   * Numbering runs from action1 to action34 with no gaps; these are constructor parameters 10
   * through 43, after root and the eight rows.
   */
  public final ActionView action1;

  public final ActionView action2;

  public final ActionView action3;

  public final ActionView action4;

  public final ActionView action5;

  public final ActionView action6;

  public final ActionView action7;

  public final ActionView action8;

  public final ActionView action9;

  public final ActionView action10;

  public final ActionView action11;

  public final ActionView action12;

  public final ActionView action13;

  public final ActionView action14;

  public final ActionView action15;

  public final ActionView action16;

  public final ActionView action17;

  public final ActionView action18;

  public final ActionView action19;

  public final ActionView action20;

  public final ActionView action21;

  public final ActionView action22;

  public final ActionView action23;

  public final ActionView action24;

  public final ActionView action25;

  public final ActionView action26;

  public final ActionView action27;

  public final ActionView action28;

  public final ActionView action29;

  public final ActionView action30;

  public final ActionView action31;

  public final ActionView action32;

  public final ActionView action33;

  public final ActionView action34;

  /**
   * The three labels are the last three constructor parameters, 44 to 46.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  /**
   * With 46 positional parameters, many of one type, a slip in argument order still compiles; for
   * example, passing the second action view first binds action1 to it. Adding a view means adding
   * a field, a parameter in the matching slot and an assignment.
   */
  public FunctionGridBinding(
      CoordinatorLayout root,
      LinearLayout row1,
      LinearLayout row2,
      LinearLayout row3,
      LinearLayout row4,
      LinearLayout row5,
      LinearLayout row6,
      LinearLayout row7,
      LinearLayout row8,
      ActionView action1,
      ActionView action2,
      ActionView action3,
      ActionView action4,
      ActionView action5,
      ActionView action6,
      ActionView action7,
      ActionView action8,
      ActionView action9,
      ActionView action10,
      ActionView action11,
      ActionView action12,
      ActionView action13,
      ActionView action14,
      ActionView action15,
      ActionView action16,
      ActionView action17,
      ActionView action18,
      ActionView action19,
      ActionView action20,
      ActionView action21,
      ActionView action22,
      ActionView action23,
      ActionView action24,
      ActionView action25,
      ActionView action26,
      ActionView action27,
      ActionView action28,
      ActionView action29,
      ActionView action30,
      ActionView action31,
      ActionView action32,
      ActionView action33,
      ActionView action34,
      TextView label1,
      TextView label2,
      TextView label3
  ) {
    // Assignments follow declaration order one for one, so each final field is set exactly once.
    this.root = root;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    // No view is checked for null before it is stored.
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.action9 = action9;
    this.action10 = action10;
    this.action11 = action11;
    this.action12 = action12;
    this.action13 = action13;
    this.action14 = action14;
    this.action15 = action15;
    this.action16 = action16;
    this.action17 = action17;
    this.action18 = action18;
    this.action19 = action19;
    this.action20 = action20;
    this.action21 = action21;
    this.action22 = action22;
    this.action23 = action23;
    this.action24 = action24;
    this.action25 = action25;
    this.action26 = action26;
    this.action27 = action27;
    this.action28 = action28;
    this.action29 = action29;
    this.action30 = action30;
    this.action31 = action31;
    this.action32 = action32;
    this.action33 = action33;
    this.action34 = action34;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  /**
   * Returns root widened to View; rows, actions and labels are reached only through their fields.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
