/*
 * Connects a MaintainHistoryAdapter.ViewHolder to the views of one maintenance row.
 * ButterKnife.bind in the holder locates this class by the holder's binary name plus _ViewBinding.
 * The constructor assigns five TextViews and one RadioGroupEx, and unbind clears all six fields.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.widget.RadioGroupEx;

public class MaintainHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintainHistoryAdapter.ViewHolder target;

  public MaintainHistoryAdapter$ViewHolder_ViewBinding(MaintainHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted field name
    // goes into that error message.
    target.date = Utils.findRequiredViewAsType(source, 2131296711, "field 'date'", TextView.class);
    target.mtnMil = Utils.findRequiredViewAsType(source, 2131296713, "field 'mtnMil'", TextView.class);
    target.timeInterval = Utils.findRequiredViewAsType(source, 2131296956, "field 'timeInterval'", TextView.class);
    target.milInterval = Utils.findRequiredViewAsType(source, 2131296696, "field 'milInterval'", TextView.class);
    target.normalPro = Utils.findRequiredViewAsType(source, 2131296748, "field 'normalPro'", RadioGroupEx.class);
    target.otherPro = Utils.findRequiredViewAsType(source, 2131296766, "field 'otherPro'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintainHistoryAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so calling it twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.mtnMil = null;
    target.timeInterval = null;
    target.milInterval = null;
    target.normalPro = null;
    target.otherPro = null;
  }
}
