/*
 * Contract for loading one page of a device's mend records at a caller-chosen page number and
 * size.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.MendListRsp;

import java.util.List;

public interface MendListLoader {
    void loadMendList(int deviceId, int currentPage, int pageSize);

    interface MendListCallback {
        void onMendList(List<MendListRsp.MendListBean> mendList);

        void onError(String msg);
    }

}
