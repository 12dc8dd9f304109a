/*
 * Loads either the yearly inspection history or the insurance history for a device, and shows both
 * through the same InsuranceCallback. queryInsurance tags each request with its type in the
 * request map. onSuccess reads that tag back to choose the response class to cast to and the list
 * to show. Both kinds of list go to showInsurance, and an empty list of either kind becomes the
 * "no more data" error.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.R;
import android.content.Context;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.InspectionListRsp;
import com.lordavo.rccadmin.bean.InsuranceListRsp;
import com.lordavo.rccadmin.api.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆保险请求接口控制者
 */

public class InsurancePresenter extends BaseApiCallback implements InsuranceCaller {

    private Context context;
    private InsuranceCallback callback;
    /**
     * Holds the type of the latest query only; the reply handlers never read it.
     */
    private int requestType;

    public InsurancePresenter(Context context, InsuranceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void queryInsurance(int type, int accountId, int deviceId, int status) {
        requestType = type;
        // Each reply carries its own type, so a later query can't change how an earlier reply is
        // read.
        Map<String, Object> params = new HashMap<>();
        // The type is stored as a boxed Integer, which the (int) cast in onSuccess unboxes.
        params.put("request_type", type);
        // Only the two history IDs send a request; any other type sends nothing.
        switch (requestType) {
            case R.string.inspection_history:   //获取年检
                apiManager.queryInspectionsAsync(String.valueOf(accountId), deviceId, status, params, this);
                break;
            case R.string.insurance_history:   //获取保险
                apiManager.queryInsuranceAsync(String.valueOf(accountId), deviceId, status, params, this);
                break;
        }
    }

    @Override
    public void onSuccess(Map map, Object object) {
        // A reply whose tag matches neither case is dropped without any callback.
        switch ((int) map.get("request_type")) {
            case R.string.inspection_history:   //获取年检
                InspectionListRsp rsp = (InspectionListRsp) object;
                if (rsp.getYearlyInspectionList().size() > 0) {
                    callback.showInsurance(rsp.getYearlyInspectionList());
                } else {
                    callback.showInsuranceError(context.getString(R.string.no_more_data));
                }
                break;
            case R.string.insurance_history:   //获取保险
                InsuranceListRsp insuranceListRsp = (InsuranceListRsp) object;
                if (insuranceListRsp.getAutoInsuranceList().size() > 0) {
                    callback.showInsurance(insuranceListRsp.getAutoInsuranceList());
                } else {
                    callback.showInsuranceError(context.getString(R.string.no_more_data));
                }
                break;
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.showInsuranceError(errorMessage);
    }
}
