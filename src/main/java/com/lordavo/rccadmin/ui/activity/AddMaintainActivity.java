/*
 * Runs one screen in two modes, chosen in initViews from the launching intent. If a
 * "maintain_history" record is present, it is shown read-only under the maintain_detail title.
 * Otherwise the screen is an entry form for the car given by "car_info_id", and the save button is
 * shown only in this mode. onClickSave copies every field into the shared maintainItem and hands
 * it to MaintainItemPresenter. The presenter's reply arrives in showTextResult, which shows it and
 * closes the screen.
 */
package com.lordavo.rccadmin.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.MaintainItem;
import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.presenter2.MaintainItemPresenter;
import com.lordavo.rccadmin.mvp.view.TextResultView;

@ActivityLayout(contentViewId = R.layout.activity_record_add, toolbarTitle = R.string.maintenance_records)
public class AddMaintainActivity extends BaseActivity<TextResultView, MaintainItemPresenter> implements TextResultView {

    @BindView(R.id.maintain_mileage)
    EditText mMaintainMileage;
    @BindView(R.id.time_interval)
    Spinner mTimeInterval;
    @BindView(R.id.mileage_interval)
    Spinner mMileageInterval;
    @BindView(R.id.break_) //制动
    CheckBox mAfterBrake;
    @BindView(R.id.front_break)
    CheckBox mFrontBrake;
    @BindView(R.id.machine_oil)
    CheckBox mMachineOil;
    @BindView(R.id.trans_oil)
    CheckBox mTransOil;
    @BindView(R.id.machine_oil_filter)
    CheckBox mMachineOilFilter;
    @BindView(R.id.outer_belt)
    CheckBox mOuterBelt;
    @BindView(R.id.air_filter) //空气滤清器
    CheckBox mAirFilter;
    @BindView(R.id.break_oil)
    CheckBox mBrakeOil;
    @BindView(R.id.petrol_filter)
    CheckBox mPetrolFilter;
    /**
     * The clutch_oil box is read and written through the balanceOil property of both the bean and
     * the item.
     */
    @BindView(R.id.clutch_oil)
    CheckBox mBalanceOil;
    @BindView(R.id.air_condition_filter)
    CheckBox mAirConditionFilter;
    @BindView(R.id.front_diff_oil)
    CheckBox mFrontDiffOil;
    @BindView(R.id.spark_plug) //火花塞
    CheckBox mSparkPlug;
    @BindView(R.id.after_diff_oil) //后主减速器齿轮油
    CheckBox mAfterDiffOil;
    @BindView(R.id.steer_oil)
    CheckBox mSteerOil;
    @BindView(R.id.correct_belt) //正时皮带
    CheckBox mCorrectBelt;
    @BindView(R.id.wiper_blade) //雨刮片
    CheckBox mWiperBlade;
    @BindView(R.id.mend_price)
    EditText mMendPrice;
    @BindView(R.id.accident_price)
    EditText mAccidentPrice;
    @BindView(R.id.push_msg)
    EditText mPushMsg;
    @BindView(R.id.other_msg)
    EditText mOtherMsg;

    /**
     * One item lives per screen instance: initViews sets its carInfoId once, and each save
     * overwrites every other field before submitting.
     */
    private MaintainItem maintainItem = new MaintainItem();

    /**
     * Fills the form from a stored record and locks every input; setFocusable(false) keeps the
     * text visible but not editable.
     */
    private void showHistory(MaintainListRsp.MaintainListBean bean) {
        mMaintainMileage.setFocusable(false);
        mMendPrice.setFocusable(false);
        mAccidentPrice.setFocusable(false);
        mPushMsg.setFocusable(false);
        mOtherMsg.setFocusable(false);

        mMaintainMileage.setText(String.valueOf(bean.getMaintainMileage()));
        mMendPrice.setText(String.valueOf(bean.getPainting()));
        mAccidentPrice.setText(String.valueOf(bean.getAccident()));
        mOtherMsg.setText(bean.getOthers());

        // The push message is not read from the record, so the field is left empty.
        mPushMsg.setText("");

        mTimeInterval.setEnabled(false);
        mMileageInterval.setEnabled(false);

        // Matches on string value: an interval of 6 selects the item equal to "6". If nothing
        // matches, the spinner keeps its default selection; if several match, the last one wins.
        for (int i = 0; i < mTimeInterval.getCount(); i++) {
            if (String.valueOf(bean.getTimeInterval()).equals(mTimeInterval.getAdapter().getItem(i))) {
                mTimeInterval.setSelection(i);
            }
        }
        for (int i = 0; i < mMileageInterval.getCount(); i++) {
            if (String.valueOf(bean.getMileageInterval()).equals(mMileageInterval.getAdapter().getItem(i))) {
                mMileageInterval.setSelection(i);
            }
        }

        mAfterBrake.setChecked(bean.isAfterBrake());
        mFrontBrake.setChecked(bean.isFrontBrake());
        mMachineOil.setChecked(bean.isMachineOil());
        mTransOil.setChecked(bean.isTransOil());
        mMachineOilFilter.setChecked(bean.isMachineOilFilter());
        mOuterBelt.setChecked(bean.isOuterBelt());
        mAirFilter.setChecked(bean.isAirFilter());
        mBrakeOil.setChecked(bean.isBrakeOil());
        mPetrolFilter.setChecked(bean.isPetrolFilter());
        mBalanceOil.setChecked(bean.isBalanceOil());
        mAirConditionFilter.setChecked(bean.isAirConditioningFilter());
        mFrontDiffOil.setChecked(bean.isFrontDifferentialOil());
        mSparkPlug.setChecked(bean.isSparkPlug());
        mAfterDiffOil.setChecked(bean.isAfterDifferentialOil());
        mSteerOil.setChecked(bean.isSteerOil());
        mCorrectBelt.setChecked(bean.isCorrectBelt());
        mWiperBlade.setChecked(bean.isWiperBlade());

        mAfterBrake.setEnabled(false);
        mFrontBrake.setEnabled(false);
        mMachineOil.setEnabled(false);
        mTransOil.setEnabled(false);
        mMachineOilFilter.setEnabled(false);
        mOuterBelt.setEnabled(false);
        mAirFilter.setEnabled(false);
        mBrakeOil.setEnabled(false);
        mPetrolFilter.setEnabled(false);
        mBalanceOil.setEnabled(false);
        mAirConditionFilter.setEnabled(false);
        mFrontDiffOil.setEnabled(false);
        mSparkPlug.setEnabled(false);
        mAfterDiffOil.setEnabled(false);
        mSteerOil.setEnabled(false);
        mCorrectBelt.setEnabled(false);
        mWiperBlade.setEnabled(false);
    }

