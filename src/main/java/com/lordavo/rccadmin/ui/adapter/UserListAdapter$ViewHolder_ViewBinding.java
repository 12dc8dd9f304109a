/*
 * Connects a UserListAdapter.ViewHolder to the license, full name, device id, brand and color
 * TextViews of one row. ButterKnife.bind loads this class by the holder's binary name plus
 * _ViewBinding, and unbind releases all five views.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserListAdapter.ViewHolder target;

  public UserListAdapter$ViewHolder_ViewBinding(UserListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field when the id is missing or
    // the view is not a TextView.
    target.license = Utils.findRequiredViewAsType(source, 2131296405, "field 'license'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, 2131296534, "field 'fullName'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, 2131296469, "field 'deviceId'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, 2131296403, "field 'brand'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, 2131296404, "field 'color'", TextView.class);
  }

  @Override
  public void unbind() {
    UserListAdapter.ViewHolder target = this.target;
    // Clearing target makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.license = null;
    target.fullName = null;
    target.deviceId = null;
    target.brand = null;
    target.color = null;
  }
}
