package com.lordavo.rccadmin.api;

import com.lordavo.rccadmin.bean.MaintainItem;

import java.util.Map;

/**
 * 接口声明定义
 */
public interface CallbackApi {

    /**
     * Token attached to the requests made through this interface.
     */
    String getToken();

    /**
     * The async methods return at once and report the result through apiCallback, together with
     * the given params.
     */
    void queryPagedByTypeAsync(int type, int page, int pageSize, Map params, ApiCallback apiCallback);

    void submitWithCodeAsync(int code, String text, Map params, ApiCallback apiCallback);

    void queryByIdAsync(int id, Map params, ApiCallback apiCallback);

    void submitMaintainItemAsync(MaintainItem item, Map params, ApiCallback apiCallback);

    /**
     * Cancels the requests registered under the given tag.
     */
    void cancelRequest(String tag);

    void queryPagedByVehicleAsync(String plate, int page, int pageSize, Map params, ApiCallback apiCallback);

    void submitTwoTextsAsync(String plate, int id, String deviceId, String sim, Map params, ApiCallback apiCallback);

    void submitTextAsync(String plate, int id, String text, Map params, ApiCallback apiCallback);

    void queryByIntAsync(String plate, int id, Map params, ApiCallback apiCallback);

    /**
     * Paged query narrowed by plate, vin and sim.
     */
    void queryPagedWithFilterAsync(String plate, String vin, int page, int pageSize, String sim, Map params, ApiCallback apiCallback);

    void queryPagedAsync(String plate, String vin, int page, int pageSize, Map params, ApiCallback apiCallback);

    void queryPagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);

    /**
     * Submits a record made of plate, vin, device id, a time range and a hint.
     */
    void submitSixFieldsAsync(String plate, String vin, String deviceId, String startTime, String endTime, String hint, Map params, ApiCallback apiCallback);

    void submitFourFieldsAsync(String plate, String vin, String deviceId, String operator, Map params, ApiCallback apiCallback);

    void submitThreeFieldsAsync(String plate, String vin, String hint, Map params, ApiCallback apiCallback);

    void submitTwoFieldsAsync(String plate, String code, Map params, ApiCallback apiCallback);

    void queryByStringAsync(String plate, Map params, ApiCallback apiCallback);

    /**
     * Query with no filter arguments.
     */
    void queryAllAsync(Map params, ApiCallback apiCallback);

    /**
     * Submits for a numeric id together with a did string.
     */
    void submitByIdAsync(int id, String did, Map params, ApiCallback apiCallback);

    /**
     * Deletes the entry with the given id.
     */
    void deleteByIdAsync(int id, Map params, ApiCallback apiCallback);

    void updatePagedAsync(String plate, int page, int pageSize, Map params, ApiCallback apiCallback);

    void updatePagedByVehicleAsync(String plate, String vin, int page, int pageSize, Map params, ApiCallback apiCallback);

    void updatePagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void updateThreeFieldsAsync(String plate, String vin, String newConfig, Map params, ApiCallback apiCallback);

    void updateByStringAsync(String plate, Map params, ApiCallback apiCallback);

    /**
     * Binds for the given id and did.
     */
    void bindByIdAsync(int id, String did, Map params, ApiCallback apiCallback);

    void bindPagedAsync(String plate, int page, int pageSize, Map params, ApiCallback apiCallback);

    void bindPagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void bindThreeFieldsAsync(String plate, String vin, String elock, Map params, ApiCallback apiCallback);

    void bindByStringAsync(String plate, Map params, ApiCallback apiCallback);

    /**
     * Unbinds for the given id and did; the mirror of bindByIdAsync.
     */
    void unbindByIdAsync(int id, String did, Map params, ApiCallback apiCallback);

    void unbindPagedAsync(String plate, int page, int pageSize, Map params, ApiCallback apiCallback);

    void unbindPagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void unbindByStringAsync(String plate, Map params, ApiCallback apiCallback);

    void removePagedAsync(String plate, int page, int pageSize, Map params, ApiCallback apiCallback);

    void removePagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);

    void removeByStringAsync(String plate, Map params, ApiCallback apiCallback);

    /**
     * Paged fetch filtered by plate, vin and device id.
     */
    void fetchPagedByStringsAsync(String plate, String vin, String deviceId, int page, int pageSize, Map params, ApiCallback apiCallback);


}
