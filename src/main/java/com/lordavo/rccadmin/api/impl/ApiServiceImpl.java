/*
 * Turns each admin operation into one HTTP GET against a fixed set of endpoints and maps the JSON
 * reply onto plain data objects. Every public method builds a map of string parameters, passes it
 * with its endpoint to urlGet, and then copies fields out of the returned object with JsonParser.
 * urlGet is the single gate for all of them: it turns network and parse failures into the shared
 * ApiException constants and rejects any reply whose status is not 1, so the mapping code only
 * runs on accepted replies. The token that adminLogin returns is the value the other methods take
 * as their token argument; beyond that, no call order is needed.
 */
package com.lordavo.rccadmin.api.impl;

import android.util.Log;

import com.lordavo.log.Logger;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.ApiParser;
import com.lordavo.rccadmin.api.IApiService;
import com.lordavo.rccadmin.api.JsonParser;
import com.lordavo.rccadmin.http.HttpClient;
import com.lordavo.rccadmin.pojo.AutoGpsInfo;
import com.lordavo.rccadmin.pojo.BookItem;
import com.lordavo.rccadmin.pojo.CarUserInfo;
import com.lordavo.rccadmin.pojo.ErrInfo;
import com.lordavo.rccadmin.pojo.HealthState;
import com.lordavo.rccadmin.pojo.InspectionState;
import com.lordavo.rccadmin.pojo.InsuranceState;
import com.lordavo.rccadmin.pojo.LoginResponse;
import com.lordavo.rccadmin.pojo.MaintainState;
import com.lordavo.rccadmin.pojo.RequestInfo;
import com.lordavo.util.MD5;
import com.lordavo.util.crypto.Hex;
import com.lordavo.version.UpdataInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, only the static logger and endpoint constants, so every call depends
 * solely on its arguments and the server reply.
 */
public class ApiServiceImpl implements IApiService {
    /**
     * Shared across the class; only urlGet writes to it, recording the cause of a network or parse
     * failure before rethrowing it as an ApiException constant.
     */
    private static Logger logger = Logger.getLog(ApiServiceImpl.class);
    // The setting rccadmin.server (see RccApiClient.URL_ROOT) moves this host with Gen B's.
    public static final String HOST = System.getProperty("rccadmin.server", "http://api.fleet-admin.example/ws/").replaceFirst("/ws/.*$", "/ws/v200/");
    /**
     * HOST takes the rccadmin.server system property or its built-in default, and replaceFirst
     * replaces everything from the first "/ws/" to the end with "/ws/v200/". For example, a value
     * ending in "/ws/v100/x" ends in "/ws/v200/" instead, and ADMIN_HOST then appends "admin/" to
     * that. A value without "/ws/" is left unchanged, so one ending in "/api" would give an
     * ADMIN_HOST ending in "/apiadmin/". Both are static finals, so the property only has an
     * effect if it is set before this class is first loaded.
     */
    public static final String ADMIN_HOST = HOST + "admin/";

    /**
     * Each endpoint below is ADMIN_HOST plus a path name, so all of them follow the configured
     * server together.
     */
    public static final String URL_APP_VERSION = ADMIN_HOST + "AppVersion";
    private static final String URL_ADMIN_LOGIN = ADMIN_HOST + "Login";
    private static final String URL_GET_CAR_LOCATION = ADMIN_HOST + "Location";
    public static final String URL_UPDATE_BAIDU_USERID = ADMIN_HOST + "BaiDuUserId";        //更新userid
    private static final String URL_DELETE_BOOK = ADMIN_HOST + "DeleteBooks";                  //删除预约
    private static final String URL_GET_BOOK_LIST = ADMIN_HOST + "BookList";                     //获取预约信息
    private static final String URL_GET_ERR_LIST = ADMIN_HOST + "ErrList";                       //获取ERR信息
    private static final String URL_GET_ERR_DETAIL = ADMIN_HOST + "ErrInfo";                     //获取ERR info
    private static final String URL_GET_SOS_LIST = ADMIN_HOST + "SOSList";                       //获取sos信息
    private static final String URL_GET_USER_INFO = ADMIN_HOST + "UserInfo";                     //获取用户信息
    /**
     * Resolves to the same address as URL_GET_IMPACT_LIST; markProccedErr sends token and id to
     * it, while getImpactList sends only the token.
     */
    private static final String URL_MAEK_PROCESSED_ERR = ADMIN_HOST + "ImpactList";             //标识ERR已处理
    private static final String URL_GET_INSPECTION_LIST = ADMIN_HOST + "InspectionList";        //获取待检车辆信息
    private static final String URL_GET_MAINTAIN_LIST = ADMIN_HOST + "MaintainList";            //获取待保养车辆信息
    private static final String URL_GET_INSURANCE_LIST = ADMIN_HOST + "InsuranceList";           //获取待保险车辆信息
    private static final String URL_GET_HEALTH_LIST = ADMIN_HOST + "HealthList";                 //获取车辆健康度信息
    private static final String URL_GET_ROLLOVER_LIST = ADMIN_HOST + "RolloverList";             //获取车辆翻车列表
    private static final String URL_GET_IMPACT_LIST = ADMIN_HOST + "ImpactList";                 //获取碰撞列表信息

