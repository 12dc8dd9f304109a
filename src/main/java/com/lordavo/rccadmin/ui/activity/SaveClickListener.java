/*
 * Calls AddMaintainActivity.onClickSave for each click on its view that DebouncingOnClickListener
 * lets through to doClick.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final AddMaintainActivity_ViewBinding binding;
  final AddMaintainActivity activity;

  SaveClickListener(AddMaintainActivity_ViewBinding binding, AddMaintainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSave();
  }
}
