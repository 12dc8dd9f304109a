/*
 * Contract for asynchronously loading one device's OBD data, reported back through CarObdCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.CarObdRsp;

public interface CarObdLoader {
    void loadCarObd(int deviceId);
    interface CarObdCallback {
        void onCarObdLoaded(CarObdRsp.CarObdBean carObd);
        void onError(String msg);
    }
}
