/*
 * Replays a device's GPS track on a Baidu map. The presenter first loads the device's track, and
 * the menu button opens a TimeRangeDialog whose chosen range comes back through queryTrack as a
 * new query. Each result goes to showGpsList, which resets playback, redraws the line, the start
 * and end markers and a car marker, and fits the camera to the points. The play checkbox posts
 * TrackReplayPlaybackTask on the shared handler, and the speed radio group sets selectedSpeed from
 * speedSteps.
 */
package com.lordavo.rccadmin.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.DeviceGpsListRsp;
import com.lordavo.rccadmin.mvp.view.GpsListView;
import com.lordavo.rccadmin.presenter2.DeviceGpsListPresenter;
import com.lordavo.rccadmin.util.DateUtils;
import com.lordavo.widget.TimeRangeDialog;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = 2131492921, toolbarTitle = 2131821086)
public class TrackReplayActivity extends BaseActivity<GpsListView, DeviceGpsListPresenter>
		implements GpsListView, TimeRangeDialog.OnTimeRangeListener, RadioGroup.OnCheckedChangeListener {
	@BindView(R.id.map_view)
	MapView mMapView;
	@BindView(R.id.cb_replay)
	CheckBox mPlayPause;
	@BindView(R.id.tv_start_time)
	TextView mStartTime;
	@BindView(R.id.tv_end_time)
	TextView mEndTime;
	@BindView(R.id.tv_slide_time)
	TextView mCurTime;
	@BindView(R.id.tv_slide_speed)
	TextView mCurSpeed;
	@BindView(R.id.rg_replay_speed)
	RadioGroup mReplaySpeed;

	/**
	 * Package-private like playIndex, handler, selectedSpeed and carMarker, so
	 * TrackReplayPlaybackTask, which is built with this activity, can reach them.
	 */
	List<DeviceGpsListRsp.GpsListBean> gpsList = new ArrayList<>();
	private int[] speedSteps = { 800, 500, 300 };
	/**
	 * Starts at the middle step, 500.
	 */
	int selectedSpeed = speedSteps[1];
	int playIndex;

	Handler handler = new Handler();
	private Runnable playRunnable = new TrackReplayPlaybackTask(this);

	private BaiduMap baiduMap;
	Marker carMarker;

	private int deviceId;

	private TimeRangeDialog dialog;

	@Override
	protected DeviceGpsListPresenter createPresenter() {
		return new DeviceGpsListPresenter(this);
	}

	@Override
	protected void initData() {
		mReplaySpeed.setOnCheckedChangeListener(this);

		baiduMap = mMapView.getMap();
		baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);// 禁控制俯视图
		baiduMap.getUiSettings().setRotateGesturesEnabled(false);// 禁控制旋转图

		// deviceId is read in initViews, so that must run first; otherwise device 0 is requested.
		presenter.loadDeviceGps(deviceId);

		// menu button
		menuButton.setOnClickListener(view -> {
			// Built on first use and reused by later menu taps.
			if (dialog == null) {
				dialog = new TimeRangeDialog(TrackReplayActivity.this, TrackReplayActivity.this, "");
			}
			dialog.showDialog();
		});
	}

	@Override
	protected void initViews() {
		menuButton.setImageResource(2131230852);
		menuButton.setVisibility(View.VISIBLE);
		deviceId = getIntent().getIntExtra("device_id", 0);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			// Each of the three radio ids maps to one step, e.g. the first gives 800; any other id
			// leaves selectedSpeed unchanged.
			case 2131296884:
				selectedSpeed = speedSteps[0];
				break;
			case 2131296883:
				selectedSpeed = speedSteps[1];
				break;
			case 2131296882:
				selectedSpeed = speedSteps[2];
				break;
			default:
		}
	}

	@Override
	protected void onDestroy() {
		// Removes the pending playback step before the map view below is destroyed.
		handler.removeCallbacks(playRunnable);
		if (dialog != null) {
			dialog.dismissDialog();
		}
		dialog = null;

		mMapView.onDestroy();
		mMapView = null;

		carMarker = null;

		super.onDestroy();
	}

	@OnCheckedChanged(R.id.cb_replay)
	public void playPause(boolean play) {
		if (play) {
			// Replay needs at least two points. With fewer, the box is unchecked again, which
			// calls back here with false and only removes callbacks.
			if (gpsList.size() > 1)
				handler.post(playRunnable);
			else
				mPlayPause.setChecked(false);
		} else {
			handler.removeCallbacks(playRunnable);
		}
	}

	/**
	 * Unchecking also triggers playPause(false); the explicit removal covers the case where the
	 * box was already unchecked.
	 */
	final void resetPlayback() {
		playIndex = 0;
		mPlayPause.setChecked(false);
		handler.removeCallbacks(playRunnable);
	}

	private void drawTrack(List<LatLng> points) {
		// The line and the start and end markers need two points; a single point still gets the
		// camera fit below.
		if (gpsList.size() > 1) {
			PolylineOptions polyline = new PolylineOptions()
					.width(10)
					.zIndex(5)
					.color(0xAA00BFFF)
					.points(points);
			baiduMap.addOverlay(polyline);

			BitmapDescriptor bitmapFrom = BitmapDescriptorFactory.fromResource(2131230889);
			MarkerOptions optionFrom = new MarkerOptions().position(points.get(0)).icon(bitmapFrom);
			baiduMap.addOverlay(optionFrom);

			BitmapDescriptor bitmapTo = BitmapDescriptorFactory.fromResource(2131230888);
			MarkerOptions optionTo = new MarkerOptions().position(points.get(points.size() - 1)).icon(bitmapTo);
			baiduMap.addOverlay(optionTo);
		}

		// Fits the camera to the bounds of every point after a 300 ms delay.
		new Handler().postDelayed(() -> {
			LatLngBounds bounds;
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (LatLng point : points) {
				builder.include(point);
			}
			bounds = builder.build();
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
		}, 300);
	}

	/**
	 * Animates the map to centre on one point; only the target is set on the new status.
	 */
	void updateMapState(LatLng point) {
		MapStatus.Builder builder = new MapStatus.Builder();
		builder.target(point);
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
	}

	@Override
	public void showGpsError(String errorName) {
		// Replaces any cached dialog with one showing the error name, so later menu taps reuse
		// this one.
		dialog = new TimeRangeDialog(TrackReplayActivity.this, TrackReplayActivity.this, errorName);
		dialog.showDialog();
	}

	@Override
	public void showGpsList(List<DeviceGpsListRsp.GpsListBean> gpsResultList) {
		// Stops and rewinds playback before the old track and overlays are cleared.
		resetPlayback();
		baiduMap.clear();
		gpsList.clear();
		gpsList.addAll(gpsResultList);
		List<com.baidu.mapapi.model.LatLng> points = new ArrayList<>();
		for (DeviceGpsListRsp.GpsListBean gps : gpsList) {
			points.add(new LatLng(gps.getLat(), gps.getLon()));
		}
		drawTrack(points);

		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(2131230905);
		MarkerOptions option = new MarkerOptions()
				.position(points.get(0))
				.icon(bitmap)
				.anchor(0.5f, 0.5f)
				.rotate(360 - (float) gpsResultList.get(0).getDirection());
		carMarker = (Marker) baiduMap.addOverlay(option);

		// Times are reformatted to month-day and hours-minutes; start and current show the first
		// point, end shows the last.
		mStartTime.setText(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", gpsList.get(0).getCreateDate()));
		mEndTime.setText(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", gpsList.get(gpsResultList.size() - 1).getCreateDate()));
		mCurTime.setText(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", gpsList.get(0).getCreateDate()));
		mCurSpeed.setText(String.format(getString(2131820658), String.valueOf(gpsList.get(0).getSpeed())));
	}

	@Override
	public void queryTrack(String startTime, String endTime) {
		// TimeRangeDialog callback: forwards the chosen range for this device to the presenter.
		presenter.queryDeviceGps(deviceId, startTime, endTime);
	}

}
