/*
 * Binds CarLocationActivity's layout views into its fields and wires two switches and two location
 * buttons to listener objects, then undoes all of it in unbind. Each listener receives both this
 * binding and the activity. The four wired views are kept here so unbind can detach their
 * listeners. unbind works once, because it clears target and throws on any later call.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lordavo.rccadmin.R;

public class CarLocationActivity_ViewBinding implements Unbinder {
  private CarLocationActivity target;

  private View trackSwitch;

  private View infoSwitch;

  private View carLocationView;

  private View peopleLocationView;

  /**
   * Each Utils.findRequired call throws if its id is missing from source or the view has another
   * type, naming the field or method from its description string.
   */
  public CarLocationActivity_ViewBinding(final CarLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.car_location_map, "field 'mMapView'", MapView.class);
    target.mRefreshAnimation = Utils.findRequiredViewAsType(source, R.id.car_location_refresh_animation, "field 'mRefreshAnimation'", ImageView.class);
    target.mRefreshAccount = Utils.findRequiredViewAsType(source, R.id.car_location_refresh_account, "field 'mRefreshAccount'", TextView.class);
    target.mTrackDate = Utils.findRequiredViewAsType(source, R.id.car_track_date, "field 'mTrackDate'", TextView.class);
    target.mTrackSpeed = Utils.findRequiredViewAsType(source, R.id.car_track_speed, "field 'mTrackSpeed'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.car_track_time_layout, "field 'mTimeView'", LinearLayout.class);
    target.mTrackStatus = Utils.findRequiredViewAsType(source, R.id.car_track_status, "field 'mTrackStatus'", LinearLayout.class);
    // Both switches carry the description of method onSwitchChanged, yet each one gets a different
    // listener class.
    view = Utils.findRequiredView(source, R.id.car_track_switch, "method 'onSwitchChanged'");
    trackSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CarLocationSwitchListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_info_switch, "method 'onSwitchChanged'");
    infoSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CarLocationLayerSwitchListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_location_car, "method 'moveCarLocation'");
    carLocationView = view;
    view.setOnClickListener(new CarLocationMoveListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_location_people, "method 'movePeopleLocation'");
    peopleLocationView = view;
    view.setOnClickListener(new PeopleLocationListener(this, target));
  }

  @Override
  public void unbind() {
    CarLocationActivity target = this.target;
    // A second call fails here, before it can dereference the views that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping references to the unbound views.
    target.mMapView = null;
    target.mRefreshAnimation = null;
    target.mRefreshAccount = null;
    target.mTrackDate = null;
    target.mTrackSpeed = null;
    target.mTimeView = null;
    target.mTrackStatus = null;

    ((CompoundButton) trackSwitch).setOnCheckedChangeListener(null);
    trackSwitch = null;
    ((CompoundButton) infoSwitch).setOnCheckedChangeListener(null);
    infoSwitch = null;
    // Listeners are detached before the references are dropped, so taps on these views no longer
    // reach the activity.
    carLocationView.setOnClickListener(null);
    carLocationView = null;
    peopleLocationView.setOnClickListener(null);
    peopleLocationView = null;
  }
}
