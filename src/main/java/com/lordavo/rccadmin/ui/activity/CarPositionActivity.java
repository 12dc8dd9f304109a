/*
 * Shows one vehicle on a map and keeps its position current. While the activity is resumed, a
 * timer asks the server for the vehicle's location at once and then every 30 seconds. Each reply
 * moves the red marker, centres the map on it and starts a reverse geocode, whose result fills the
 * address in the popup and shows the popup at that point. The vehicle id comes from the
 * "device_id" extra, and isLocationStop keeps replies that arrive after onDestroy away from the
 * map.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.RccApplication;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.AutoGpsInfo;
import com.lordavo.util.BMapUtil;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 车辆位置
 */

public class CarPositionActivity extends Activity implements IApiListener {
	private MapView mMapView;
	private MyLocationOverlay carLocationOverlay;
	private PopupOverlay popupOverlay;
	private MKSearch mSearch;
	/**
	 * Set in onDestroy so that location and geocode replies arriving late do not touch the map,
	 * overlay and popup of a map that is already destroyed.
	 */
	private boolean isLocationStop;
	private RccApplication app;
	private Timer timer;

	private String deviceId;

	private View viewCache;
	private TextView carName;
	private TextView carState;
	private TextView carAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		app = RccApplication.getInstance();
		// The map manager lives on the application object and is built here only when it holds
		// none yet, before setContentView inflates the layout with the MapView.
		if (app.mBMapManager == null) {
			app.mBMapManager = new BMapManager(this);
			app.mBMapManager.init("YOUR_BAIDU_MAP_KEY", new RccApplication.MyGeneralListener());
		}

		setContentView(R.layout.car_position);

		// initViews must run before createPaopao, which builds the popup overlay on mMapView and
		// would otherwise get null.
		initViews();
		initAddrSearch();
		createPaopao();

		Intent intent = getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				// With no extras, deviceId stays null and the timer asks for the location with a
				// null id.
				deviceId = extras.getString("device_id");
			}
		}
	}

	private void initAddrSearch() {
		mSearch = new MKSearch();
		mSearch.init(app.mBMapManager, new MKSearchListener() {
			@Override
			public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
			}

			@Override
			public void onGetPoiDetailSearchResult(int arg0, int arg1) {
			}

			@Override
			public void onGetDrivingRouteResult(MKDrivingRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetTransitRouteResult(MKTransitRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetWalkingRouteResult(MKWalkingRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetAddrResult(MKAddrInfo res, int err) {
				// Results can arrive after the activity is destroyed; a failed search (err != 0)
				// brings no result.
				if (isLocationStop || err != 0)
					return;
				// 1: 反地理编码结果
				if (res.type == 1) {
					String strInfo = res.strAddr;
					carAddress.setText(strInfo);
					Log.i("RCC_DEBUG", "addr:" + strInfo);
					
					// The popup image comes from viewCache after its address line is set here;
					// name and speed were set earlier in onSuccess.
					popupOverlay.showPopup(BMapUtil.getBitmapFromView(viewCache), res.geoPt, 8);
				}
			}

			@Override
			public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
			}

			@Override
			public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
			}

			@Override
			public void onGetShareUrlResult(MKShareUrlResult arg0, int arg1,
					int arg2) {
			}
		});
	}

	private void createPaopao() {

		viewCache = LayoutInflater.from(this).inflate(R.layout.popview, null);
		carName = (TextView) viewCache.findViewById(R.id.car_name);
		carState = (TextView) viewCache.findViewById(R.id.car_state);
		carAddress = (TextView) viewCache.findViewById(R.id.car_address);

		// The popup overlay is attached to the map view with no click listener.
		popupOverlay = new PopupOverlay(mMapView, null);
	}

	private void initViews() {
		TextView back = (TextView) findViewById(R.id.car_position_back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((TextView)v).setTextColor(Color.BLACK);
				finish();
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
			}
		});

		mMapView = (MapView) findViewById(R.id.car_position_map);
		// The map starts at zoom 14, centred on a fixed point given, like every GeoPoint here, in
		// millionths of a degree, until the first location reply moves it.
		mMapView.getController().setZoom(14);
		mMapView.getController().enableClick(true);
		mMapView.setBuiltInZoomControls(false);
		mMapView.getController().setCenter(
				new GeoPoint(22562747, 113951509));

		// There is one overlay for the vehicle marker; onSuccess only replaces its data, so the
		// marker moves rather than multiplying.
		carLocationOverlay = new MyLocationOverlay(mMapView);
		carLocationOverlay.setMarker(getResources().getDrawable(
				R.drawable.pin_red));
		mMapView.getOverlays().add(carLocationOverlay);
		mMapView.refresh();
	}

	@Override
	protected void onPause() {
		// Polling stops while paused; a cancelled Timer cannot be scheduled again, so onResume
		// creates a new one each time.
		if (timer != null)
			timer.cancel();
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Delay 0 and period 30000 ms: the first request goes out on resume, then one every 30
		// seconds, from the timer's own thread.
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				BaseActivity.apiManager.getCarLocation(deviceId, null, CarPositionActivity.this);
			}
		}, 0, 30000);
		mMapView.onResume();

		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (timer != null)
			timer.cancel();
		// Set before the map is destroyed so any reply still on its way is ignored.
		isLocationStop = true;
		mMapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mMapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onSuccess(Map tags, Object response) {
		if (response != null && !isLocationStop) {
			Log.i("RCC_DEBUG", "car loction success");
			AutoGpsInfo gpsInfo = (AutoGpsInfo) response;
			LocationData carLocationData = new LocationData();
			// The server's y is the latitude and x the longitude, in degrees; below they are
			// scaled to whole millionths by truncation, so 22.5627479 becomes 22562747.
			carLocationData.latitude = gpsInfo.getY();
			carLocationData.longitude = gpsInfo.getX();
			carLocationData.direction = gpsInfo.getDirection();
			carLocationOverlay.setData(carLocationData);

			carState.setText(gpsInfo.getSpeed() + "Km/h");
			carName.setText(deviceId);

			GeoPoint geoPoint = new GeoPoint(
					(int) (carLocationData.latitude * 1e6),
					(int) (carLocationData.longitude * 1e6));
			// The geocode reply lands in onGetAddrResult, which fills the address and shows the
			// popup; meanwhile the map animates to the point.
			mSearch.reverseGeocode(geoPoint);
			mMapView.getController().animateTo(geoPoint);
			mMapView.refresh();
		}
	}

	@Override
	public void onFail(Map tags, ApiException exception) {
		// A failed poll leaves the screen as it was, and the timer's next tick asks again.
		Log.i("RCC_DEBUG", "car loction fail");
	}
}
