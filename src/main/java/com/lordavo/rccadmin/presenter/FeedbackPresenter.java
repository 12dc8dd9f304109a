/*
 * Submits a customer feedback form and tells the FeedbackCallback whether it went through. The
 * three strings reach the API in the order given. On success the reply body is ignored and only
 * onFeedbackSubmitted fires; on failure the inherited errorMessage is passed on.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 普通客户反馈接口控制者
 */

public class FeedbackPresenter extends BaseApiCallback implements FeedbackCaller, ApiCallback {

    private FeedbackCallback callback;

    public FeedbackPresenter(FeedbackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void submitFeedback(String nickName, String title, String userMsg) {
        apiManager.submitThreeFieldsAsync(nickName, title, userMsg, null, this);
    }

    @Override
    public void onSuccess(Map map, Object object) {
        callback.onFeedbackSubmitted();
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.onFeedbackError(errorMessage);
    }
}