    /**
     * 该函数用于GET请求接口需要的所有参数。
     * @param uri 接口地址
     * @param args 参数列表
     * @return JSONObject解析接口返回的json
     * @throws ApiException
     */
    private JSONObject urlGet(String uri, Map<String, String> args) throws ApiException {
        JSONObject ret = null;

        try {
            // HttpClient.getJson sends the GET with args and parses the body as a JSON object.
            // Either failure is rethrown as a shared ApiException constant, so callers see only
            // EXCEPTION_NETWORK or EXCEPTION_API, and the original IOException or JSONException is
            // left only in the log entry.
            ret = HttpClient.getJson(uri, args);
        } catch (IOException e) {
            logger.e("网络异常", e);
            throw ApiException.EXCEPTION_NETWORK;
        } catch (JSONException e) {
            logger.e("API响应数据解析异常", e);
            throw ApiException.EXCEPTION_API;
        }

        // ApiParser.parseStatus reads the reply's status value. Only 1 counts as success, and any
        // other code, such as 0, becomes an ApiException. Every caller of urlGet therefore either
        // receives an accepted reply or gets an exception.
        int status = ApiParser.parseStatus(ret);

        if (status != 1) {
            // Unlike the two shared constants above, this exception is created per call and
            // carries the server's status code as its second argument.
            throw new ApiException("API响应码错:status=" + status, status);
        }

        return ret;
    }

    /**
     * 获取APP版本信息
     * @param type admin平台固定为：9
     * @return
     * @throws ApiException
     */
    @Override
    public UpdataInfo getAppVersion(String type) throws ApiException {
        UpdataInfo updataInfo = null;
        // Hashtable rejects null values with a NullPointerException, so in each method that builds
        // its arguments this way, a null token, id or name fails before any request is sent.
        Map<String, String> arg = new Hashtable<>();
        arg.put("type", "9");

        // Only versionCode and url are read, both as strings from the top level of the reply. The
        // returned UpdataInfo is created whenever urlGet returns, so it is not null on success.
        JSONObject ret = urlGet(URL_APP_VERSION, arg);
        updataInfo = new UpdataInfo();
        updataInfo.setVersionCode(JsonParser.getString(ret, "versionCode"));
        updataInfo.setVersionUrl(JsonParser.getString(ret, "url"));

        return updataInfo;
    }

    /**
     * 更新第三方userid
     * @param token 登录成功返回的token
     * @param userId 百度推送返回的用户id
     * @throws ApiException
     */
    @Override
    public void updateBaiduUserid(String token, String userId) throws ApiException {
        Map<String, String> arg = new Hashtable<>();
        arg.put("token", token);
        arg.put("userid", userId);
        // The reply body is discarded; success is shown only by urlGet returning without an
        // exception, which means the status was 1.
        urlGet(URL_UPDATE_BAIDU_USERID, arg);
    }

    /**
     * 请求SOS信息
     * @param token
     * @return
     * @throws ApiException
     */
    @Override
    public List<RequestInfo> getSOSList(String token) throws ApiException {
        List<RequestInfo> infoList = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_SOS_LIST, args);
        // user_list holds one object per SOS report. If JsonParser.getJSONArray yields null, the
        // method returns null instead of a list; an empty array gives an empty list.
        JSONArray userList = JsonParser.getJSONArray(ret, "user_list");

