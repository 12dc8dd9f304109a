/*
 * Binds a MendHistoryAdapter.ViewHolder's content and date TextViews by id, once ButterKnife.bind
 * finds this class through the holder's binary name plus _ViewBinding. unbind clears both fields.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MendHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MendHistoryAdapter.ViewHolder target;

  public MendHistoryAdapter$ViewHolder_ViewBinding(MendHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, 2131296688, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131296689, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    MendHistoryAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.date = null;
  }
}
