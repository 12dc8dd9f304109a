/*
 * Receives each request's outcome along with the caller's tag map, either a result or an
 * ApiException.
 */
package com.lordavo.rccadmin.api;

import java.util.Map;

public interface IApiListener {

    public void onSuccess(Map tag, Object response);

    public void onFail(Map tag, ApiException apiException);
}
