/*
 * Blocking counterpart of CallbackApi: each method performs one request and either returns a typed
 * response bean or throws ApiException. The token is an explicit argument, usually the first.
 * queryCarObd, submitWithCode and submitWithCodes take sim first and token second,
 * submitSixFieldRecord takes token second after vin, and getAppVersion takes none. The api.task
 * runnables call these methods through their owner's client; all but SixStringTask pass
 * owner.token first, and each passes the result to the owner's success or failure handler.
 */
package com.lordavo.rccadmin.api;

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

/**
 * API接口定义
 */
public interface SyncApi {

    /**
     * AlarmUserListByStringsTask calls this. ByVehicle, ByPhone, ByDevice, ByRegion, ByTime and
     * ByStatus all take token, plate, vin, one more string, page and pageSize.
     */
    AlarmUserListRps queryAlarmUsersByVehicle(String token, String plate, String vin, String deviceId, int page, int pageSize) throws ApiException;

    /**
     * sim comes before token here, unlike most methods in this interface.
     */
    CarObdRsp queryCarObd(String sim, String token) throws ApiException;

    /**
     * ApiStringIntStringTask calls this with owner.token, key, page and value, in that order.
     */
    BaseResponse submitWithCode(String sim, String token, int code, String text) throws ApiException;

    MaintainConfigRsp getMaintainConfig(String token, String sim) throws ApiException;

    /**
     * MaintainItemTask calls this with owner.token and its item.
     */
    BaseResponse submitMaintainItem(String token, MaintainItem maintainItem) throws ApiException;

    BaseResponse cleanObdError(String token, int deviceId) throws ApiException;

    BaseResponse updateImpactAlarm(String token, int impactId, String content) throws ApiException;

    /**
     * After the token it takes pwd and deviceId, rather than the plate and vin used by the other
     * alarm user queries.
     */
    AlarmUserListRps queryAlarmUsers(String token, String pwd, String deviceId, int page, int pageSize) throws ApiException;

    /**
     * Changes the admin password: the token, then the old and the new password.
     */
    LoginRsp updateAdminPassword(String userToken, String userName, String pwd) throws ApiException;

    /**
     * Logs in with user name and password, plus the screen resolution and app version.
     */
    LoginRsp login(String userToken, String userName, String pwd, String phoneToken) throws ApiException;

    /**
     * The only method here that takes no token; num is an int.
     */
    AppVersionRsp getAppVersion(int num) throws ApiException;

    /**
     * SixStringTask calls this, passing its plate, vin, deviceId, startDate, endDate and token
     * fields in that order.
     */
    BaseResponse submitSixFieldRecord(String vin, String token, String carNumber, String startTime, String endTime, String type) throws ApiException;

    /**
     * MainPageInfoTask calls this with only owner.token.
     */
    MainPageInfoRsp queryMainPageInfo(String token) throws ApiException;

    MessageListRsp queryMessages(String token, int type, int page, int pageSize) throws ApiException;

    UserInfoRsp getUserInfo(String token, String userId) throws ApiException;

    /**
     * UserListTask passes owner.token, then its keyword and token fields in the name and phone
     * slots.
     */
    UserListRsp queryUsers(String token, String name, String phone, int page, int pageSize) throws ApiException;

    BaseResponse submitWithCodes(String sim, String token, int code, String plate, String vin) throws ApiException;

    DeviceGpsRsp getDeviceGps(String token, String plate) throws ApiException;

    /**
     * Updates the SOS alarm with this id with the given content.
     */
    BaseResponse updateSosAlarm(String token, int sosId, String content) throws ApiException;

    /**
     * IdTokenTask calls this.
     */
    BaseResponse updateBook(String token, int bookId, String content) throws ApiException;

    /**
     * Booking user list, narrowed by the booking status given last.
     */
    AlarmUserListRps queryBookUsers(String token, String plate, String vin, int page, int pageSize, String keyword) throws ApiException;

    MaintainListRsp queryMaintainList(String token, String plate, int page, int pageSize) throws ApiException;

    InsuranceListRsp queryInsurance(String token, String plate, int page, int pageSize) throws ApiException;

    AlarmUserListRps queryAlarmUsersByPhone(String token, String plate, String vin, String phone, int page, int pageSize) throws ApiException;

    InspectionListRsp queryInspections(String token, String userId, int page, int pageSize) throws ApiException;

    MendListRsp queryMends(String token, String userId, int page, int pageSize) throws ApiException;

    AlarmUserListRps queryAlarmUsersByDevice(String token, String plate, String vin, String simCard, int page, int pageSize) throws ApiException;

    /**
     * Not paged, unlike the alarm user queries; after the token it takes plate, vin and simCard.
     */
    DeviceGpsListRsp queryDeviceGpsList(String token, String plate, String vin, String simCard) throws ApiException;

    AlarmUserListRps queryAlarmUsersByRegion(String token, String plate, String vin, String simCard, int page, int pageSize) throws ApiException;

    /**
     * Adds a mend record for the car with this carInfoId.
     */
    BaseResponse addMend(String token, String carInfoId, String content, String pushContent) throws ApiException;

    AlarmUserListRps queryAlarmUsersByTime(String token, String plate, String vin, String simCard, int page, int pageSize) throws ApiException;

    /**
     * BookListTask calls this with owner.token, then its own token field, page and pageSize.
     */
    BookListRsp queryBooks(String token, String plate, int page, int pageSize) throws ApiException;

    AlarmUserListRps queryAlarmUsersByStatus(String token, String plate, String vin, String simCard, int page, int pageSize) throws ApiException;

    /**
     * Updates the rollover alarm with this id with the given content.
     */
    BaseResponse updateRolloverAlarm(String token, int rolloverId, String content) throws ApiException;

    BaseResponse sendFeedback(String token, String content, String phone, String email) throws ApiException;

    ObdErrorListRsp queryObdErrors(String token, String sim) throws ApiException;
}
