/*
 * Binds the single condition text view of a choice row into ChooseAdapter.ViewHolder and clears it
 * on unbind. unbind throws if the bindings were already cleared. A missing or non-TextView
 * condition view makes the lookup throw.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class ChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseAdapter.ViewHolder target;

  public ChooseAdapter$ViewHolder_ViewBinding(ChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;
  }
}
