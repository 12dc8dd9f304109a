/*
 * Binds MaintainModeActivity's date row, its two date labels and the maintenance checkbox, and
 * attaches a MaintainModeSwitchListener to the checkbox. unbind nulls the four fields and detaches
 * that listener, throwing if called a second time.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class MaintainModeActivity_ViewBinding implements Unbinder {
  private MaintainModeActivity target;

  /**
   * Kept only so unbind can remove the checkbox's click listener, which holds the activity.
   */
  private View switchView;

  public MaintainModeActivity_ViewBinding(final MaintainModeActivity target, View source) {
    this.target = target;

    View view;
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.ll_maintain_date, "field 'mDateView'", LinearLayout.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_start, "field 'mStartDate'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_end, "field 'mEndDate'", TextView.class);
    // One lookup supplies both the typed mSwitch field and the view that gets the listener, so
    // both always refer to the same checkbox.
    view = Utils.findRequiredView(source, R.id.switch_maintain, "field 'mSwitch' and method 'onSwitchChanged'");
    target.mSwitch = Utils.castView(view, R.id.switch_maintain, "field 'mSwitch'", CheckBox.class);
    switchView = view;
    view.setOnClickListener(new MaintainModeSwitchListener(this, target));
  }

  @Override
  public void unbind() {
    MaintainModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mSwitch = null;

    switchView.setOnClickListener(null);
    switchView = null;
  }
}
