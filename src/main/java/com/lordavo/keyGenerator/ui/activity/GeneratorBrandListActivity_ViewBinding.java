/*
 * Wires the activity's pull-to-refresh layout and list view from the inflated layout and clears
 * them again on unbind. The activity's initView reads both fields, so they are null until this
 * constructor has run.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GeneratorBrandListActivity_ViewBinding implements Unbinder {
  private GeneratorBrandListActivity target;

  public GeneratorBrandListActivity_ViewBinding(GeneratorBrandListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in its message.
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    GeneratorBrandListActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrLayout = null;
    target.mListView = null;
  }
}
