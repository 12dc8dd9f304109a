/*
 * Lets the user switch one device's maintenance mode on for a chosen date range, or off. The
 * current state is loaded at start and shown through showOperationResult. A tap on the checkbox
 * either submits the off state at once or opens a date-time picker whose result submits the on
 * state. A failed submission or a cancelled picker flips the checkbox back.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.presenter2.DetailPresenter;
import com.lordavo.rccadmin.mvp.view.OperationResultView;
import com.lordavo.widget.DateTimePickerDialog;

@ActivityLayout(contentViewId = R.layout.activity_maintain_mode, toolbarTitle = R.string.maintain_mode)
public class MaintainModeActivity extends BaseActivity<OperationResultView, DetailPresenter>
        implements OperationResultView, DateTimePickerDialog.DateTimeCallback {

    @BindView(R.id.switch_maintain) CheckBox mSwitch;
    @BindView(R.id.ll_maintain_date) LinearLayout mDateView;
    @BindView(R.id.tv_maintain_start) TextView mStartDate;
    @BindView(R.id.tv_maintain_end) TextView mEndDate;

    private DateTimePickerDialog datePickerDialog;
    private int deviceId;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // deviceId is 0 when the intent has no device_id extra; every later submission uses this
        // id.
        deviceId = getIntent().getIntExtra("device_id", 0);
        presenter.loadDetail(deviceId);
    }

    @Override
    public void showOperationResult(int operate, String startDate, String endDate) {
        // operate 0 unchecks the switch and hides the dates; any other value checks it and shows
        // startDate and endDate.
        if (operate == 0) {
            mDateView.setVisibility(View.GONE);
            mSwitch.setChecked(false);
        } else {
            mDateView.setVisibility(View.VISIBLE);
            mStartDate.setText(startDate);
            mEndDate.setText(endDate);
            mSwitch.setChecked(true);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        toggleSwitch();
    }

    @Override
    public void onPickerCancel() {
        toggleSwitch();
    }

    /**
     * A CheckBox has already toggled itself by the time its click handler runs, so flipping it
     * again restores the state before the tap.
     */
    private void toggleSwitch() {
        mSwitch.setChecked(!mSwitch.isChecked());
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the activity is destroyed keeps its window from
        // leaking.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        datePickerDialog = null;
        super.onDestroy();
    }

    @OnClick(R.id.switch_maintain)
    public void onSwitchChanged() {
        // isChecked already reflects the tap. The on path submits nothing here and waits for
        // onDateTimeSelected or onPickerCancel.
        if (!mSwitch.isChecked()) {
            presenter.submitDetail(deviceId, 0, "", "");
        } else {
            // The picker is created once and reused on later taps.
            if (datePickerDialog == null) {
                datePickerDialog = new DateTimePickerDialog(this, this, 2);
            }
            datePickerDialog.show();
        }
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    public void onDateTimeSelected(String startDate, String endDate) {
        presenter.submitDetail(deviceId, 1, startDate, endDate);
    }
}
