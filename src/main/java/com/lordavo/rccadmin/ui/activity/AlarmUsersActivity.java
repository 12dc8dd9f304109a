/*
 * Shows the users tied to one kind of alarm or report, chosen by the title resource id from the
 * intent. initViews sets the filters and the adapter. initData registers the geocoder listener and
 * the refresh handler, then calls autoRefresh. refreshList asks AlarmUserListPresenter for page 1
 * of 10 with the keyword, the key type and the status filter. showAlarmUsers stores the page and
 * calls geocodeCurrentItem, which reverse-geocodes the item at currentIndex through the shared
 * GeoCoder. Removal goes through onDeviceSelected, then onConfirm, and a failed removal triggers
 * one reload.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.bean.SearchCondition;
import com.lordavo.rccadmin.presenter2.AlarmUserListPresenter;
import com.lordavo.rccadmin.mvp.view.AlarmUserView;
import com.lordavo.rccadmin.ui.adapter.AlarmUserListAdapter;
import com.lordavo.widget.SearchConditionPopup;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = R.layout.activity_alarm_users, toolbarTitle = R.string.fail_list)
public class AlarmUsersActivity extends BaseActivity<AlarmUserView, AlarmUserListPresenter>
        implements AlarmUserView, AlarmUserListAdapter.AlarmActionListener {

    static final String TAG = AlarmUsersActivity.class.getSimpleName();
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.alarmStatus)
    TextView mAlarmStatus;
    @BindView(R.id.key_type)
    TextView mKeyType;
    @BindView(R.id.divider_line)
    TextView mDividerLine;
    @BindView(R.id.key_word)
    EditText mKeywordInput;

    private SearchConditionPopup statusPopup;
    private SearchConditionPopup keyTypePopup;

    /**
     * Drives everything kind-specific: which location field is geocoded, which filter arrays are
     * shown, whether the menu icon appears, and which push type is sent.
     */
    int titleResId;

    /**
     * Set to 1 by refreshList and incremented after each delivered page, so it is 2 once the first
     * page is shown.
     */
    int pageNo;
    /**
     * false for a pull-to-refresh, so delivered pages replace the list and a failure clears it.
     * When true, pages are appended.
     */
    boolean loadingMore;

    private AlarmUserListAdapter userAdapter;
    List<AlarmUserListRps.UserListBean> userList = new ArrayList<>();
    /**
     * One geocoder serves the whole screen. It is destroyed in onDestroy, and results reach
     * geoListener.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();
    private OnGetGeoCoderResultListener geoListener = new GeoCodeListener(this);

    /**
     * Index of the next item to reverse-geocode. refreshList resets it to 0.
     */
    int currentIndex;

    /**
     * 状态筛选的显示文字和对应值
     */
    private String[] statusLabels;
    /**
     * Paired by index with statusLabels. onClickStatus loops over this array's length, so
     * statusLabels must have at least as many entries.
     */
    private String[] statusValues;

    /**
     * Set by onDeviceSelected and read later by onConfirm.
     */
    private int selectedDeviceIndex;//当前选中的设备

    /**
     * Both conditions start as SearchCondition("","") in initViews, so the first load sends empty
     * filter keys. They must exist before refreshList runs.
     */
    SearchCondition statusCondition;
    SearchCondition keyTypeCondition;

    // 对当前项的位置做逆地理编码，没有可处理的项时结束刷新
    final void geocodeCurrentItem() {
        // The adapter is notified on every call, so the list redraws at each geocoding step.
        userAdapter.notifyDataSetChanged();
        // Past the last row: for example, with 10 rows and currentIndex 10, the spinner stops and
        // no lookup is made.
        if (currentIndex >= userList.size()) {
            mPtrLayout.refreshComplete();
            return;
        }
        LatLng location = null;
        // Only impact, rollover and SOS items carry coordinates. For other titles the refresh ends
        // at once and no address is looked up.
        switch (titleResId) {
            case R.string.impact_alarm:
                location = new LatLng(userList.get(currentIndex).getImpact().getLat(),
                        userList.get(currentIndex).getImpact().getLon());
                break;
            case R.string.roll_alarm:
                location = new LatLng(userList.get(currentIndex).getRollover().getLat(),
                        userList.get(currentIndex).getRollover().getLon());
                break;
            case R.string.sos_alarm:
                location = new LatLng(userList.get(currentIndex).getSos().getLat(),
                        userList.get(currentIndex).getSos().getLon());
                break;
            default:
                mPtrLayout.refreshComplete();
                break;
        }
        if (location != null) {
            // The address arrives asynchronously through geoListener, not from this call.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
        }
    }

    /**
     * Starts a fresh load: replace mode, first page, geocoding from the top. The page size is
     * fixed at 10.
     */
    final void refreshList() {
        loadingMore = false;
        pageNo = 1;
        currentIndex = 0;
        String keyword = mKeywordInput.getText().toString().trim();
        presenter.loadAlarmUsers(titleResId, keyword, keyTypeCondition.getKeyName(), pageNo, 10,
                statusCondition.getKeyName());
    }

    @Override
    protected void initData() {
        // The listener is registered before the first refresh, so the first geocode result has a
        // receiver.
        geoCoder.setOnGetGeoCodeResultListener(geoListener);
        menuButton.setOnClickListener(v -> {
            Bundle data = new Bundle();
            data.putString("push_msg_title",getString(titleResId));
            // The push type depends on the alarm kind. Titles not listed add no push_msg_type, so
            // AlarmMsgActivity falls back to -1.
            switch (titleResId) {
                case R.string.sos_alarm:
                    data.putInt("push_msg_type",20);
                    break;
                case R.string.impact_alarm:
                    data.putInt("push_msg_type",12);
                    break;
                case R.string.roll_alarm:
                    data.putInt("push_msg_type",13);
                    break;
                case R.string.fault_alarm:
                    data.putInt("push_msg_type",83);
                    break;
            }

            startActivityWithBundle(AlarmMsgActivity.class,data);
        });

        mPtrLayout.setPtrHandler(new AlarmUsersRefreshHandler(this));
        // autoRefresh calls the handler installed above, which starts the first load.
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        // A value of 0 means no title extra; the default toolbar title stays and no case in the
        // switch below matches.
        titleResId = getIntent().getIntExtra("title", 0);
        if(titleResId != 0) {
            titleText.setText(titleResId);
        }
        // Default status filter arrays. The report titles below replace them with their own pairs.
        statusLabels = getResources().getStringArray(R.array.filter_status);
        statusValues = getResources().getStringArray(R.array.filter_status_values);
        // Fault alarms hide the status filter. Impact and rollover show the menu icon. Report
        // titles relabel the filter and swap its arrays.
        switch (titleResId) {
            case R.string.fault_alarm:
                mAlarmStatus.setVisibility(View.GONE);
                break;
            case R.string.impact_alarm:
            case R.string.roll_alarm:
                menuButton.setVisibility(View.VISIBLE);
                break;
            case R.string.maintain_report:
                mAlarmStatus.setText(R.string.maintain);
                statusLabels = getResources().getStringArray(R.array.app_maintain);
                statusValues = getResources().getStringArray(R.array.app_maintain_inds);
                break;
            case R.string.insurance_report:
                mAlarmStatus.setText(R.string.part);
                statusLabels = getResources().getStringArray(R.array.app_parts);
                statusValues = getResources().getStringArray(R.array.app_parts_inds);
                break;
            case R.string.subscribe_report:
                mAlarmStatus.setText(R.string.mend);
                statusLabels = getResources().getStringArray(R.array.app_fix);
                statusValues = getResources().getStringArray(R.array.app_fix_inds);
                break;
            case R.string.inspection_report:
                mAlarmStatus.setText(R.string.in_out_fence);
                statusLabels = getResources().getStringArray(R.array.app_fence);
                statusValues = getResources().getStringArray(R.array.app_fence_inds);
                break;
        }
        userAdapter = new AlarmUserListAdapter(this, userList, titleResId,this);
        mListView.setAdapter(userAdapter);

        statusCondition = new SearchCondition("","");
        keyTypeCondition = new SearchCondition("","");

        showLoading("");
    }

    @Override
    public void onConfirm() {
        // Removes the entry chosen in onDeviceSelected. A failed removal reaches showAlarmError.
        presenter.removeAlarmUser(getString(R.string.app_device),selectedDeviceIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen that returns RESULT_OK triggers a
        // reload.
        if (resultCode == RESULT_OK) {
            mPtrLayout.autoRefresh();
        }
    }

    @OnClick(R.id.key_type)
    public void onClickKeyType() {
        hideSoftInput(mKeywordInput);
        // The popup is built on first use and reused. Label i is shown for key i.
        if (keyTypePopup == null) {
            String[] keyTypeLabels = getResources().getStringArray(R.array.key_type_labels);
            String[] keyTypeKeys = getResources().getStringArray(R.array.key_type_keys);
            List<SearchCondition> conditions = new ArrayList<>();
            for (int i = 0; i < keyTypeKeys.length; i++) {
                conditions.add(new SearchCondition(keyTypeKeys[i], keyTypeLabels[i]));
            }
            keyTypePopup = new SearchConditionPopup(this, conditions, condition -> {
                // The entry with an empty key restores the placeholder text instead of showing its
                // label.
                if (!TextUtils.isEmpty(condition.getKeyName())) {
                    mKeyType.setText(condition.getKeyValue());
                } else {
                    mKeyType.setText(getString(R.string.key_type));
                }
                // A new key type does not reload by itself. It applies on the next search or
                // refresh, unlike the status filter, which reloads at once.
                keyTypeCondition = condition;
            });
            // Undoes the highlighted state set just after the popup is shown.
            keyTypePopup.setOnDismissListener(() -> mKeyType.setSelected(false));
        }
        keyTypePopup.showAsDropDown(mDividerLine);
        mKeyType.setSelected(true);
    }

    @OnClick(R.id.search)
    public void onClickSearch() {
        hideSoftInput(mKeywordInput);
        // Reloads using the current keyword and both filter conditions.
        mPtrLayout.autoRefresh();
    }

    @OnClick(R.id.alarmStatus)
    public void onClickStatus() {
        hideSoftInput(mKeywordInput);
        if (statusPopup == null) {
            List<SearchCondition> conditions = new ArrayList<>();
            for (int i = 0; i < statusValues.length; i++) {
                conditions.add(new SearchCondition(statusValues[i], statusLabels[i]));
            }
            // A status choice reloads immediately, so the list always matches the label shown.
            statusPopup = new SearchConditionPopup(this, conditions, condition -> {
                mAlarmStatus.setText(condition.getKeyValue());
                statusCondition = condition;
                mPtrLayout.autoRefresh();
            });
            statusPopup.setOnDismissListener(() -> mAlarmStatus.setSelected(false));
        }
        statusPopup.showAsDropDown(mDividerLine);
        mAlarmStatus.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        // The geocoder is destroyed and the listener dropped before the base class tears down the
        // activity.
        geoCoder.destroy();
        geoListener = null;
        super.onDestroy();
    }

    @Override
    public void showAlarmUsers(List<AlarmUserListRps.UserListBean> userList) {
        // A fresh load replaces the rows. pageNo then advances, for example from 1 to 2.
        if (!loadingMore) {
            this.userList.clear();
        }
        this.userList.addAll(userList);
        userAdapter.notifyDataSetChanged();
        pageNo++;
        // Geocoding resumes from currentIndex, which a fresh load has reset to 0. The refresh
        // spinner stops only when geocodeCurrentItem reaches the end.
        geocodeCurrentItem();
    }

    @Override
    public void showAlarmError(String error) {
        showMessage(error);
        // A failed removal (the presenter's only route here) reloads the list once; a failed list
        // load goes to showToast, which starts no refresh.
        mPtrLayout.autoRefresh();
    }

    @Override
    protected AlarmUserListPresenter createPresenter() {
        return new AlarmUserListPresenter(this);
    }

    /**
     * Failure of a list load: the spinner stops, and in replace mode the list is emptied.
     */
    @Override
    public void showToast(String message) {
        showMessage(message);
        mPtrLayout.refreshComplete();
        if (!loadingMore) {
            userList.clear();
        }
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeviceSelected(int deviceIndex) {
        // The index is held until onConfirm. The progress text shown here is the device-removal
        // prompt.
        selectedDeviceIndex = deviceIndex;
        showProgress(getString(R.string.remove_double_device));
    }

    @Override
    public void onLaunchIntent(Intent intent) {
        // Request code 11 is not checked in onActivityResult; only the result code matters.
        startActivityForResult(intent,11);
    }

}
