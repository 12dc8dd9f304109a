/*
 * Wires the twelve text views of one alarm list row into an AlarmUserListAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id in the row and stores it in the
 * holder. unbind clears those references and may run only once.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class AlarmUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private AlarmUserListAdapter.ViewHolder target;

  public AlarmUserListAdapter$ViewHolder_ViewBinding(AlarmUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view is not a TextView, so the row layout must contain all twelve ids.
    target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.alarmStatus = Utils.findRequiredViewAsType(source, R.id.alarm_status, "field 'alarmStatus'", TextView.class);
    target.alarmTime = Utils.findRequiredViewAsType(source, R.id.alarm_time, "field 'alarmTime'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.faultCode = Utils.findRequiredViewAsType(source, R.id.fault_code, "field 'faultCode'", TextView.class);
    target.dealWith = Utils.findRequiredViewAsType(source, R.id.deal_with, "field 'dealWith'", TextView.class);
    // alarmMap is filled from the location_history view, not from a view with its own name.
    target.alarmMap = Utils.findRequiredViewAsType(source, R.id.location_history, "field 'alarmMap'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmUserListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.license = null;
    target.fullName = null;
    target.deviceId = null;
    target.brand = null;
    target.color = null;
    target.alarmStatus = null;
    target.alarmTime = null;
    target.location = null;
    target.faultCode = null;
    target.dealWith = null;
    target.alarmMap = null;
    target.userInfo = null;
  }
}
