/*
 * Wires an InsuranceHistoryAdapter.ViewHolder to its row views and later releases them.
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus _ViewBinding.
 * The constructor fills the three TextView fields, and unbind sets them back to null.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InsuranceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceHistoryAdapter.ViewHolder target;

  public InsuranceHistoryAdapter$ViewHolder_ViewBinding(InsuranceHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.company = Utils.findRequiredViewAsType(source, 2131296578, "field 'company'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, 2131296581, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, 2131296579, "field 'endDate'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceHistoryAdapter.ViewHolder target = this.target;
    // Unbind works only once: the nulled target marks it as done, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company = null;
    target.startDate = null;
    target.endDate = null;
  }
}
