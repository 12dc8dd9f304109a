/*
 * Plays one step of a track replay. It moves the map and car marker to the GPS point at playIndex
 * and shows that point's time and speed. It then advances the index and reposts itself after
 * selectedSpeed milliseconds until the list runs out.
 */
package com.lordavo.rccadmin.ui.activity;

import com.baidu.mapapi.model.LatLng;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.DateUtils;

class TrackReplayPlaybackTask implements Runnable {
    final TrackReplayActivity activity;

    TrackReplayPlaybackTask(TrackReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LatLng point = new LatLng(
                activity.gpsList.get(activity.playIndex).getLat(),
                activity.gpsList.get(activity.playIndex).getLon());
        activity.updateMapState(point);
        activity.carMarker.setPosition(point);
        // Subtracting the heading from 360 turns the marker the opposite way, so a direction of 90
        // gives a rotation of 270.
        activity.carMarker.setRotate(360.0f - (float) activity.gpsList.get(activity.playIndex).getDirection());
        activity.mCurTime.setText(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", activity.gpsList.get(activity.playIndex).getCreateDate()));
        activity.mCurSpeed.setText(String.format(activity.getString(R.string.tr_speed_cur), String.valueOf(activity.gpsList.get(activity.playIndex).getSpeed())));

        activity.playIndex++;
        // Past the last point, playback resets instead of reposting, so the next run never reads
        // beyond the end of gpsList.
        if (activity.playIndex >= activity.gpsList.size()) {
            activity.resetPlayback();
        } else {
            // 继续执行
            activity.handler.postDelayed(this, activity.selectedSpeed);
        }
    }
}
