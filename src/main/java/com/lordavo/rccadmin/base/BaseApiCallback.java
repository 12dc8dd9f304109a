package com.lordavo.rccadmin.base;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.task.ApiRequestExecutor;

import java.util.Map;

/**
 * Base of the models: one shared request executor, so the token that the login keeps reaches
 * every later call, and the error text of the last failure.
 */
public abstract class BaseApiCallback implements ApiCallback {

    protected static final ApiRequestExecutor apiManager = new ApiRequestExecutor();

    protected String errorMessage;

    @Override
    public void onFailure(Map<String, Object> params, ApiException error) {
        // The server's own text first; otherwise the client's (network, parse or other error).
        String serverMessage = error.getErrMsg();
        // Overwritten on each failure, so it holds only the latest error; an empty server text
        // counts as none.
        errorMessage = serverMessage == null || serverMessage.isEmpty() ? error.getMessage() : serverMessage;
    }
}
