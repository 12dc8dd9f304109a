/*
 * Forwards each checked-state change of its CompoundButton to TrackReplayActivity.playPause. It
 * passes true when the button becomes checked and false when it is unchecked.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.CompoundButton;

class TrackReplayCheckListener implements CompoundButton.OnCheckedChangeListener {
  final TrackReplayActivity_ViewBinding binding;
  final TrackReplayActivity activity;

  TrackReplayCheckListener(TrackReplayActivity_ViewBinding binding, TrackReplayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.playPause(isChecked);
  }
}
