/*
 * Looks up the views of UserDetailsActivity in the given source view and writes them into its
 * fields. It then gives each top-menu view its own listener object built from this binding and the
 * target. The menu views are kept in fields so unbind can detach their listeners and drop them.
 * Unbind clears the target reference first, then the activity's view fields, then the menu views.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

/**
 * Binds the UserDetailsActivity fields and its eight top-menu items, each to onClickTopMenu;
 * unbind may run only once.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here is what marks the bindings as gone.
   */
  private UserDetailsActivity target;

  /**
   * Kept only so unbind can reach each view to remove its listener.
   */
  private View carLocationView;

  private View carTrackView;

  private View carObdView;

  private View maintainModeView;

  private View maintainHistoryView;

  private View mendHistoryView;

  private View addMaintainView;

  private View addMendView;

  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    // Reused for each menu view: looked up, stored in its field, then given its listener.
    View view;
    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.info_phone, "field 'mPhone'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.info_gender, "field 'mGender'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.info_birthday, "field 'mBirthday'", TextView.class);
    target.mLicense = Utils.findRequiredViewAsType(source, R.id.info_license, "field 'mLicense'", TextView.class);
    target.mBrand = Utils.findRequiredViewAsType(source, R.id.info_brand, "field 'mBrand'", TextView.class);
    target.mColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'mColor'", TextView.class);
    target.mSerialNumbers = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'mSerialNumbers'", TextView.class);
    // Menu views need only the View type, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.car_location, "method 'onClickTopMenu'");
    carLocationView = view;
    view.setOnClickListener(new UserDetailsTopMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_track, "method 'onClickTopMenu'");
    carTrackView = view;
    view.setOnClickListener(new UserDetailsCarTrackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_obd, "method 'onClickTopMenu'");
    carObdView = view;
    view.setOnClickListener(new UserDetailsCarObdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.maintain_mode, "method 'onClickTopMenu'");
    maintainModeView = view;
    view.setOnClickListener(new UserDetailsMaintainModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.maintain_history, "method 'onClickTopMenu'");
    maintainHistoryView = view;
    view.setOnClickListener(new UserDetailsMaintainHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mend_history, "method 'onClickTopMenu'");
    mendHistoryView = view;
    view.setOnClickListener(new UserDetailsMendHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_maintain, "method 'onClickTopMenu'");
    addMaintainView = view;
    view.setOnClickListener(new UserDetailsAddMaintainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_mend, "method 'onClickTopMenu'");
    addMendView = view;
    view.setOnClickListener(new UserDetailsAddMendClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a later call hits the check above and throws.
    this.target = null;

    // Drops the activity's view references; reading them after unbind gives null.
    target.mName = null;
    target.mPhone = null;
    target.mGender = null;
    target.mBirthday = null;
    target.mLicense = null;
    target.mBrand = null;
    target.mColor = null;
    target.mSerialNumbers = null;

    // Each listener is removed before its field is cleared, so the views no longer hold this
    // binding.
    carLocationView.setOnClickListener(null);
    carLocationView = null;
    carTrackView.setOnClickListener(null);
    carTrackView = null;
    carObdView.setOnClickListener(null);
    carObdView = null;
    maintainModeView.setOnClickListener(null);
    maintainModeView = null;
    maintainHistoryView.setOnClickListener(null);
    maintainHistoryView = null;
    mendHistoryView.setOnClickListener(null);
    mendHistoryView = null;
    addMaintainView.setOnClickListener(null);
    addMaintainView = null;
    addMendView.setOnClickListener(null);
    addMendView = null;
  }
}
