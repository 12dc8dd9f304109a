/*
 * Implements SyncApi as blocking calls to one JSON web service. Each public method builds a
 * Hashtable of string parameters and passes it with its endpoint to postRequest, then maps the
 * returned JSONObject onto a response bean with Gson. postRequest is the single path to the
 * network: it turns I/O and parse failures into ApiException codes -1 and -2 and rejects any reply
 * whose status is not 1, so a bean is only returned for a status-1 reply. The class has no
 * instance fields, so nothing carries over between calls; most methods take a token as their first
 * argument.
 */
package com.lordavo.rccadmin.api.task;

import android.text.TextUtils;

import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.JsonUtils;
import com.lordavo.rccadmin.api.ResponseHelper;
import com.lordavo.rccadmin.api.SyncApi;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.bean.BookListRsp;
import com.lordavo.rccadmin.bean.CarObdRsp;
import com.lordavo.rccadmin.bean.DeviceGpsListRsp;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;
import com.lordavo.rccadmin.bean.InspectionListRsp;
import com.lordavo.rccadmin.bean.InsuranceListRsp;
import com.lordavo.rccadmin.bean.LoginRsp;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;
import com.lordavo.rccadmin.bean.MaintainConfigRsp;
import com.lordavo.rccadmin.bean.MaintainItem;
import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.bean.MendListRsp;
import com.lordavo.rccadmin.bean.MessageListRsp;
import com.lordavo.rccadmin.bean.ObdErrorListRsp;
import com.lordavo.rccadmin.bean.UserInfoRsp;
import com.lordavo.rccadmin.bean.UserListRsp;
import com.lordavo.rccadmin.http.HttpClient;
import com.lordavo.rccadmin.util.DeviceInfo;
import com.lordavo.rccadmin.util.codec.StringEncoder;
import com.lordavo.rccadmin.util.codec.UrlCodec;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RccApiClient implements SyncApi {
    /**
     * Every endpoint below is this root plus one path segment, so changing the root moves all
     * calls together. The setting rccadmin.server points it at another server.
     */
    private static final String URL_ROOT = System.getProperty("rccadmin.server", "https://fleet-api.example/ws/guanjia/v100");

    private static final String URL_LOGIN = URL_ROOT + "/Login";

    private static final String URL_GET_MAIN_PAGE = URL_ROOT + "/GetMainPageInfo";

    private static final String URL_GET_LATEST_VERSION = URL_ROOT + "/GetVersion";

    private static final String URL_GET_BOOK_LIST = URL_ROOT + "/GetBookList";

    private static final String URL_GET_USER_LIST = URL_ROOT + "/GetUserList";

    private static final String URL_GET_USER_INFO = URL_ROOT + "/GetUserInfo";

    private static final String URL_GET_OBD_ERROR_LIST = URL_ROOT + "/GetObdErrorList";

    private static final String URL_ADD_MEND = URL_ROOT + "/AddMend";

    private static final String URL_GET_MENDS = URL_ROOT + "/GetMendList";

    private static final String URL_ADD_MAINTAIN = URL_ROOT + "/AddMaintain";

    private static final String URL_GET_MAINTAIN_LIST = URL_ROOT + "/GetMaintainList";

    private static final String URL_GET_YEARLY_INSPECTION_LIST = URL_ROOT + "/GetYearlyInspectionList";

    private static final String URL_GET_INSURANCE = URL_ROOT + "/GetAutoInsuranceList";

    private static final String URL_GET_DEVICE_GPS = URL_ROOT + "/GetDeviceGps";

    private static final String URL_GET_BOOK_USER_LIST = URL_ROOT + "/GetBookUserList";

    /**
     * Used by queryAlarmUsers.
     */
    private static final String URL_GET_BOOK_OBDERROR_USER_LIST = URL_ROOT + "/GetObdErrorUserList";

    private static final String URL_GET_BOOK_YEARLY_INSPECTION_USER_LIST = URL_ROOT
            + "/GetYearlyInspectionUserList";

    private static final String URL_GET_BOOK_AUTO_INSURANCE_USER_LIST = URL_ROOT
            + "/GetAutoInsuranceUserList";

    private static final String URL_GET_BOOK_MAINTAIN_USER_LIST = URL_ROOT
            + "/GetMaintainUserList";

    private static final String URL_GET_BOOK_SOS_ALARM_USER_LIST = URL_ROOT
            + "/GetSosAlarmUserList";

    private static final String URL_GET_BOOK_IMPACT_ALARM_USER_LIST = URL_ROOT
            + "/GetImpactAlarmUserList";

    private static final String URL_GET_BOOK_ROLLOVER_ALARM_USER_LIST = URL_ROOT
            + "/GetRolloverAlarmUserList";

    private static final String URL_GET_CAR_OBD = URL_ROOT + "/GetCarObd";

    private static final String URL_GET_DEVICE_GPS_LIST = URL_ROOT + "/GetDeviceGpsList";

    private static final String URL_CLEAN_OBD_ERROR = URL_ROOT + "/CleanObdError";

    private static final String URL_GET_MAINTAIN_CONFIG = URL_ROOT + "/GetMaintainConfig";

    private static final String URL_SET_MAINTAIN_CONFIG = URL_ROOT + "/SetMaintainConfig";

    private static final String URL_UPDATE_SOS_ALARM = URL_ROOT + "/UpdateSosAlarm";

    private static final String URL_UPDATE_IMPACT_ALARM = URL_ROOT + "/UpdateImpactAlarm";

    private static final String URL_UPDATE_ROLL_OVER_ALARM = URL_ROOT + "/UpdateRolloverAlarm";

    private static final String URL_UPDATE_BOOK = URL_ROOT + "/UpdateBook";

    private static final String URL_UPDATE_ADMIN_PWD = URL_ROOT + "/UpdateAdminPassword";

    private static final String URL_FEEDBACK = URL_ROOT + "/Feedback";

    private static final String URL_GET_MESSAGE_LIST = URL_ROOT + "/GetMessageList";

    private static final String URL_BIND_PUSH_TOKEN = URL_ROOT + "/BindPushToken";

    private static final String URL_SET_MOBILE_INFO = URL_ROOT + "/SetMobileInfo";

    /**
     * Blocks on HttpClient.getJson and returns the whole reply object only when its status is 1;
     * every other outcome is an ApiException. An IOException becomes code -1 and a JSONException
     * becomes code -2. Any other status is passed through as the exception code together with the
     * reply's msg text.
     */
    private JSONObject postRequest(String requestUrl, Map<String, String> params)
            throws ApiException {
        JSONObject jsonObject = null;
        try {
            // getJson can throw both an IOException and a JSONException, and each is mapped below
            // to its own code.
            jsonObject = HttpClient.getJson(requestUrl, params);
        } catch (IOException e) {
            throw new ApiException("网络不可达", -1);
        } catch (JSONException e) {
            throw new ApiException("协议解析错", -2);
        }

        // any status other than 1 is reported as an API error
        int status = ResponseHelper.getStatus(jsonObject);
        if (status != 1) {
            // The status is both embedded in the message text and kept as the code, with the
            // reply's msg as the third argument. For example, status 0 gives code 0 plus the
            // server's msg.
            throw new ApiException("API响应码错:status=" + status, status, JsonUtils.safeGetString(jsonObject, "msg"));
        }

        // The full reply is returned with its status field included, and each caller maps it
        // straight onto its bean.
        return jsonObject;
    }

    @Override
    public LoginRsp login(String user, String pwd, String resolution, String appVersion) throws ApiException {
        // Hashtable rejects null values with NullPointerException. So in this and every other
        // method, each argument put without an isEmpty guard must be non-null, or the call fails
        // here before any request is sent.
        Map<String, String> params = new Hashtable<>();
        params.put("user", user);
        // The password is URL-encoded as UTF-8 first and the result is then passed through
        // StringEncoder. Swapping the two steps would change the value sent.
        params.put("pwd", StringEncoder.encode(UrlCodec.encode(pwd, "UTF-8")));
        params.put("mType", DeviceInfo.getModel());
        params.put("sysVersion", DeviceInfo.getSystemVersion());
        params.put("resolution", resolution);
        params.put("appVersion", appVersion);
        // Fixed values sent on every login, whatever the arguments.
        params.put("type", "1");
        params.put("appType", "3");
        JSONObject j = postRequest(URL_LOGIN, params);
        Gson gson = new Gson();
        // Gson ignores reply keys that have no matching field in LoginRsp. Fields the reply lacks
        // keep their default values.
        return gson.fromJson(j.toString(), LoginRsp.class);
    }

    @Override
    public LoginRsp updateAdminPassword(String token, String oldPwd, String newPwd) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("oldPwd", StringEncoder.encode(UrlCodec.encode(oldPwd, "UTF-8")));
        params.put("newPwd", StringEncoder.encode(UrlCodec.encode(newPwd, "UTF-8")));
        JSONObject j = postRequest(URL_UPDATE_ADMIN_PWD, params);
        Gson gson = new Gson();
        return gson.fromJson(j.toString(), LoginRsp.class);
    }

    @Override
    public MainPageInfoRsp queryMainPageInfo(String token) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        JSONObject jsonObject = postRequest(URL_GET_MAIN_PAGE, params);
        // Only the token is sent, and the whole reply becomes one MainPageInfoRsp.
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MainPageInfoRsp.class);
    }

    @Override
    public UserListRsp queryUsers(String token, String key, String keyType, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        // The caller's pageOff goes out under the name page. Every paged query in this class does
        // the same except queryMessages.
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_USER_LIST, params);

        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), UserListRsp.class);
    }

    @Override
    public UserInfoRsp getUserInfo(String token, String userId) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("userId", userId);

        JSONObject jsonObject = postRequest(URL_GET_USER_INFO, params);

        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), UserInfoRsp.class);
    }

    @Override
    public BookListRsp queryBooks(String token, String userId, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("userId", userId);
        // Paged like queryUsers, but userId is required and no optional filters exist.
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_LIST, params);

        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BookListRsp.class);
    }

    @Override
    public ObdErrorListRsp queryObdErrors(String token, String errorCode) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("errorCode", errorCode);
        JSONObject jsonObject = postRequest(URL_GET_OBD_ERROR_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), ObdErrorListRsp.class);
    }

    @Override
    public MendListRsp queryMends(String token, String carInfoId, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("carInfoId", carInfoId);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));
        JSONObject jsonObject = postRequest(URL_GET_MENDS, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MendListRsp.class);
    }

    @Override
    public MaintainListRsp queryMaintainList(String token, String carInfoId, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("carInfoId", carInfoId);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));
        JSONObject jsonObject = postRequest(URL_GET_MAINTAIN_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MaintainListRsp.class);
    }

    @Override
    public InspectionListRsp queryInspections(String token, String carInfoId, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("carInfoId", carInfoId);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));
        JSONObject jsonObject = postRequest(URL_GET_YEARLY_INSPECTION_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), InspectionListRsp.class);
    }

    @Override
    public InsuranceListRsp queryInsurance(String token, String carInfoId, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("carInfoId", carInfoId);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));
        JSONObject jsonObject = postRequest(URL_GET_INSURANCE, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), InsuranceListRsp.class);
    }

    @Override
    public DeviceGpsListRsp queryDeviceGpsList(String token, String deviceId, String beginDate, String endDate) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("deviceId", deviceId);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        JSONObject jsonObject = postRequest(URL_GET_DEVICE_GPS_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), DeviceGpsListRsp.class);
    }

    @Override
    public DeviceGpsRsp getDeviceGps(String token, String deviceId) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("deviceId", deviceId);
        // Same deviceId parameter as queryDeviceGpsList, but with no date range.
        JSONObject jsonObject = postRequest(URL_GET_DEVICE_GPS, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), DeviceGpsRsp.class);
    }

    @Override
    public MessageListRsp queryMessages(String token, int type, int id, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("type", String.valueOf(type));
        params.put("offId", String.valueOf(id));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_MESSAGE_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MessageListRsp.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsers(String token, String key, String keyType, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_OBDERROR_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryBookUsers(String token, String key, String keyType, int pageOff, int pageSize, String bookStatus) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(bookStatus))
            params.put("bookStatus", bookStatus);

        JSONObject jsonObject = postRequest(URL_GET_BOOK_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsersByTime(String token, String key, String keyType, String keyword, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        // An empty or null keyword means no status parameter is sent at all.
        if (!TextUtils.isEmpty(keyword))
            params.put("yearlyInspectionStatus", keyword);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_YEARLY_INSPECTION_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsersByStatus(String token, String key, String keyType, String keyword, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        if (!TextUtils.isEmpty(keyword))
            params.put("autoInsuranceStatus", keyword);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_AUTO_INSURANCE_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsersByVehicle(String token, String key, String keyType, String keyword, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        if (!TextUtils.isEmpty(keyword))
            params.put("maintainStatus", keyword);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_MAINTAIN_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsersByPhone(String token, String key, String keyType, String keyword, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        if (!TextUtils.isEmpty(keyword))
            params.put("sosStatus", keyword);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_SOS_ALARM_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsersByRegion(String token, String key, String keyType, String keyword, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        if (!TextUtils.isEmpty(keyword))
            params.put("impactStatus", keyword);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_IMPACT_ALARM_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public AlarmUserListRps queryAlarmUsersByDevice(String token, String key, String keyType, String keyword, int pageOff, int pageSize) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        if (!TextUtils.isEmpty(keyType))
            params.put("keyType", keyType);
        if (!TextUtils.isEmpty(keyword))
            params.put("rolloverStatus", keyword);
        params.put("page", String.valueOf(pageOff));
        params.put("pageSize", String.valueOf(pageSize));

        JSONObject jsonObject = postRequest(URL_GET_BOOK_ROLLOVER_ALARM_USER_LIST, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AlarmUserListRps.class);
    }

    @Override
    public CarObdRsp queryCarObd(String token, String deviceId) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("deviceId", deviceId);
        JSONObject jsonObject = postRequest(URL_GET_CAR_OBD, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), CarObdRsp.class);
    }

    @Override
    public BaseResponse updateSosAlarm(String token, int sosId, String content) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("content", content);
        params.put("sosId", String.valueOf(sosId));
        JSONObject jsonObject = postRequest(URL_UPDATE_SOS_ALARM, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse updateImpactAlarm(String token, int impactId, String content) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("content", content);
        params.put("impactId", String.valueOf(impactId));
        JSONObject jsonObject = postRequest(URL_UPDATE_IMPACT_ALARM, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse updateRolloverAlarm(String token, int rolloverId, String content) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("content", content);
        params.put("rolloverId", String.valueOf(rolloverId));
        JSONObject jsonObject = postRequest(URL_UPDATE_ROLL_OVER_ALARM, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse cleanObdError(String token, int deviceId) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("deviceId", String.valueOf(deviceId));
        JSONObject jsonObject = postRequest(URL_CLEAN_OBD_ERROR, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public MaintainConfigRsp getMaintainConfig(String token, String deviceId) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("deviceId", deviceId);
        JSONObject jsonObject = postRequest(URL_GET_MAINTAIN_CONFIG, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MaintainConfigRsp.class);
    }

    @Override
    public BaseResponse submitWithCodes(String token, String deviceId, int maintainStatus, String maintainFromDate, String maintainToDate) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("deviceId", deviceId);
        params.put("maintainStatus", String.valueOf(maintainStatus));
        params.put("maintainFromDate", maintainFromDate);
        params.put("maintainToDate", maintainToDate);
        JSONObject jsonObject = postRequest(URL_SET_MAINTAIN_CONFIG, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse submitSixFieldRecord(String mobileModel, String systemVersion, String resolution, String appVersion, String mobileId, String osType) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("mobileModel", mobileModel);
        params.put("systemVersion", systemVersion);
        params.put("resolution", resolution);
        params.put("appVersion", appVersion);
        params.put("mobileId", mobileId);
        params.put("osType", osType);
        JSONObject jsonObject = postRequest(URL_SET_MOBILE_INFO, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse submitWithCode(String token, String mobileId, int pushService, String pushToken) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("mobileId", mobileId);
        params.put("pushService", String.valueOf(pushService));
        params.put("pushToken", pushToken);
        JSONObject jsonObject = postRequest(URL_BIND_PUSH_TOKEN, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse updateBook(String token, int bookId, String content) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("content", content);
        params.put("bookId", String.valueOf(bookId));
        JSONObject jsonObject = postRequest(URL_UPDATE_BOOK, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse sendFeedback(String token, String content, String phone, String email) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("content", content);
        params.put("phone", phone);
        params.put("email", email);
        JSONObject jsonObject = postRequest(URL_FEEDBACK, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse submitMaintainItem(String token, MaintainItem item) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);

        // every field of the serialized item becomes a request parameter
        Gson gson = new Gson();
        try {
            // By default Gson skips null fields, so unset fields of the item are not sent at all.
            JSONObject json = new JSONObject(gson.toJson(item));
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                // An item field named token would replace the token put above, because
                // Hashtable.put overwrites an existing key.
                params.put(key, JsonUtils.safeGetString(json, key));
            }
        } catch (JSONException e) {
            // The request is not abandoned here: it still goes out with whatever parameters were
            // gathered so far, which include at least a token entry.
            e.printStackTrace();
        }

        JSONObject jsonObject = postRequest(URL_ADD_MAINTAIN, params);
        gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public BaseResponse addMend(String token, String carInfoId, String content, String pushContent) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("carInfoId", carInfoId);
        params.put("content", content);
        params.put("pushContent", pushContent);

        JSONObject jsonObject = postRequest(URL_ADD_MEND, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseResponse.class);
    }

    @Override
    public AppVersionRsp getAppVersion(int appType) throws ApiException {
        Map<String, String> params = new Hashtable<>();
        params.put("type", String.valueOf(appType));

        JSONObject jsonObject = postRequest(URL_GET_LATEST_VERSION, params);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), AppVersionRsp.class);
    }
}
