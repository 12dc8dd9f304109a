/*
 * Binds the pull-to-refresh layout, list view and empty-message text of InsuranceHistoryActivity
 * into its fields and clears them in unbind. No listeners are wired here, so unbind only nulls
 * fields. It throws if run twice, because target is cleared on the first call.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InsuranceHistoryActivity_ViewBinding implements Unbinder {
  private InsuranceHistoryActivity target;

  public InsuranceHistoryActivity_ViewBinding(InsuranceHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws during binding if its id is absent or the view has another type.
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.insurance_ptr, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mNoMessage = Utils.findRequiredViewAsType(source, R.id.insurance_no_message, "field 'mNoMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrLayout = null;
    target.mListView = null;
    target.mNoMessage = null;
  }
}
