/*
 * Callback through which a screen receives a list of OBD error code entries.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.ObdErrorListRsp;

import java.util.List;

public interface ObdErrorView extends BaseView {

    void showObdErrors(List<ObdErrorListRsp.ErrorCodeListBean> list);
}
