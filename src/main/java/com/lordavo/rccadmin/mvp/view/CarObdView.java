/*
 * Callback through which a screen receives one car OBD record.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.CarObdRsp;

public interface CarObdView extends BaseView {

    void showCarObd(CarObdRsp.CarObdBean carObd);
}
