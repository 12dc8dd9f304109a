/*
 * Asynchronous request interface: every call returns void and reports its outcome through an
 * ApiCallback, whose methods also receive a params map. Unlike SyncApi, no method here takes a
 * token; getToken and setToken keep it on the implementation, so it is set once rather than passed
 * with each call. params is a raw Map here, while ApiCallback hands out Map<String, Object>.
 */
package com.lordavo.rccadmin.api;

import com.lordavo.rccadmin.bean.MaintainItem;

import java.util.Map;

/**
 * 接口声明定义
 */
public interface CallbackApi {

    String getToken();

    /**
     * The paged queries in this interface take page and then pageSize as plain ints, and no bounds
     * are declared, so any range check is left to the implementation.
     */
    void queryPagedByTypeAsync(int type, int page, int pageSize, Map params, ApiCallback apiCallback);

    void submitWithCodeAsync(int code, String text, Map params, ApiCallback apiCallback);

    void queryByIdAsync(int id, Map params, ApiCallback apiCallback);

    void submitMaintainItemAsync(MaintainItem item, Map params, ApiCallback apiCallback);

    /**
     * Sets the token attached to the later requests.
     */
    void setToken(String token);

    void queryPagedByVehicleAsync(String plate, int page, int pageSize, Map params, ApiCallback apiCallback);

    /**
     * Takes four values, plate, id, deviceId and sim, ahead of params and the callback.
     */
    void submitTwoTextsAsync(String plate, int id, String deviceId, String sim, Map params, ApiCallback apiCallback);

    void submitTextAsync(String plate, int id, String text, Map params, ApiCallback apiCallback);

    void logoutAsync(String plate, int id, Map params, ApiCallback apiCallback);

    /**
     * Has queryPagedAsync's parameters, with sim added after pageSize.
     */
    void queryPagedWithFilterAsync(String plate, String vin, int page, int pageSize, String sim, Map params, ApiCallback apiCallback);

    void queryPagedAsync(String plate, String vin, int page, int pageSize, Map params, ApiCallback apiCallback);

    /**
     * Has exactly the same parameter list as fetchPagedByStringsAsync.
     */
    void queryPagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void submitSixFieldsAsync(String plate, String vin, String deviceId, String startTime, String endTime, String hint, Map params, ApiCallback apiCallback);

    void submitFourFieldsAsync(String plate, String vin, String deviceId, String operator, Map params, ApiCallback apiCallback);

    void submitThreeFieldsAsync(String plate, String vin, String hint, Map params, ApiCallback apiCallback);

    void submitTwoFieldsAsync(String plate, String code, Map params, ApiCallback apiCallback);

    void queryByStringAsync(String plate, Map params, ApiCallback apiCallback);

    void queryAllAsync(Map params, ApiCallback apiCallback);

    void submitByIdAsync(int id, String did, Map params, ApiCallback apiCallback);

    /**
     * Cleans the OBD errors of the device with the given id.
     */
    void cleanObdErrorAsync(int deviceId, Map params, ApiCallback apiCallback);

    void queryBooksAsync(String userId, int page, int pageSize, Map params, ApiCallback apiCallback);

    /**
     * These user queries share key, keyType, page and pageSize; the rollover, maintain, impact and
     * yearly inspection variants each add one status string before page.
     */
    void queryUsersAsync(String key, String keyType, int page, int pageSize, Map params, ApiCallback apiCallback);

    void queryRolloverAlarmUsersAsync(String key, String keyType, String rolloverStatus, int page, int pageSize, Map params, ApiCallback apiCallback);

    void addMendAsync(String carInfoId, String content, String pushContent, Map params, ApiCallback apiCallback);

    void getUserInfoAsync(String userId, Map params, ApiCallback apiCallback);

    /**
     * Updates the booking with the given id, with the given content.
     */
    void updateBookAsync(int bookId, String content, Map params, ApiCallback apiCallback);

    /**
     * queryInspectionsAsync, queryMendsAsync and queryInsuranceAsync share one shape: a carInfoId
     * string, then page and pageSize.
     */
    void queryInspectionsAsync(String carInfoId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void queryMaintainUsersAsync(String key, String keyType, String maintainStatus, int page, int pageSize, Map params, ApiCallback apiCallback);

    /**
     * beginDate and endDate are plain strings, and this interface fixes no format for them.
     */
    void queryDeviceGpsListAsync(String deviceId, String beginDate, String endDate, Map params, ApiCallback apiCallback);

    void queryObdErrorsAsync(String errorCode, Map params, ApiCallback apiCallback);

    /**
     * Updates the rollover alarm with the given id, with the given content.
     */
    void updateRolloverAlarmAsync(int rolloverId, String content, Map params, ApiCallback apiCallback);

    void queryMendsAsync(String carInfoId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void queryImpactAlarmUsersAsync(String key, String keyType, String impactStatus, int page, int pageSize, Map params, ApiCallback apiCallback);

    void getDeviceGpsAsync(String deviceId, Map params, ApiCallback apiCallback);

    void queryInsuranceAsync(String carInfoId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void queryInspectionUsersAsync(String key, String keyType, String yearlyInspectionStatus, int page, int pageSize, Map params, ApiCallback apiCallback);

    void getMaintainConfigAsync(String deviceId, Map params, ApiCallback apiCallback);

    void fetchPagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);


}
