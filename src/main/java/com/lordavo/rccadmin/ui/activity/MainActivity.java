/*
 * Home screen after login. On each resume it asks MainPagePresenter for page info;
 * showMainPageInfo fills the alarm and report badges, counters, online-rate view and a bar chart
 * of daily counts, then opens any stored push message. The chart starts as 30 zero days built in
 * initViews and is rebuilt from dayLabels and dayCounts, which stay index-aligned. Menu and tile
 * clicks open other screens, and pushes arriving as event messages go to the presenter. A second
 * back press within three seconds finishes every activity, and onDestroy clears the logged-in flag
 * before telling the presenter to exit.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.keyGenerator.ui.activity.GeneratorMainActivity;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.app.ActivityStack;
import com.lordavo.rccadmin.app.RccAdminApp;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.AppPushEntity;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;
import com.lordavo.rccadmin.bean.XAxisValueFormatter;
import com.lordavo.rccadmin.presenter2.MainPagePresenter;
import com.lordavo.rccadmin.mvp.view.MainPageView;
import com.lordavo.rccadmin.util.DateUtils;
import com.lordavo.rccadmin.util.DeviceInfo;
import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.rccadmin.util.PushRegistrar;
import com.lordavo.rccadmin.util.ViewUtil;
import com.lordavo.rccadmin.util.event.EventMessage;
import com.lordavo.widget.RoundPercentView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.wang.avi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 主页
 */

