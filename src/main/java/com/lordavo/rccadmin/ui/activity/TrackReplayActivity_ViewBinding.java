/*
 * Wires the views of TrackReplayActivity: each required view is looked up by id into the
 * activity's fields, and a TrackReplayCheckListener is attached to the play/pause checkbox. unbind
 * nulls those fields, detaches the listener from the kept checkbox view, and throws
 * IllegalStateException on a second call.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lordavo.rccadmin.R;

public class TrackReplayActivity_ViewBinding implements Unbinder {
	private TrackReplayActivity target;

	/**
	 * Held separately because unbind nulls the activity's mPlayPause before the listener is
	 * removed.
	 */
	private View playPauseView;

	public TrackReplayActivity_ViewBinding(TrackReplayActivity target, View source) {
		this.target = target;

		target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
		View view;
		// One lookup serves both the field and the listener, so its error message names the field
		// and the playPause method.
		target.mPlayPause = Utils.castView(view = Utils.findRequiredView(source, R.id.cb_replay, "field 'mPlayPause' and method 'playPause'"), R.id.cb_replay, "field 'mPlayPause'", CheckBox.class);
		playPauseView = view;
		((CompoundButton) playPauseView).setOnCheckedChangeListener(new TrackReplayCheckListener(this, target));
		target.mStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTime'", TextView.class);
		target.mEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTime'", TextView.class);
		target.mCurTime = Utils.findRequiredViewAsType(source, R.id.tv_slide_time, "field 'mCurTime'", TextView.class);
		target.mCurSpeed = Utils.findRequiredViewAsType(source, R.id.tv_slide_speed, "field 'mCurSpeed'", TextView.class);
		target.mReplaySpeed = Utils.findRequiredViewAsType(source, R.id.rg_replay_speed, "field 'mReplaySpeed'", RadioGroup.class);
	}

	@Override
	public void unbind() {
		TrackReplayActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first is what makes a repeated unbind fail at once.
		this.target = null;

		target.mMapView = null;
		target.mPlayPause = null;
		target.mStartTime = null;
		target.mEndTime = null;
		target.mCurTime = null;
		target.mCurSpeed = null;
		target.mReplaySpeed = null;

		((CompoundButton) playPauseView).setOnCheckedChangeListener(null);
		playPauseView = null;
	}
}
