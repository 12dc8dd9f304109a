/*
 * Loads one user by the user_id extra and shows the person, the car and the device serial numbers.
 * The presenter answers through showUserInfo, which keeps the whole response in userInfo. The top
 * menu reads that field to pick the device id or the car info id and starts the matching screen
 * with it in a Bundle. Two history screens are started by class name through startHistory, and the
 * rest by class.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.UserInfoRsp;
import com.lordavo.rccadmin.bean.UserListRsp;
import com.lordavo.rccadmin.mvp.view.UserInfoView;
import com.lordavo.rccadmin.presenter2.UserInfoPresenter;

import java.util.List;

/**
 * One user with the car and its device; the top menu opens the car's location, track, OBD data,
 * maintain mode, histories and new records.
 */
@ActivityLayout(contentViewId = R.layout.activity_user_details, toolbarTitle = R.string.user_info)
public class UserDetailsActivity extends BaseActivity<UserInfoView, UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.info_name)
    TextView mName;
    @BindView(R.id.info_phone)
    TextView mPhone;
    @BindView(R.id.info_gender)
    TextView mGender;
    @BindView(R.id.info_birthday)
    TextView mBirthday;
    @BindView(R.id.info_license)
    TextView mLicense;
    @BindView(R.id.info_brand)
    TextView mBrand;
    @BindView(R.id.car_color)
    TextView mColor;
    @BindView(R.id.device_id)
    TextView mSerialNumbers;

    /**
     * Set by showUserInfo and replaced by each later response; the menu reads the latest one.
     */
    private UserInfoRsp userInfo;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // A missing user_id extra loads id 0.
        presenter.loadUserInfo(getIntent().getIntExtra("user_id", 0));
    }

    @Override
    public void showUserInfo(UserInfoRsp userInfoRsp) {
        userInfo = userInfoRsp;
        // The user and car info are read without null checks, so the response must carry both.
        mName.setText(userInfoRsp.getUser().getFullName());
        mPhone.setText(userInfoRsp.getUser().getPhone());
        mGender.setText(userInfoRsp.getUser().getGender());
        mBirthday.setText(userInfoRsp.getUser().getBirthdate());
        // An empty license leaves the view's text as the layout set it.
        if (!TextUtils.isEmpty(userInfoRsp.getCarInfo().getLicense())) {
            mLicense.setText(userInfoRsp.getCarInfo().getLicense());
        }
        mBrand.setText(userInfoRsp.getCarInfo().getBrandSeries());
        mColor.setText(userInfoRsp.getCarInfo().getCarColor());
        mSerialNumbers.setText(userInfoRsp.getCarInfo().getSerialNumbers());
    }

    /**
     * The car screens take the device (its first one) or the car; nothing opens before the user's
     * details have arrived.
     */
    @OnClick({R.id.car_location, R.id.car_track, R.id.car_obd, R.id.maintain_mode, R.id.maintain_history,
            R.id.mend_history, R.id.add_maintain, R.id.add_mend})
    public void onClickTopMenu(View view) {
        if (userInfo == null) {
            return;
        }
        List<UserListRsp.UserListBean.DeviceListBean> devices = userInfo.getDeviceList();
        // A null or empty device list gives device id 0, which the device screens then receive.
        int deviceId = devices == null || devices.isEmpty() ? 0 : devices.get(0).getId();
        int carInfoId = userInfo.getCarInfo().getId();
        Bundle data = new Bundle();
        // Every branch puts its id into the same fresh Bundle and starts one screen.
        switch (view.getId()) {
            case R.id.car_location:
                data.putInt("device_id", deviceId);
                // The info window reads the user and car from this, as for an alarm's location.
                data.putString("user_bean", new Gson().toJson(userInfo));
                startActivityWithBundle(CarLocationActivity.class, data);
                break;
            case R.id.car_track:
                data.putInt("device_id", deviceId);
                startActivityWithBundle(TrackReplayActivity.class, data);
                break;
            case R.id.car_obd:
                data.putInt("device_id", deviceId);
                // OBD data also gets the car's serial numbers, under the key serialNumbers.
                data.putString("serialNumbers", userInfo.getCarInfo().getSerialNumbers());
                startActivityWithBundle(ObdDataActivity.class, data);
                break;
            case R.id.maintain_mode:
                data.putInt("device_id", deviceId);
                startActivityWithBundle(MaintainModeActivity.class, data);
                break;
            case R.id.maintain_history:
                // The record screens take the car info id, not the device id.
                data.putInt("car_info_id", carInfoId);
                startHistory("MaintainHistoryActivity", data);
                break;
            case R.id.mend_history:
                data.putInt("car_info_id", carInfoId);
                startHistory("MendHistoryActivity", data);
                break;
            case R.id.add_maintain:
                data.putInt("car_info_id", carInfoId);
                startActivityWithBundle(AddMaintainActivity.class, data);
                break;
            case R.id.add_mend:
                data.putInt("car_info_id", carInfoId);
                startActivityWithBundle(AddMendActivity.class, data);
                break;
            // Ids outside the eight menu items start nothing.
            default:
                break;
        }
    }

    /**
     * The history lists, named by class name as they are built apart from this screen.
     */
    private void startHistory(String activityName, Bundle data) {
        Intent intent = new Intent();
        // The name is the package prefix plus the simple name: for example,
        // MaintainHistoryActivity becomes
        // com.lordavo.rccadmin.ui.activity.MaintainHistoryActivity. If no such activity is
        // declared, startActivity throws ActivityNotFoundException.
        intent.setClassName(this, "com.lordavo.rccadmin.ui.activity." + activityName);
        // Copies the menu's Bundle, so car_info_id arrives as an extra.
        intent.putExtras(data);
        startActivity(intent);
    }
}