@ActivityLayout(contentViewId = 2131492914, toolbarTitle = R.string.app_name)
public class MainActivity extends BaseActivity<MainPageView, MainPagePresenter>
        implements MainPageView {

    @BindView(2131296492)
    DrawerLayout mSettingMenu;
    @BindView(2131297009)
    TextView mUserName;
    @BindView(2131296878)
    TextView mSosAlarmView;
    @BindView(2131296826)
    TextView mRolloverAlarmView;
    @BindView(2131296562)
    TextView mImpactAlarmView;
    @BindView(2131296520)
    TextView mFaultAlarmView;
    @BindView(2131296918)
    TextView mSubscribeReportView;
    @BindView(2131296632)
    TextView mMaintainReportView;
    @BindView(2131296580)
    TextView mInsuranceReportView;
    @BindView(2131296577)
    TextView mInspectionReportView;
    @BindView(2131296756)
    TextView mSosNum;
    @BindView(2131296754)
    TextView mImpactNum;
    @BindView(2131296755)
    TextView mRollNum;
    @BindView(2131296753)
    TextView mFaultNum;
    @BindView(2131296760)
    RoundPercentView mOnlineRate;
    @BindView(2131296359)
    BarChart mBarChart;

    /**
     * The x-axis formatter is built on this same list, so label i names the bar at x index i; this
     * list and dayCounts must always have equal length.
     */
    List<String> dayLabels = new ArrayList<>();
    private List<Integer> dayCounts = new ArrayList<>();
    /**
     * Stays null until a response with daily counts arrives; until then updateChart falls back to
     * a string resource as the data set label.
     */
    private String chartLabel;
    /**
     * Starts at 0, so the first back press always shows the toast rather than exiting.
     */
    private long lastBackPressTime;
    private final Map<View, QBadgeView> badges = new HashMap<>();

    @Override
    protected void initData() {
        RccAdminApp.getInstance().setLoggedIn(true);

        setToolbarTitle("");

        // 注册推送
        PushRegistrar.registerByRom(getApplicationContext());

        mBarChart.setOnChartValueSelectedListener(new MainChartSelectListener(this));
    }

    @Override
    protected void initViews() {
        View parentLayout = findViewById(2131296603);
        // Posting runs the padding step later on the main thread instead of during this setup.
        parentLayout.post(() -> ViewUtil.applyStatusBarPadding(MainActivity.this, parentLayout));
        mUserName.setText(userName);

        // Times are in seconds. startTime is 29 days back, so i from 0 to 29 gives 30 daily
        // stamps, with i = 29 landing exactly on currentTime. Every count starts at 0, so the
        // chart shows 30 empty days until data arrives.
        long currentTime = System.currentTimeMillis() / 1000;
        long startTime = currentTime - (29 * 24 * 60 * 60);

        for (int i = 0; i < 30; i++) {
            long stamp = startTime + (i * 24 * 60 * 60);
            String label = DateUtils.formatTimestamp(stamp, "dd日");
            dayLabels.add(label);
            dayCounts.add(0);
        }

        setupChart();
    }

    @OnClick(2131296860)
    public void startMenu() {
        mSettingMenu.openDrawer(GravityCompat.START);
    }

    @OnClick({2131296878, 2131296826, 2131296562, 2131296520,
            2131296918, 2131296632, 2131296580,
            2131296577,
            2131296879, 2131296563, 2131296827, 2131296521
    })
    public void startAlarmUsers(View view) {
        // Each alarm title can be reached from two ids, the tile and the id one higher, while each
        // report has one id. An id outside these cases still opens AlarmUsersActivity, but with no
        // title in the bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case 2131296878:
            case 2131296879:
                bundle.putInt("title", 2131821055);
                break;
            case 2131296826:
            case 2131296827:
                bundle.putInt("title", 2131821030);
                break;
            case 2131296562:
            case 2131296563:
                bundle.putInt("title", 2131820819);
                break;
            case 2131296520:
            case 2131296521:
                bundle.putInt("title", 2131820766);
                break;
            case 2131296918:
                bundle.putInt("title", 2131821073);
                break;
            case 2131296632:
                bundle.putInt("title", 2131820892);
                break;
            case 2131296580:
                bundle.putInt("title", 2131820858);
                break;
            case 2131296577:
                bundle.putInt("title", 2131820849);
                break;
            default:
                break;
        }

        startActivityWithBundle(AlarmUsersActivity.class, bundle);
    }

    @OnClick(2131296625)
    public void startUserSearch() {
        navigateTo(UserSearchActivity.class);
    }

    @OnClick(2131297005)
    public void startUpdatePwd() {
        navigateTo(UpdatePwdActivity.class);
    }

    @OnClick(2131296515)
    public void exitLogin() {
        navigateTo(LoginActivity.class);
    }

    @OnClick(2131296986)
    public void startGenerator() {
        navigateTo(GeneratorMainActivity.class);
    }

    @OnClick(2131297010)
    public void startUserTerms() {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", getString(2131821129));
        bundle.putString("web_url", "http://portal.example/ws/protocol/user.html");
        startActivityWithBundle(MyWebActivity.class, bundle);
    }

    @OnClick(2131296790)
    public void startPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", getString(2131821018));
        bundle.putString("web_url", "http://portal.example/ws/protocol/privacy.html");
        startActivityWithBundle(MyWebActivity.class, bundle);
    }

    @OnClick(2131296270)
    public void startAbout() {
        navigateTo(AboutActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked case, starting with the last press at 0: a press at 10 000 ms shows the toast,
        // records the time and consumes the key. A press at 11 500 is within 1 500 ms, under 3
        // 000, so every activity is finished and the key still reaches super. A press at 14 000
        // instead would show the toast again. The exiting press does not update lastBackPressTime.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long pressTime = System.currentTimeMillis();

            if (pressTime - lastBackPressTime >= 3000) {
                lastBackPressTime = pressTime;
                Toast.makeText(this, getString(2131820979)
                        + getString(R.string.app_name), Toast.LENGTH_SHORT).show();

                return true;
            } else {
                ActivityStack.finishAllActivities();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared and the presenter told to exit before the base class tears down.
        RccAdminApp.getInstance().setLoggedIn(false);
        presenter.exitApp();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes counts and badges each time the user returns from
        // another screen.
        presenter.loadPageInfo();
    }

    /**
     * Badges and numbers are refreshed on every response, and a badge only shows for counts
     * above zero.
     */
    @Override
    public void showMainPageInfo(MainPageInfoRsp resp) {
        showBadge(mSosAlarmView, resp.getSosCount());
        showBadge(mRolloverAlarmView, resp.getRolloverCount());
        showBadge(mImpactAlarmView, resp.getImpactCount());
        showBadge(mFaultAlarmView, resp.getErrorCount());
        showBadge(mSubscribeReportView, resp.getAppointmentCount());
        showBadge(mMaintainReportView, resp.getMaintainCount());
        showBadge(mInsuranceReportView, resp.getExpireInsuranceCount());
        showBadge(mInspectionReportView, resp.getVehicleInspectionCount());

        mSosNum.setText(String.valueOf(resp.getSosCount()));
        mImpactNum.setText(String.valueOf(resp.getImpactCount()));
        mRollNum.setText(String.valueOf(resp.getRolloverCount()));
        mFaultNum.setText(String.valueOf(resp.getErrorCount()));
        mOnlineRate.setUserCount(resp.getUserCount());
        // The cast truncates: a rate of 0.876 shows as 87.
        mOnlineRate.setProgress((int) (resp.getOnlineRate() * 100.0));

        // An empty list leaves the previous labels and counts in place, at first the 30 zero days,
        // and skips the chart rebuild.
        int listSize = resp.getDayIncreaseCountList().size();
        if (listSize > 0) {
            dayLabels.clear();
            dayCounts.clear();

            for (MainPageInfoRsp.DayIncreaseCountListBean dayCount : resp.getDayIncreaseCountList()) {
                // Each yyyy-MM-dd day string keeps only its day of month with the 日 suffix, and
                // its count is stored at the same index.
                dayLabels.add(DateUtils.convertDateFormat("yyyy-MM-dd", "dd日", dayCount.getDay()));
                dayCounts.add(dayCount.getCount());
            }

            // The label uses the raw day strings of the first and last entries as given, not the
            // shortened axis labels.
            chartLabel = String.format(getString(2131820777),
                    resp.getDayIncreaseCountList().get(0).getDay(),
                    resp.getDayIncreaseCountList().get(listSize - 1).getDay());

            setupChart();
        }

        // 检查推送消息
        checkPushMessage();
    }

    @Override
    public void showUpgradeInfo(AppVersionRsp.VersionBean version) {
        // The update is offered only when the server's version code is strictly higher than the
        // installed one; equal codes do nothing.
        if (version.getVersionCode() > DeviceInfo.getVersionCode(this)) {
            showUpdateDialog(version);
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventMessage(EventMessage<Object> event) {
        // The event's data must be an AppPushEntity; any other type fails this cast.
        AppPushEntity pushEntity = (AppPushEntity) event.getData();
        LogUtil.info("push", "push service type: " + pushEntity.getPushType());

        presenter.pushApp(pushEntity);
    }

    @Override
    protected MainPagePresenter createPresenter() {
        return new MainPagePresenter();
    }

    private void showBadge(View target, int count) {
        // One badge per view, attached on its first count above zero; a later refresh sets its
        // number, and a count of zero hides it.
        QBadgeView badge = badges.get(target);
        // Example: counts of 0, 2, 0 for one view first create no badge, then create one showing
        // 2, then set it to 0.
        if (badge == null && count > 0) {
            badge = new QBadgeView(this).bindTarget(target).setBadgeNumber(count).setBadgeTextColor(Color.WHITE)
                    .setBadgeBackgroundColor(Color.RED)
                    .setGravityOffset(10f, 0, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP);
            badges.put(target, badge);
        } else if (badge != null) {
            badge.setBadgeNumber(count);
        }
    }

    /**
     * 检查是否有推送消息
     */
    private void checkPushMessage() {
        // The flag is cleared before navigating, so later refreshes do not reopen the same
        // message.
        if (sharedPrefs.getBoolean("is_rec_push", false)) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("is_rec_push", false);
            editor.apply();

            Bundle bundle = new Bundle();

            int msgType = sharedPrefs.getInt("push_msg_type", -1);
            // Type 83 opens the alarm user list with the same title as the fault alarm tile. Any
            // other type, including the default -1 when none is stored, opens AlarmMsgActivity
            // with the stored title and type.
            if (msgType == 83) {
                bundle.putInt("title", 2131820766);
                startActivityWithBundle(AlarmUsersActivity.class, bundle);
            } else {
                bundle.putString("push_msg_title", sharedPrefs.getString("push_msg_title", ""));
                bundle.putInt("push_msg_type", msgType);
                startActivityWithBundle(AlarmMsgActivity.class, bundle);
            }
        }
    }

    /**
     * Runs from initViews and after each response with daily data. It re-applies every setting,
     * builds a fresh formatter over the shared dayLabels, then loads dayCounts through
     * updateChart.
     */
    private void setupChart() {
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.getDescription().setEnabled(false);

        mBarChart.getAxisRight().setEnabled(false);
        // Bar values are drawn only while fewer than 60 entries are visible, so all 30 days show
        // their numbers.
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);

        XAxisValueFormatter xAxisValueFormatter = new XAxisValueFormatter(dayLabels);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Granularity 1 keeps labels on whole indexes; forcing 7 labels spreads them evenly over
        // the range instead of placing one per day.
        xAxis.setLabelCount(7, true);
        xAxis.setValueFormatter(xAxisValueFormatter);
        xAxis.setGridColor(Color.rgb(0xd3, 0xd3, 0xd3));

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // The y-axis starts at zero with at most 6 labels and steps of at least 1, so small counts
        // get no fractional ticks.
        leftAxis.setLabelCount(6, false);
        leftAxis.setGranularity(1f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);

        leftAxis.setGridColor(Color.rgb(0xd3, 0xd3, 0xd3));
        leftAxis.setAxisLineColor(Color.rgb(0xd3, 0xd3, 0xd3));

        Legend legend = mBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);

        updateChart(dayCounts);
    }

    /**
     * Entry i is placed at x = i with a height of countList.get(i).
     */
    private void updateChart(List<Integer> countList) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < countList.size(); i++) {
            entries.add(new BarEntry(i, countList.get(i)));
        }

        String label = TextUtils.isEmpty(chartLabel) ? getString(2131820822) : chartLabel;
        // The first call, from initViews, builds the data set. Later calls reuse set 0, replace
        // its values and label, and notify both the data and the chart before invalidating.
        if (mBarChart.getData() != null
                && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            set1.setLabel(label);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
            mBarChart.invalidate();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(entries, label);
            set1.setDrawIcons(false);
            // An alpha of 180 out of 255 draws the bars partly transparent.
            set1.setColor(Color.rgb(0x27, 0x89, 0xef), 180);

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setHighlightEnabled(false);
            // Bars fill 0.7 of each one-unit x slot, leaving a 0.3 gap between neighbours.
            data.setBarWidth(0.7f);

            mBarChart.setData(data);
        }
    }
}
