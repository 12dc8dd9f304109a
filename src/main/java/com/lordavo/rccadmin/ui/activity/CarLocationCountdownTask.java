/*
 * A once-a-second tick for CarLocationActivity. It counts refreshCountdown down, and when the
 * counter reaches 0 it reloads the device GPS through the presenter and restarts the count at 30.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.TextView;

import com.lordavo.rccadmin.R;

class CarLocationCountdownTask implements Runnable {
  final CarLocationActivity activity;

  CarLocationCountdownTask(CarLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.handler.postDelayed(this, 1000);
    // Trace: with the counter at 0, the reload fires, the label shows 30, and the counter drops to
    // 29 for the next tick.
    if (activity.refreshCountdown <= 0) {
      activity.presenter.loadDeviceGps(activity.deviceId);
      activity.refreshCountdown = 30;
    }
    TextView refreshAccount = activity.mRefreshAccount;
    if (refreshAccount != null) {
      refreshAccount.setText(String.format(activity.getString(R.string.car_location_counting),
          activity.refreshCountdown));
    }
    activity.refreshCountdown--;
  }
}
