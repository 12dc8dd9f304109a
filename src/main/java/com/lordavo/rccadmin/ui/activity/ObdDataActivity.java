/*
 * Lists OBD readings for one device as rows, each with a name, a range label and a value.
 * initViews builds the rows from two string arrays and fills row 0 with the serial number from the
 * intent. initData installs the pull-to-refresh handler and starts a refresh at once. Each
 * CarObdPresenter result lands in showCarObd, which writes rows 1 to 18 by position and ends the
 * refresh; errors arrive through showToast, which also ends it.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.CarObdRsp;
import com.lordavo.rccadmin.bean.ObdData;
import com.lordavo.rccadmin.mvp.view.CarObdView;
import com.lordavo.rccadmin.presenter2.CarObdPresenter;
import com.lordavo.rccadmin.ui.adapter.ObdDataAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = 2131492918, toolbarTitle = 2131820656)
public class ObdDataActivity extends BaseActivity<CarObdView, CarObdPresenter> implements CarObdView {
	@BindView(R.id.ptr_layout)
	PtrClassicFrameLayout mPtrLayout;
	@BindView(R.id.list_view)
	ListView mListView;

	private ObdDataAdapter adapter;
	/**
	 * Shared with ObdDataAdapter, so values set on these items appear after notifyDataSetChanged.
	 */
	private List<ObdData> obdList = new ArrayList<>();

	int deviceId;

	@Override
	protected CarObdPresenter createPresenter() {
		return new CarObdPresenter();
	}

	@Override
	protected void initData() {
		// Defaults to 0 when the intent has no "device_id".
		deviceId = getIntent().getIntExtra("device_id", 0);
		mPtrLayout.setPtrHandler(new ObdDataRefreshHandler(this));
		mPtrLayout.autoRefresh();
	}

	@Override
	protected void initViews() {
		String[] names = getResources().getStringArray(2130903051);
		// Labels are read at the same index as names, so this array needs at least as many entries
		// as the first.
		String[] labels = getResources().getStringArray(2130903050);
		String serNum = getIntent().getStringExtra("serialNumbers");
		for (int i = 0; i < names.length; i++) {
			ObdData obdData = new ObdData();
			obdData.setName(names[i]);
			obdData.setRange(labels[i]);
			if (i == 0) {
				obdData.setValue(serNum); // serial number
			}

			obdList.add(obdData);
		}

		adapter = new ObdDataAdapter(this, obdList);
		mListView.setAdapter(adapter);
	}

	@Override
	public void showCarObd(CarObdRsp.CarObdBean bean) {
		// Rows are addressed by position, so the names array must hold at least 19 entries in this
		// order.
		obdList.get(1).setValue(String.valueOf(bean.getSpeed()));
		// Row 2 is derived rather than copied: revs of 0 pick one fixed label and any other value,
		// e.g. 850, picks the other, while row 3 still shows the raw revs.
		if (bean.getEngineRevs() == 0) {
			obdList.get(2).setValue("关");
		} else {
			obdList.get(2).setValue("开");
		}
		obdList.get(3).setValue(String.valueOf(bean.getEngineRevs()));
		obdList.get(4).setValue(String.valueOf(bean.getEngineWaterTemperature()));
		obdList.get(5).setValue(String.valueOf(bean.getCurMileage()));
		obdList.get(6).setValue(String.valueOf(bean.getBatteryVoltage()));
		obdList.get(7).setValue(String.valueOf(bean.getControlModelVoltage()));
		obdList.get(8).setValue(String.valueOf(bean.getLightErrorMileage()));
		obdList.get(9).setValue(String.valueOf(bean.getBurnsInput()));
		obdList.get(10).setValue(String.valueOf(bean.getAtmosphericPressure()));
		obdList.get(11).setValue(String.valueOf(bean.getEngineLoad()));
		obdList.get(12).setValue(String.valueOf(bean.getShortRevision()));
		obdList.get(13).setValue(String.valueOf(bean.getLongRevision()));
		obdList.get(14).setValue(String.valueOf(bean.getIntakeManifoldPressure()));
		obdList.get(15).setValue(String.valueOf(bean.getFireAngle()));
		obdList.get(16).setValue(String.valueOf(bean.getAirTemperature()));
		obdList.get(17).setValue(String.valueOf(bean.getAirTraffic()));
		obdList.get(18).setValue(String.valueOf(bean.getThrottleValveLocation()));
		adapter.notifyDataSetChanged();
		mPtrLayout.refreshComplete();
	}

	@Override
	public void showToast(String message) {
		super.showToast(message);
		// Failures end the refresh too, so the pull header does not keep spinning.
		mPtrLayout.refreshComplete();
	}
}
