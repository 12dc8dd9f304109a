/*
 * Result hook for async requests; both outcomes also receive a params map.
 */
package com.lordavo.rccadmin.api;

import java.util.Map;

public interface ApiCallback {
    void onSuccess(Map<String, Object> params, Object response);

    void onFailure(Map<String, Object> params, ApiException error);
}
