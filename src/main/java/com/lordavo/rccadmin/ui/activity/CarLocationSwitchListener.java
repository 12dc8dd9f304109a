/*
 * Forwards each checked-state change of a compound button to CarLocationActivity.onSwitchChanged
 * with the new state. It first casts the button to CheckBox through Utils.castParam, which throws,
 * naming both methods, when the cast is impossible.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

class CarLocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final  CarLocationActivity_ViewBinding binding;
  final CarLocationActivity activity;

  CarLocationSwitchListener(CarLocationActivity_ViewBinding binding, CarLocationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    activity.onSwitchChanged(Utils.castParam(button, "onCheckedChanged", 0, "onSwitchChanged", 0, CheckBox.class), checked);
  }
}