        if (userList != null) {
            infoList = new ArrayList<>();
            RequestInfo requestSingleInfo = null;

            for (int i = 0; i < userList.length(); i++) {
                requestSingleInfo = new RequestInfo();
                JSONObject object = JsonParser.getJSONObject(userList, i);
                requestSingleInfo.setDeviceId(JsonParser.getString(object, "device_id"));
                requestSingleInfo.setFullName(JsonParser.getString(object, "full_name"));
                requestSingleInfo.setPhone(JsonParser.getString(object, "phone"));
                // upload_at is read as a long and turned into its decimal text, so 1500 becomes
                // "1500". Callers get the raw number as a string, not a formatted time.
                requestSingleInfo.setTime(JsonParser.getLong(object, "upload_at") + "");
                // x and y are copied as doubles exactly as sent, with no range check.
                requestSingleInfo.setX(JsonParser.getDouble(object, "x"));
                requestSingleInfo.setY(JsonParser.getDouble(object, "y"));

                infoList.add(requestSingleInfo);
            }
        }

        return infoList;
    }

    /**
     * 通过设备id获取用户信息
     * @param token
     * @param deviceId
     * @return
     * @throws ApiException
     */
    @Override
    public CarUserInfo getUserInfoByDevice(String token, String deviceId) throws ApiException {
        CarUserInfo carUserInfo = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);
        // The lookup key is sent as deviceId; getUserInfoByLicense calls the same endpoint with
        // license instead.
        args.put("deviceId", deviceId);

        JSONObject object = urlGet(URL_GET_USER_INFO, args);

        // Every field, including cur_mileage and error_code, is read as a string from the top
        // level of the reply, not from a nested object.
        if (object != null) {
            carUserInfo = new CarUserInfo();
            carUserInfo.setDevice_id(JsonParser.getString(object, "device_id"));
            carUserInfo.setFull_name(JsonParser.getString(object, "full_name"));
            carUserInfo.setPhone(JsonParser.getString(object, "phone"));
            carUserInfo.setBirthdate(JsonParser.getString(object, "birthdate"));
            carUserInfo.setGender(JsonParser.getString(object, "gender"));
            carUserInfo.setBrand_series(JsonParser.getString(object, "brand_series"));
            carUserInfo.setCar_body_num(JsonParser.getString(object, "car_body_num"));
            carUserInfo.setMotor_num(JsonParser.getString(object, "motor_num"));
            carUserInfo.setLicense(JsonParser.getString(object, "license"));
            carUserInfo.setCar_output(JsonParser.getString(object, "car_output"));
            carUserInfo.setLicense_at(JsonParser.getString(object, "license_at"));
            carUserInfo.setSetup_by(JsonParser.getString(object, "setup_by"));
            carUserInfo.setCur_mileage(JsonParser.getString(object, "cur_mileage"));
            carUserInfo.setError_code(JsonParser.getString(object, "error_code"));
        }

        return carUserInfo;
    }

    /**
     * 通过车牌获取用户信息
     * @param token
     * @param license 车牌
     * @return
     * @throws ApiException
     */
    @Override
    public CarUserInfo getUserInfoByLicense(String token, String license) throws ApiException {
        CarUserInfo carUserInfo = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);
        // Same endpoint and same field mapping as getUserInfoByDevice, with only the query key
        // different. A change to the CarUserInfo fields has to be made in both methods.
        args.put("license", license);

        JSONObject object = urlGet(URL_GET_USER_INFO, args);

        if (object != null) {
            carUserInfo = new CarUserInfo();
            carUserInfo.setDevice_id(JsonParser.getString(object, "device_id"));
            carUserInfo.setFull_name(JsonParser.getString(object, "full_name"));
            carUserInfo.setPhone(JsonParser.getString(object, "phone"));
            carUserInfo.setBirthdate(JsonParser.getString(object, "birthdate"));
            carUserInfo.setGender(JsonParser.getString(object, "gender"));
            carUserInfo.setBrand_series(JsonParser.getString(object, "brand_series"));
            carUserInfo.setCar_body_num(JsonParser.getString(object, "car_body_num"));
            carUserInfo.setMotor_num(JsonParser.getString(object, "motor_num"));
            carUserInfo.setLicense(JsonParser.getString(object, "license"));
            carUserInfo.setCar_output(JsonParser.getString(object, "car_output"));
            carUserInfo.setLicense_at(JsonParser.getString(object, "license_at"));
            carUserInfo.setSetup_by(JsonParser.getString(object, "setup_by"));
            carUserInfo.setCur_mileage(JsonParser.getString(object, "cur_mileage"));
            carUserInfo.setError_code(JsonParser.getString(object, "error_code"));
        }

        return carUserInfo;
    }

    /**
     * 获取车辆当前位置信息
     */
    @Override
    public AutoGpsInfo getCarLocation(String token, String deviceId) throws ApiException {
        AutoGpsInfo autoGpsInfo = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);
        args.put("deviceId", deviceId);

        JSONObject object = urlGet(URL_GET_CAR_LOCATION, args);

        if (object != null) {
            autoGpsInfo = new AutoGpsInfo();
            // Unlike upload_at in the list methods, this timestamp is read with getInt, so it is
            // held as an int. speed and direction are read as floats.
            autoGpsInfo.setCreateAt(JsonParser.getInt(object, "last_gps_info_at"));
            autoGpsInfo.setX(JsonParser.getDouble(object, "x"));
            autoGpsInfo.setY(JsonParser.getDouble(object, "y"));
            autoGpsInfo.setSpeed(JsonParser.getFloat(object, "speed"));
            autoGpsInfo.setDirection(JsonParser.getFloat(object, "direction"));
        }

        return autoGpsInfo;
    }

    /**
     * 获取 err信息
     * @param token
     * @return
     * @throws ApiException
     */
    @Override
    public List<RequestInfo> getErrList(String token) throws ApiException {
        List<RequestInfo> infoList = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_ERR_LIST, args);
        JSONArray userList = JsonParser.getJSONArray(ret, "user_list");
        // Writes the raw user_list array to the Android log under the tag RCC_DEBUG before
        // parsing. When the array is null, string concatenation logs the text "null".
        Log.i("RCC_DEBUG", "get err list:" + userList);
        if (userList != null) {
            infoList = new ArrayList<>();
            RequestInfo requestSingleInfo = null;

            for (int i = 0; i < userList.length(); i++) {
                requestSingleInfo = new RequestInfo();
                JSONObject object = JsonParser.getJSONObject(userList, i);
                // Error entries carry an id, kept as decimal text, and err_codes instead of the x
                // and y that the SOS, rollover and impact lists read.
                requestSingleInfo.setId(JsonParser.getLong(object, "id") + "");
                requestSingleInfo.setDeviceId(JsonParser.getString(object, "device_id"));
                requestSingleInfo.setFullName(JsonParser.getString(object, "full_name"));
                requestSingleInfo.setPhone(JsonParser.getString(object, "phone"));
                requestSingleInfo.setTime(JsonParser.getLong(object, "upload_at") + "");
                requestSingleInfo.setErr_codes(JsonParser.getString(object, "err_codes"));
                infoList.add(requestSingleInfo);
            }
        }

        return infoList;
    }

    /**
     * 获取 err信息详情
     * @param token
     * @param deviceId
     * @return
     * @throws ApiException
     */
    @Override
    public List<ErrInfo> getErrDetail(String token, String deviceId) throws ApiException {
        List<ErrInfo> infoList = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);
        args.put("deviceId", deviceId);

        JSONObject ret = urlGet(URL_GET_ERR_DETAIL, args);
        // The array key here is errList, not user_list. In each element, error_code maps to code
        // and error_info maps to content.
        JSONArray errList = JsonParser.getJSONArray(ret, "errList");

        if (errList != null) {
            infoList = new ArrayList<>();
            ErrInfo errInfo = null;

            for (int i = 0; i < errList.length(); i++) {
                errInfo = new ErrInfo();
                JSONObject object = JsonParser.getJSONObject(errList, i);
                errInfo.setCode(JsonParser.getString(object, "error_code"));
                errInfo.setContent(JsonParser.getString(object, "error_info"));
                infoList.add(errInfo);
            }
        }

        return infoList;
    }

    /**
     * 获取需要保养的车辆列表
     * @param token
     * @return
     * @throws ApiException
     */
    @Override
    public MaintainState getMaintainList(String token) throws ApiException {
        MaintainState maintainState = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_MAINTAIN_LIST, args);

        if (ret != null) {
            maintainState = new MaintainState();
            // The three values are read as floats from the top level of the reply. The method
            // applies no check on their sum or range.
            maintainState.setBefore_maintain(JsonParser.getFloat(ret, "before_maintain"));
            maintainState.setBetween_maintain(JsonParser.getFloat(ret, "between_maintain"));
            maintainState.setOver_maintain(JsonParser.getFloat(ret, "over_maintain"));
        }

        return maintainState;
    }

    /**
     * 获取保险状态
     * @param token
     * @return
     * @throws ApiException
     */
    @Override
    public InsuranceState getInsuranceList(String token) throws ApiException{
        InsuranceState insuranceState = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_INSURANCE_LIST, args);

        if (ret != null) {
            insuranceState = new InsuranceState();
            // Both values are floats read from the top level of the reply, with no further checks.
            insuranceState.setBefore_insurance(JsonParser.getFloat(ret, "before_insurance"));
            insuranceState.setNearby_insurance(JsonParser.getFloat(ret, "nearby_insurance"));
        }

        return insuranceState;
    }

    /**
     * 获取路检状态
     * @param token
     * @return
     */
    @Override
    public InspectionState getInspectionList(String token) throws ApiException {
        InspectionState inspectionState = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_INSPECTION_LIST, args);

        if (ret != null) {
            inspectionState = new InspectionState();
            // Both values are floats from the top level of the reply, mapped the same way as in
            // getInsuranceList.
            inspectionState.setBefore_inspection(JsonParser.getFloat(ret, "before_inspection"));
            inspectionState.setNearby_inspection(JsonParser.getFloat(ret, "nearby_inspection"));
        }

        return inspectionState;
    }

    /**
     * 获取健康度状态
     * @param token
     * @return
     */
    @Override
    public HealthState getHealthList(String token) throws ApiException {
        HealthState healthState = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_HEALTH_LIST, args);

        if (ret != null) {
            healthState = new HealthState();
            // Six float buckets are read from the top level. The method does not check that they
            // add up to anything or fall in any order.
            healthState.setBelow_sixty(JsonParser.getFloat(ret, "below_sixty"));
            healthState.setBelow_seventy(JsonParser.getFloat(ret, "below_seventy"));
            healthState.setBelow_eighty(JsonParser.getFloat(ret, "below_eighty"));
            healthState.setBelow_ninety(JsonParser.getFloat(ret, "below_ninety"));
            healthState.setBelow_full(JsonParser.getFloat(ret, "below_full"));
            healthState.setFull_score(JsonParser.getFloat(ret, "full_score"));
        }

        return healthState;
    }

    /**
     * 获取翻车报警列表
     * @param token
     * @return
     * @throws ApiException
     */
    @Override
    public List<RequestInfo> getRolloverList(String token) throws ApiException {
        List<RequestInfo> infoList = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_ROLLOVER_LIST, args);
        // Parsed exactly like getSOSList, from the user_list array of the rollover endpoint. A
        // field change here should be mirrored in getSOSList and getImpactList, which share this
        // mapping.
        JSONArray userList = JsonParser.getJSONArray(ret, "user_list");

        if (userList != null) {
            infoList = new ArrayList<>();
            RequestInfo requestSingleInfo = null;

            for (int i = 0; i < userList.length(); i++) {
                requestSingleInfo = new RequestInfo();
                JSONObject object = JsonParser.getJSONObject(userList, i);
                requestSingleInfo.setDeviceId(JsonParser.getString(object, "device_id"));
                requestSingleInfo.setFullName(JsonParser.getString(object, "full_name"));
                requestSingleInfo.setPhone(JsonParser.getString(object, "phone"));
                requestSingleInfo.setTime(JsonParser.getLong(object, "upload_at") + "");
                requestSingleInfo.setX(JsonParser.getDouble(object, "x"));
                requestSingleInfo.setY(JsonParser.getDouble(object, "y"));

                infoList.add(requestSingleInfo);
            }
        }

        return infoList;
    }

    /**
     * 获取碰撞告警列表
     * @param token
     * @return
     */
    @Override
    public List<RequestInfo> getImpactList(String token) throws ApiException {
        List<RequestInfo> infoList = null;

        // 设置参数
        Map<String, String> args = new Hashtable<>();
        args.put("token", token);

        JSONObject ret = urlGet(URL_GET_IMPACT_LIST, args);
        // Same mapping as getSOSList and getRolloverList, applied to the impact endpoint's
        // user_list.
        JSONArray userList = JsonParser.getJSONArray(ret, "user_list");

        if (userList != null) {
            infoList = new ArrayList<>();
            RequestInfo requestSingleInfo = null;

            for (int i = 0; i < userList.length(); i++) {
                requestSingleInfo = new RequestInfo();
                JSONObject object = JsonParser.getJSONObject(userList, i);
                requestSingleInfo.setDeviceId(JsonParser.getString(object, "device_id"));
                requestSingleInfo.setFullName(JsonParser.getString(object, "full_name"));
                requestSingleInfo.setPhone(JsonParser.getString(object, "phone"));
                requestSingleInfo.setTime(JsonParser.getLong(object, "upload_at") + "");
                requestSingleInfo.setX(JsonParser.getDouble(object, "x"));
                requestSingleInfo.setY(JsonParser.getDouble(object, "y"));

                infoList.add(requestSingleInfo);
            }
        }

        return infoList;
    }

    /**
     * 用户登陆
     * @param username
     * @param password
     */
    @Override
    public LoginResponse adminLogin(String username, String password) throws ApiException {
        Map<String, String> arg = new Hashtable<String, String>();

        arg.put("user", username);
        // The password is hashed with MD5 over its UTF-8 bytes and then hex-encoded, so the
        // 16-byte digest goes out as a 32-character hex string instead of the plain text.
        arg.put("pwd", Hex.encode(MD5.encrypt(password, "UTF-8")));
        // mType, sysVersion, resolution, appVersion and type are always sent as "1", and appType
        // as "5", no matter which device makes the call.
        arg.put("mType", "1");
        arg.put("sysVersion", "1");
        arg.put("resolution", "1");
        arg.put("appVersion", "1");
        arg.put("type", "1");
        arg.put("appType", "5");

        JSONObject json = urlGet(URL_ADMIN_LOGIN, arg);
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setToken(JsonParser.getString(json, "token"));
        // Only the token comes from the reply; grades is always set to 1, whatever the server
        // returns.
        loginResponse.setGrades(1);

        return loginResponse;
    }

    /**
     * 设置已经处理碰撞事故
     * @param token
     * @param id
     * @throws ApiException
     */
    @Override
    public void markProccedErr(String token, String id) throws ApiException {
        // Uses HashMap, so unlike the Hashtable-based methods, a null token or id is not rejected
        // here and is passed on to HttpClient.getJson. As with updateBaiduUserid, the reply is
        // discarded and success means status 1.
        Map<String, String> arg = new HashMap<String, String>();
        arg.put("token", token);
        arg.put("id", id);

        urlGet(URL_MAEK_PROCESSED_ERR, arg);
    }

    /**
     * 获取预约信息
     * @param token  登录成功返回的token
     * @param off    请求订单信息的列表起始编号
     * @param length 请求订单信息的长度
     * @return       null 或者 订单集合
     * @throws ApiException
     */
    @Override
    public ArrayList<BookItem> getBookList(String token, String off, String length) throws ApiException {
        ArrayList<BookItem> infoList = null;

        // 设置参数
        Map<String, String> args = new HashMap<String, String>();
        args.put("token", token);
        // off and length are forwarded as strings without parsing. No numeric check is made, so a
        // value such as "abc" reaches the server unchanged and any error comes back as a non-1
        // status.
        args.put("off", off);
        args.put("length", length);

        JSONObject ret = urlGet(URL_GET_BOOK_LIST, args);
        // The array key is book_list. As in the other list methods, a null result from
        // getJSONArray makes the method return null, as the doc comment allows.
        JSONArray bookList = JsonParser.getJSONArray(ret, "book_list");
        if (bookList != null) {
            infoList = new ArrayList<>();
            BookItem bookItemTemp = null;

            for (int i = 0; i < bookList.length(); i++) {
                bookItemTemp = new BookItem();
                JSONObject object = JsonParser.getJSONObject(bookList, i);
                // id is read with getInt, while bookAt is kept as a string exactly as sent under
                // the camel-case key bookAt, unlike the snake_case keys used elsewhere.
                bookItemTemp.setId(JsonParser.getInt(object, "id"));
                bookItemTemp.setDeviceId(JsonParser.getString(object, "device_id"));
                bookItemTemp.setFullName(JsonParser.getString(object, "full_name"));
                bookItemTemp.setPhone(JsonParser.getString(object, "phone"));
                bookItemTemp.setContent(JsonParser.getString(object, "content"));
                bookItemTemp.setBookAt(JsonParser.getString(object, "bookAt"));

                infoList.add(bookItemTemp);
            }
        }

        return infoList;
    }

    /**
     * 删除预约信息
     * @param bookId
     * @throws ApiException
     */
    @Override
    public void deleteBookItem(String token, String bookId) throws ApiException {
        Map<String, String> arg = new HashMap<String, String>();
        arg.put("token", token);
        // The single bookId argument is sent under the key bookIds as given; the method does not
        // split or join values.
        arg.put("bookIds", bookId);
        urlGet(URL_DELETE_BOOK, arg);
    }

}
