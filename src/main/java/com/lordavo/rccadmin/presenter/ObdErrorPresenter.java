/*
 * Fetches a vehicle's OBD error codes and routes them to the ObdErrorCallback. The account ID is
 * passed as given, with no request map. A non-empty code list goes to showObdErrors. An empty list
 * and any request failure both arrive at showObdErrorsError; the empty case uses the "no more
 * data" string from the Context.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.R;
import android.content.Context;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.ObdErrorListRsp;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 车辆ODB错误返回接口控制者
 */

public class ObdErrorPresenter extends BaseApiCallback implements ObdErrorCaller {

    private Context context;
    private ObdErrorCallback callback;

    public ObdErrorPresenter(Context context, ObdErrorCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void queryObdErrors(String accountId) {
        apiManager.queryObdErrorsAsync(accountId, null, this);
    }

    @Override
    public void onSuccess(Map map, Object object) {
        ObdErrorListRsp rsp = (ObdErrorListRsp) object;
        if (rsp.getErrorCodeList().size() > 0) {
            callback.showObdErrors(rsp.getErrorCodeList());
        } else {
            callback.showObdErrorsError(context.getString(R.string.no_more_data));
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.showObdErrorsError(errorMessage);
    }
}
