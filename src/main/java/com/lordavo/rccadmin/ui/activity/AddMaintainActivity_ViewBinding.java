/*
 * Connects the maintenance-form layout to an AddMaintainActivity. The constructor looks up each
 * required view in source by id, casts it and stores it in the activity field of the same
 * description. It also routes taps on the save button to onClickSave through a debouncing
 * listener. unbind undoes all of this: it drops the target, sets every bound field back to null
 * and detaches the save listener. It must run at most once per binding.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class AddMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. After unbind it is null, and that null is what makes a
   * second unbind fail.
   */
  private AddMaintainActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save button. No field of the
   * activity holds this view.
   */
  private View saveView;

  public AddMaintainActivity_ViewBinding(final AddMaintainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from source or the view is not of the given class.
    // The quoted description only names the member in that error.
    target.mMaintainMileage = Utils.findRequiredViewAsType(source, R.id.maintainMileage, "field 'mMaintainMileage'", EditText.class);
    target.mTimeInterval = Utils.findRequiredViewAsType(source, R.id.timeInterval, "field 'mTimeInterval'", Spinner.class);
    target.mMileageInterval = Utils.findRequiredViewAsType(source, R.id.mileageInterval, "field 'mMileageInterval'", Spinner.class);
    target.mAfterBrake = Utils.findRequiredViewAsType(source, R.id.afterBrake, "field 'mAfterBrake'", CheckBox.class);
    target.mTransOil = Utils.findRequiredViewAsType(source, R.id.transmissionOil, "field 'mTransOil'", CheckBox.class);
    target.mMachineOil = Utils.findRequiredViewAsType(source, R.id.machineOil, "field 'mMachineOil'", CheckBox.class);
    target.mFrontBrake = Utils.findRequiredViewAsType(source, R.id.frontBrake, "field 'mFrontBrake'", CheckBox.class);
    target.mMachineOilFilter = Utils.findRequiredViewAsType(source, R.id.machineOilFilter, "field 'mMachineOilFilter'", CheckBox.class);
    target.mOuterBelt = Utils.findRequiredViewAsType(source, R.id.outerBelt, "field 'mOuterBelt'", CheckBox.class);
    target.mAirFilter = Utils.findRequiredViewAsType(source, R.id.airFilter, "field 'mAirFilter'", CheckBox.class);
    target.mBrakeOil = Utils.findRequiredViewAsType(source, R.id.brakeOil, "field 'mBrakeOil'", CheckBox.class);
    target.mPetrolFilter = Utils.findRequiredViewAsType(source, R.id.petrolFilter, "field 'mPetrolFilter'", CheckBox.class);
    target.mBalanceOil = Utils.findRequiredViewAsType(source, R.id.balanceOil, "field 'mBalanceOil'", CheckBox.class);
    target.mAirConditionFilter = Utils.findRequiredViewAsType(source, R.id.airConditionFilter, "field 'mAirConditionFilter'", CheckBox.class);
    target.mFrontDiffOil = Utils.findRequiredViewAsType(source, R.id.frontDiffOil, "field 'mFrontDiffOil'", CheckBox.class);
    target.mSparkPlug = Utils.findRequiredViewAsType(source, R.id.sparkPlug, "field 'mSparkPlug'", CheckBox.class);
    target.mAfterDiffOil = Utils.findRequiredViewAsType(source, R.id.afterDiffOil, "field 'mAfterDiffOil'", CheckBox.class);
    target.mSteerOil = Utils.findRequiredViewAsType(source, R.id.steerOil, "field 'mSteerOil'", CheckBox.class);
    target.mCorrectBelt = Utils.findRequiredViewAsType(source, R.id.correctBelt, "field 'mCorrectBelt'", CheckBox.class);
    target.mWiperBlade = Utils.findRequiredViewAsType(source, R.id.wiperBlade, "field 'mWiperBlade'", CheckBox.class);
    // The field mMendPrice is filled from the view with id maintainPrice, so the field name and
    // the layout id differ here.
    target.mMendPrice = Utils.findRequiredViewAsType(source, R.id.maintainPrice, "field 'mMendPrice'", EditText.class);
    target.mAccidentPrice = Utils.findRequiredViewAsType(source, R.id.accidentPrice, "field 'mAccidentPrice'", EditText.class);
    target.mPushMsg = Utils.findRequiredViewAsType(source, R.id.pushMsg, "field 'mPushMsg'", EditText.class);
    target.mOtherMsg = Utils.findRequiredViewAsType(source, R.id.otherMsg, "field 'mOtherMsg'", EditText.class);
    // The save button is looked up without a cast because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClickSave'");
    saveView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a double tap triggers onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter rather than this.target, so the callback does not
        // depend on the binding's own field.
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the fields below can still be
    // nulled through it.
    AddMaintainActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaintainMileage = null;
    target.mTimeInterval = null;
    target.mMileageInterval = null;
    target.mAfterBrake = null;
    target.mTransOil = null;
    target.mMachineOil = null;
    target.mFrontBrake = null;
    target.mMachineOilFilter = null;
    target.mOuterBelt = null;
    target.mAirFilter = null;
    target.mBrakeOil = null;
    target.mPetrolFilter = null;
    target.mBalanceOil = null;
    target.mAirConditionFilter = null;
    target.mFrontDiffOil = null;
    target.mSparkPlug = null;
    target.mAfterDiffOil = null;
    target.mSteerOil = null;
    target.mCorrectBelt = null;
    target.mWiperBlade = null;
    target.mMendPrice = null;
    target.mAccidentPrice = null;
    target.mPushMsg = null;
    target.mOtherMsg = null;

    // Removing the listener breaks the button's reference to the anonymous class, which captures
    // the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
