/*
 * Map screen that shows a vehicle's position alongside the phone's own location. initData reads
 * the user JSON, an initial coordinate and device_id from the intent; device_id 0 hides the track
 * status and disables refreshing. A LocationClient reports a fix every 3000 ms. The first fix
 * places the car marker, or centres on the phone, and for a tracked device posts refreshRunnable.
 * onPause removes that task and onResume reposts it. showDeviceGps moves the marker and triggers a
 * reverse geocode. displayInfoWindow is the package-level way to open the info window.
 */
package com.lordavo.rccadmin.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;
import com.lordavo.rccadmin.presenter2.DeviceGpsPresenter;
import com.lordavo.rccadmin.mvp.view.DeviceGpsView;
import com.lordavo.rccadmin.util.DateUtils;
import com.lordavo.rccadmin.util.NumberFormatUtils;

import permissions.dispatcher.PermissionRequest;

/**
 * 车辆位置
 */
@ActivityLayout(contentViewId = 2131492899, toolbarTitle = 2131820655)
public class CarLocationActivity extends BaseActivity<DeviceGpsView, DeviceGpsPresenter> implements DeviceGpsView,
        BaiduMap.OnMarkerClickListener {
    final static String TAG = CarLocationActivity.class.getSimpleName();
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.refresh_animation)
    ImageView mRefreshAnimation;
    @BindView(R.id.refresh_account)
    TextView mRefreshAccount;
    @BindView(R.id.trackTime)
    LinearLayout mTimeView;
    @BindView(R.id.tv_last_update_time)
    TextView mTrackDate;
    @BindView(R.id.tv_last_update_speed)
    TextView mTrackSpeed;
    @BindView(R.id.tvTrackStatus)
    LinearLayout mTrackStatus;

    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private MyLocationListener locationListener = new MyLocationListener();
    private Marker carMarker; // 车辆位置
    /**
     * True until the first location callback; guards the one-time marker placement and tells
     * onResume whether the refresh task was already started.
     */
    private boolean firstLocation = true;
    private LatLng carLatLng; // 车辆坐标
    /**
     * Reverse geocoder for the car position; released in onDestroy.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();
    private OnGetGeoCoderResultListener geoCoderListener = new GeoCodeResultListener(this);
    /**
     * 0 when the intent has no device_id, which turns off the tracking panel and the refresh task.
     */
    int deviceId;
    private AlarmUserListRps.UserListBean selectedUser;
    /**
     * Package-visible for the countdown task; onResume resets it to 0 before reposting.
     */
    int refreshCountdown;
    /**
     * Created on the thread that builds the activity, so posted tasks run there and can update
     * views.
     */
    Handler handler = new Handler();
    private Runnable refreshRunnable = new CarLocationCountdownTask(this);
    private String appFolderName = ".RccAdminApp/BNSDK";
    private String sdkRootPath = null;
    private Handler ttsHandler = new CarLocationPlayHandler(this);
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new CarLocationTtsListener(this);

    @Override
    protected void initData() {
        String userJson = getIntent().getStringExtra("user_bean");
        // An absent or empty user_bean leaves selectedUser null.
        if (!TextUtils.isEmpty(userJson)) {
            selectedUser = new Gson().fromJson(userJson, AlarmUserListRps.UserListBean.class);
        }
        // May be null; then the first fix centres the map on the phone instead of placing a car
        // marker.
        carLatLng = getIntent().getParcelableExtra("lat_lon");
        deviceId = getIntent().getIntExtra("device_id", 0);
        // With no device, the title is replaced and the track status bar hidden.
        if (deviceId == 0) {
            titleText.setText(2131820624);
            mTrackStatus.setVisibility(View.GONE);
        }
        initLocation();
    }

    @Override
    protected void initViews() {
        baiduMap = mMapView.getMap();
        mMapView.showScaleControl(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false); // 不允许手势俯视地图
        baiduMap.getUiSettings().setRotateGesturesEnabled(false); // 不允许手势旋转地图

        // 设置地图缩放
        MapStatus.Builder builder = new MapStatus.Builder();
        // Only zoom is set here; the centre is set later by moveMapTo.
        builder.zoom(17);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 图层切换
     */
    @OnCheckedChanged({R.id.showTraffic, R.id.layer_switch})
    public void onSwitchChanged(CheckBox buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.car_track_switch: // 显示路况
                baiduMap.setTrafficEnabled(isChecked);
                break;
            case R.id.car_info_switch: // 图层切换
                if (isChecked) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                } else {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 我的位置
     */
    @OnClick(R.id.ivMyLocation)
    public void movePeopleLocation() {
        // Guarded because the map holds no location data until a fix has been set.
        if (baiduMap.getLocationData() != null) {
            moveMapTo(baiduMap.getLocationData().latitude, baiduMap.getLocationData().longitude);
        }
    }

    /**
     * 车辆位置
     */
    @OnClick(R.id.ivCarLocation)
    public void moveCarLocation() {
        // carLatLng is null when the intent had no lat_lon and no GPS data has arrived yet.
        if (carLatLng != null) {
            moveMapTo(carLatLng.latitude, carLatLng.longitude);
        }
    }

    // 发起导航
    private void startNavigation() {
        // Route runs from the phone's last fix to the current car position. It is handed to the
        // external Baidu Maps app. Web navigation is turned off, so without the app the exception
        // path shows a toast.
        LatLng mLatLng = new LatLng(baiduMap.getLocationData().latitude, baiduMap.getLocationData().longitude);
        NaviParaOption option = new NaviParaOption().startPoint(mLatLng).endPoint(carLatLng).startName("地点").endName("终点");
        try {
            BaiduMapNavigation.setSupportWebNavi(false);
            BaiduMapNavigation.openBaiduMapNavi(option, this);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            showToastMessage("请确认是否已安装百度地图APP");
        }
    }

    /**
     * Builds a map status with only the target set and animates the map to it.
     */
    private void moveMapTo(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 标记车辆位置
     */
    private void showCarMarker(LatLng historyLatLng, float dir) {
        // The first call adds a marker rotated by 360 - dir and centres the map on it; e.g. dir 90
        // gives rotate(270). Later calls only move the marker, so its rotation and the camera stay
        // as they were.
        if (carMarker == null) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(2131230905);
            MarkerOptions overlayOptions = new MarkerOptions().position(historyLatLng).rotate(360 - dir).icon(descriptor).anchor(0.5f, 0.5f);
            carMarker = (Marker) baiduMap.addOverlay(overlayOptions);
            moveMapTo(historyLatLng.latitude, historyLatLng.longitude);
        } else {
            carMarker.setPosition(historyLatLng);
        }
        // Geocodes carLatLng rather than historyLatLng; both callers pass carLatLng, so the two
        // match.
        geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(carLatLng));
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Marker-click and geocode receivers are registered before any location request, so the
        // first results have somewhere to go.
        baiduMap.setOnMarkerClickListener(this);
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        baiduMap.setMyLocationEnabled(true); // 开启图层定位

        try {
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(locationListener);
            // 配置
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);  // 高精度定位模式
            option.setIgnoreKillProcess(false);  // 是否在杀死程序的时候停止定位
            option.setIsNeedLocationDescribe(true);
            option.setOpenGps(true);  // 是否打开GPS
            option.setCoorType("bd09ll");  // 设置坐标类型
            option.setIsNeedAddress(true);
            // Each fix updates the phone location layer, but only the first fix places the car
            // marker.
            option.setScanSpan(3000);  // 设置定位间隔
            locationClient.setLocOption(option);
            // Location is not started here; the helper handles the permission request, and its
            // result is routed back through onRequestPermissionsResult.
            LocationPermissionHelper.requestLocation(this); // 请求定位

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示信息窗口
     */
    private void showInfoWindow(LatLng location, String address) {
        View view = View.inflate(CarLocationActivity.this, 2131492985, null);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvCarPlate = view.findViewById(R.id.tv_car_plate);
        TextView tvCarSerial = view.findViewById(R.id.tv_car_serial);
        TextView tvCarBrand = view.findViewById(R.id.tv_car_brand);
        TextView tvGpsLatitude = view.findViewById(R.id.tv_gps_latitude);
        TextView tvGpsAddress = view.findViewById(R.id.tv_gps_address);
        TextView tvNavigate = view.findViewById(R.id.tv_navigate);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        // Requires selectedUser with user and car info. When the license is empty, the plate view
        // keeps its layout text.
        tvUserName.setText(selectedUser.getUser().getFullName());
        if (!TextUtils.isEmpty(selectedUser.getCarInfo().getLicense())) {
            tvCarPlate.setText(selectedUser.getCarInfo().getLicense());
        }
        tvCarSerial.setText(String.format(getString(2131820898), selectedUser.getCarInfo().getSerialNumbers()));
        tvCarBrand.setText(String.format(getString(2131820897), selectedUser.getCarInfo().getBrandSeries()));

        // DistanceUtil gives metres from the phone's last fix to the location, divided by 1000
        // into kilometres; e.g. 2500 m becomes 2.5 before formatting.
        double myLatitude = baiduMap.getLocationData().latitude;
        double myLongitude = baiduMap.getLocationData().longitude;
        // 距离换算为公里
        String distance = NumberFormatUtils.formatFloat((float) DistanceUtil.getDistance(new LatLng(myLatitude, myLongitude), location) / 1000);
        tvGpsLatitude.setText(String.format(getString(2131820653), distance));
        // An empty address falls back to a placeholder string inside the same address template.
        if (TextUtils.isEmpty(address)) {
            tvGpsAddress.setText(String.format(getString(2131820651), getString(2131821093)));
        } else {
            tvGpsAddress.setText(String.format(getString(2131820651), address));
        }
        tvNavigate.setOnClickListener(v -> startNavigation());
        ivClose.setOnClickListener(v -> baiduMap.hideInfoWindow());
        InfoWindow infoWindow = new InfoWindow(view, location, -40);
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Static package-level bridge to the private showInfoWindow for other classes in this package.
     */
    static void displayInfoWindow(CarLocationActivity activity, LatLng location, String address) {
        activity.showInfoWindow(location, address);
    }

    /**
     * 启动图层定位
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips null fixes and runs only while the map view field is set.
            if (location != null && mMapView != null) {
                MyLocationData myLocationData = new MyLocationData.Builder()
                        .accuracy(location.getRadius()) // 默认0，更新定位数据时需要传入准确度，精度圈将会按此传入的参数值显示（以米为单位）
                        .direction(location.getDirection()) // 设置方向信息，顺时针0-360
                        .latitude(location.getLatitude()) // 设置纬度信息
                        .longitude(location.getLongitude()) // 设置经度信息
                        .build();
                // Every fix updates the location layer; the block below runs only once.
                baiduMap.setMyLocationData(myLocationData);
                // 标记车辆信息
                if (firstLocation) {
                    firstLocation = false;
                    if (carLatLng != null) {
                        showCarMarker(carLatLng, 0);
                    } else {
                        moveMapTo(location.getLatitude(), location.getLongitude()); // 跳转到当前位置
                    }
                    // As in onResume: only a tracked device is refreshed.
                    if (deviceId != 0) {
                        handler.post(refreshRunnable);
                    }
                }
            }
        }
    }

    /**
     * Called on denial: shows a toast and closes the activity.
     */
    void onLocationDenied() {
        showToastMessage(getString(2131820647));
        finish();
    }

    /**
     * When further prompts are blocked, shows a dialog and keeps the screen open.
     */
    void onLocationNeverAskAgain() {
        showMessageDialog(getString(2131820655));
    }

    /**
     * Package-level hook and the only place in this class where the location client is
     * (re)started.
     */
    void restartLocation() {
        locationClient.restart(); // 重新定位
    }

    void showLocationRationale(final PermissionRequest request) {
        showRationaleDialog(2131820995, request);
    }

    @Override
    protected void onDestroy() {
        // Geocoder, location updates and the location layer are stopped before the map view is
        // destroyed, and the base class runs last.
        geoCoder.destroy();
        locationClient.stop(); // 停止定位
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // No refresh runs while the screen is paused; onResume reposts the task.
        handler.removeCallbacks(refreshRunnable);
        mRefreshAnimation.clearAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.onPermissionResult(this, requestCode, grantResults); // 权限结果回调
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Before the first fix, the location listener posts the task itself, so at launch it is
        // not posted twice; after that, each resume reposts it with the countdown reset to 0.
        if (!firstLocation && deviceId != 0) {
            refreshCountdown = 0;
            handler.post(refreshRunnable);
        }
        // The refresh-time panel and spinning icon appear only for a tracked device.
        if (deviceId != 0) {
            mTimeView.setVisibility(View.VISIBLE);
            // 设置刷新动画
            Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            mRefreshAnimation.startAnimation(rotateAnimation);
        }
    }

    @Override
    protected DeviceGpsPresenter createPresenter() {
        return new DeviceGpsPresenter();
    }

    @Override
    public void showDeviceGps(DeviceGpsRsp.DeviceGpsBean deviceGpsBean) {
        // Drops the seconds from the track timestamp string before display.
        mTrackDate.setText(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", deviceGpsBean.getLastTrackDate()));
        mTrackSpeed.setText(String.format(getString(2131820658), NumberFormatUtils.formatFloat((float) deviceGpsBean.getLastTrackSpeed())));
        // The latest track point becomes the car position used by moveCarLocation, navigation and
        // geocoding.
        carLatLng = new LatLng(deviceGpsBean.getLastTrackLat(), deviceGpsBean.getLastTrackLon());
        // The direction is passed for rotation, but it takes effect only when the marker is first
        // created.
        showCarMarker(carLatLng, (float) deviceGpsBean.getLastTrackDirection());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng location = marker.getPosition();
        geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(location));
        return true;
    }
}
