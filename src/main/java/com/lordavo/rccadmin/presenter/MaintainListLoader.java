/*
 * Contract for loading one page of a device's maintenance records, with page number and page size
 * chosen by the caller.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.MaintainListRsp;

import java.util.List;

public interface MaintainListLoader {

    void loadMaintainList(int deviceId, int currentPage, int pageSize);

    interface MaintainListCallback {
        void onMaintainList(List<MaintainListRsp.MaintainListBean> maintainList);

        void onError(String msg);
    }

}