    @Override
    protected void initViews() {
        // getSerializableExtra returns null when the extra is absent, which selects the new-record
        // mode.
        MaintainListRsp.MaintainListBean bean = (MaintainListRsp.MaintainListBean) getIntent()
                .getSerializableExtra("maintain_history");
        if (bean != null) {
            titleText.setText(R.string.maintain_detail);
            showHistory(bean);
        } else {
            // A missing extra gives 0, which is stored as "0".
            int carInfoId = getIntent().getIntExtra("car_info_id", 0);
            maintainItem.setCarInfoId(String.valueOf(carInfoId));
            menuButton.setImageResource(R.drawable.ic_save_white);
            menuButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTextResult(String result) {
        // The screen closes after any reply text; this code does not tell success from failure.
        showMessage(result);
        finish();
    }

    @OnClick(R.id.menu_item)
    public void onClickSave() {
        String maintainMileage = mMaintainMileage.getText().toString().trim();
        // Mileage is the only required input; blank or spaces-only input shows a prompt and
        // nothing is submitted.
        if (TextUtils.isEmpty(maintainMileage)) {
            showMessage(getString(R.string.input_mileage));
            return;
        }
        maintainItem.setMaintainMileage(maintainMileage);
        // The cast assumes both spinners' adapters hold Strings.
        String timeInterval = (String) mTimeInterval.getSelectedItem();
        maintainItem.setTimeInterval(timeInterval);
        String mileageInterval = (String) mMileageInterval.getSelectedItem();
        maintainItem.setMileageInterval(mileageInterval);
        maintainItem.setAfterBrake(mAfterBrake.isChecked());
        maintainItem.setFrontBrake(mFrontBrake.isChecked());
        maintainItem.setMachineOil(mMachineOil.isChecked());
        maintainItem.setTransOil(mTransOil.isChecked());
        maintainItem.setMachineOilFilter(mMachineOilFilter.isChecked());
        maintainItem.setOuterBelt(mOuterBelt.isChecked());
        maintainItem.setAirFilter(mAirFilter.isChecked());
        maintainItem.setBrakeOil(mBrakeOil.isChecked());
        maintainItem.setPetrolFilter(mPetrolFilter.isChecked());
        maintainItem.setBalanceOil(mBalanceOil.isChecked());
        maintainItem.setAirConditioningFilter(mAirConditionFilter.isChecked());
        maintainItem.setFrontDifferentialOil(mFrontDiffOil.isChecked());
        maintainItem.setSparkPlug(mSparkPlug.isChecked());
        maintainItem.setAfterDifferentialOil(mAfterDiffOil.isChecked());
        maintainItem.setSteerOil(mSteerOil.isChecked());
        maintainItem.setCorrectBelt(mCorrectBelt.isChecked());
        maintainItem.setWiperBlade(mWiperBlade.isChecked());


        // Blank prices become "0": an empty field gives "0", and " 150 " gives "150".
        String mendPrice = mMendPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mendPrice)) {
            mendPrice = String.valueOf(0);
        }
        maintainItem.setPainting(mendPrice);
        String accidentPrice = mAccidentPrice.getText().toString().trim();
        if (TextUtils.isEmpty(accidentPrice)) {
            accidentPrice = String.valueOf(0);
        }
        maintainItem.setAccident(accidentPrice);

        // Unlike the mileage and price fields, these texts are not trimmed and may be empty.
        String pushMsg = mPushMsg.getText().toString();
        maintainItem.setPushContent(pushMsg);
        String otherMsg = mOtherMsg.getText().toString();
        maintainItem.setOthers(otherMsg);

        // The being_submitted text is passed to the presenter together with the filled item.
        presenter.saveMaintainItem(getString(R.string.being_submitted), maintainItem);
    }

    @Override
    protected MaintainItemPresenter createPresenter() {
        return new MaintainItemPresenter();
    }
}
