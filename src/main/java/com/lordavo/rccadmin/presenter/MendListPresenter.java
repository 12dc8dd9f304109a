/*
 * Requests one page of a device's mend records through apiManager, with itself as the callback and
 * no params map. A non-empty result list is handed to MendListCallback.
 */
package com.lordavo.rccadmin.presenter;

import android.content.Context;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.MendListRsp;

import java.util.Map;

public class MendListPresenter extends BaseApiCallback implements MendListLoader {

    private MendListCallback callback;
    private Context context;

    public MendListPresenter(Context context, MendListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadMendList(int deviceId, int currentPage, int pageSize) {
        apiManager.queryMendsAsync(String.valueOf(deviceId), currentPage, pageSize, null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {
        MendListRsp rsp = (MendListRsp) o;
        // An empty page goes to onError with the already_is_bottom string instead of delivering an
        // empty list to onMendList.
        if (rsp.getMendList().size() > 0) {
            callback.onMendList(rsp.getMendList());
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
