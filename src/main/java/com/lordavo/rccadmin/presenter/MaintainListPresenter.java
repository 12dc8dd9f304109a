/*
 * Requests one page of a device's maintenance records through apiManager, with itself as the
 * callback and no params map. A non-empty result list is handed to MaintainListCallback.
 */
package com.lordavo.rccadmin.presenter;

import android.content.Context;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.MaintainListRsp;

import java.util.Map;

public class MaintainListPresenter extends BaseApiCallback implements MaintainListLoader{

    private MaintainListCallback callback;
    private Context context;

    public MaintainListPresenter(Context context, MaintainListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadMaintainList(int deviceId, int currentPage, int pageSize) {
        apiManager.queryPagedByVehicleAsync(String.valueOf(deviceId), currentPage, pageSize, null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object response) {
        MaintainListRsp rsp = (MaintainListRsp) response;
        // An empty page goes to onError with the already_is_bottom string, so the view is told
        // that no further records came back instead of receiving an empty list.
        if (rsp.getMaintainList().size() > 0) {
            callback.onMaintainList(rsp.getMaintainList());
        } else {
            callback.onError(context.getString(R.string.already_is_bottom));
        }
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);
        callback.onError(errorMessage);
    }

}
