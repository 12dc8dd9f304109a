/*
 * Assigns MaintainHistoryActivity's refresh layout, list and empty-state text from the inflated
 * layout, and nulls them on unbind. A missing or wrongly typed id throws while the binding is
 * built, and a second unbind throws IllegalStateException.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MaintainHistoryActivity_ViewBinding implements Unbinder {
  private MaintainHistoryActivity target;

  public MaintainHistoryActivity_ViewBinding(MaintainHistoryActivity target, View source) {
    this.target = target;

    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'mNoMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintainHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets the check above catch a repeated
    // call.
    this.target = null;

    target.mPtrLayout = null;
    target.mListView = null;
    target.mNoMessage = null;
  }
}
