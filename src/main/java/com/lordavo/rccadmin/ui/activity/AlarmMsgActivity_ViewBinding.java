/*
 * Binds the refresh container, the list view and the empty-list label into an AlarmMsgActivity,
 * and nulls all three on unbind. No click handlers are bound.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AlarmMsgActivity_ViewBinding implements Unbinder {
  private AlarmMsgActivity target;

  public AlarmMsgActivity_ViewBinding(AlarmMsgActivity target, View source) {
    this.target = target;

    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mMessageListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mMessageListView'", ListView.class);
    target.mNoMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'mNoMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmMsgActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrLayout = null;
    target.mMessageListView = null;
    target.mNoMessage = null;
  }
}
