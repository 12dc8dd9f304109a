/*
 * Requests one page of messages and routes the reply to the MessageListCallback. The int parameter
 * named token is passed unchanged, along with the page number and size. The Context only supplies
 * the "no more data" text.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.R;
import android.content.Context;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.MessageListRsp;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 消息列表接口控制者
 */

public class MessageListPresenter extends BaseApiCallback implements MessageListCaller {

    private Context context;
    private MessageListCallback callback;

    public MessageListPresenter(Context context, MessageListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void queryMessages(int token, int pageNo, int pageSize) {
        apiManager.queryPagedByTypeAsync(token, pageNo, pageSize, null, this);
    }

    @Override
    public void onSuccess(Map map, Object object) {
        MessageListRsp rsp = (MessageListRsp) object;
        // A page with no entries is reported through showMessageError, so a list screen paging
        // forward learns it has reached the end from the error path.
        if (rsp.getMessageList().size() > 0) {
            callback.showMessages(rsp.getMessageList());
        } else {
            callback.showMessageError(context.getString(R.string.no_more_data));
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.showMessageError(errorMessage);
    }
}
