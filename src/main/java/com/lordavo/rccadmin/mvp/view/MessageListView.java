/*
 * Callback through which a screen receives the list of messages it should display.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.MessageListRsp;

import java.util.List;

public interface MessageListView extends BaseView {

    void showMessageList(List<MessageListRsp.MessageListBean> list);
}
