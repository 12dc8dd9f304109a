/*
 * Hands each click on its view to MainActivity.startAbout, once DebouncingOnClickListener has
 * decided that the tap reaches doClick.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  AboutClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.startAbout();
  }
}
