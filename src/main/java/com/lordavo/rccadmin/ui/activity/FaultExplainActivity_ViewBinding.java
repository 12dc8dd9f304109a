/*
 * Binds the list view of FaultExplainActivity's layout into mListView and clears it in unbind,
 * which throws if called a second time.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class FaultExplainActivity_ViewBinding implements Unbinder {
  private FaultExplainActivity target;

  public FaultExplainActivity_ViewBinding(FaultExplainActivity target, View source) {
    this.target = target;

    // Binding throws here if the layout has no list_view or that view is not a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    FaultExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
