/*
 * Binds a fault explanation row's code and content views into FaultExplainAdapter.ViewHolder and
 * clears them on unbind, which throws if run twice.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.widget.AlignTextView;
import com.lordavo.rccadmin.R;

public class FaultExplainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultExplainAdapter.ViewHolder target;

  public FaultExplainAdapter$ViewHolder_ViewBinding(FaultExplainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The code view is looked up by a numeric id, the same one on the holder's annotation. The
    // content view must be an AlignTextView or its lookup throws.
    target.code = Utils.findRequiredViewAsType(source, 2131296431, "field 'code'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AlignTextView.class);
  }

  @Override
  public void unbind() {
    FaultExplainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.content = null;
  }
}
