/*
 * Links an ObdDataAdapter.ViewHolder to the title, value and range TextViews of one row.
 * ButterKnife.bind reaches this class by the holder's binary name plus _ViewBinding, and unbind
 * clears the three fields.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lordavo.rccadmin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ObdDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ObdDataAdapter.ViewHolder target;

  public ObdDataAdapter$ViewHolder_ViewBinding(ObdDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // The title view is looked up through R.id.title, the other two by literal id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, 2131297011, "field 'value'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, 2131296804, "field 'range'", TextView.class);
  }

  @Override
  public void unbind() {
    ObdDataAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.range = null;
  }
}
