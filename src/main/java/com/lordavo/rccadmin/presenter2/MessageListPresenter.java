/*
 * Pages messages for a MessageListView through presenter.MessageListPresenter, which is built with
 * the context and this instance as its callback. showMessages and showMessageError receive the
 * outcome and, only while a view is attached, hide loading and show the list or a toast.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.MessageListRsp;
import com.lordavo.rccadmin.presenter.MessageListCaller;
import com.lordavo.rccadmin.mvp.view.MessageListView;

import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListView>
    implements MessageListContract, MessageListCaller.MessageListCallback {
    private MessageListCaller model;

    public MessageListPresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.MessageListPresenter(context, this);
    }

    public void loadMessages(int page, int pageSize, int unRead) {
        // unRead is passed to queryMessages as an int, with no check here.
        model.queryMessages(page, pageSize, unRead);
    }

    @Override
    public void showMessages(List<MessageListRsp.MessageListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showMessageList(result);
        }
    }

    @Override
    public void showMessageError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }
}
