/*
 * Callback through which a screen receives a list of MendListBean entries to display.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.MendListRsp;

import java.util.List;

public interface MendView extends BaseView {

    void showMendList(List<MendListRsp.MendListBean> list);
}
