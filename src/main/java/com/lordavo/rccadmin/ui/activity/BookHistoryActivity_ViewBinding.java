/*
 * Butter Knife binding that finds the pull-to-refresh layout and list view by id in the source
 * view and assigns them to the activity's fields. unbind clears those fields and throws
 * IllegalStateException on a second call.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BookHistoryActivity_ViewBinding implements Unbinder {
  private BookHistoryActivity target;

  public BookHistoryActivity_ViewBinding(BookHistoryActivity target, View source) {
    this.target = target;

    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    BookHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated unbind fails fast instead of touching
    // the activity again.
    this.target = null;

    target.mPtrLayout = null;
    target.mListView = null;
  }
}
