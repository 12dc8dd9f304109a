/*
 * Callback through which a screen receives a list of MaintainListBean entries to display.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.MaintainListRsp;

import java.util.List;

public interface MaintainView extends BaseView {

    void showMaintainList(List<MaintainListRsp.MaintainListBean> list);
}
