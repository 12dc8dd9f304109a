/*
 * Runs admin API requests on a three-thread pool and delivers each outcome to its listener on the
 * main thread. Every request method except logout queues a Runnable that calls the blocking
 * IApiService, reading the shared token field at run time. On success it wraps the result, tag and
 * listener in an ApiResponse sent through ResponseHandler; on failure handleException sends the
 * same wrapper carrying an ApiException instead. The token and user come from default
 * SharedPreferences at construction, are replaced by adminLogin and are cleared by logout. As a
 * result, whichever of those happened last decides the credential a queued request sends.
 */
package com.lordavo.rccadmin.api.impl;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import com.lordavo.log.Logger;
import com.lordavo.rccadmin.RccApplication;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.api.IApiManager;
import com.lordavo.rccadmin.api.IApiService;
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
import com.lordavo.version.UpdataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ApiManagerImpl implements IApiManager {

    /**
     * Preference keys under which the token and account name persist between launches; the
     * constructor, adminLogin and logout must all use the same keys.
     */
    private static final String CUR_TOKEN = "ApiManagerImpl.cur_token";

    private static final String CUR_USER = "ApiManagerImpl.cur_user";

    private static final Logger logger = Logger.getLog(ApiManagerImpl.class);

    /**
     * Performs the blocking network calls; in this class it is only invoked inside Runnables on
     * executor threads, never on the caller's thread.
     */
    private IApiService apiService = new ApiServiceImpl();

    /**
     * Credential passed to every service call except adminLogin and getAppVersion. It is written
     * by adminLogin on a worker thread and by logout on the caller's thread.
     */
    private String token;

    /**
     * Account name of the last login; it is saved and cleared alongside the token but not read
     * elsewhere in this class.
     */
    private String user;

    /**
     * Three threads and an unbounded queue: requests beyond the three running wait their turn, so
     * every listener is called.
     */
    private Executor executor = new ThreadPoolExecutor(3, 3, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Bound to the main Looper, so listener callbacks run on the main thread whichever thread
     * first creates this object or sends the request.
     */
    private Handler handler = new ResponseHandler();

    /**
     * Default preferences of the application context, read once by the constructor and written
     * again by adminLogin and logout.
     */
    private SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(RccApplication.context);

    /**
     * Restores the saved token so requests can be made without a fresh login.
     */
    public ApiManagerImpl() {
        SharedPreferences share = preference;

        if (share != null) {
            // Missing keys default to empty strings. If preference were null the fields would stay
            // null, and that null token would then be sent to the service.
            token = share.getString(CUR_TOKEN, "");
            user = share.getString(CUR_USER, "");
        }
    }

    @Override
    public void logout(String userId, Map tag, IApiListener apiListener) {
        // Clears the in-memory fields before the stored ones, so any request already queued but
        // not yet run will read the empty token.
        token = "";
        user = "";

        SharedPreferences.Editor editor = preference.edit();

        if (editor != null) {
            editor.putString(CUR_TOKEN, token);
            editor.putString(CUR_USER, user);
            // commit writes synchronously on the calling thread, so the cleared values are on disk
            // before the listener is notified.
            editor.commit();
        }

        // The service has no logout call; the listener is told once the token is cleared.
        if (apiListener != null) {
            sentMessage(null, tag, apiListener);
        }
    }

    @Override
    public String token(String userId) {
        // Ignores userId: one shared token serves every user, and it is empty after logout.
        return token;
    }

    /**
     * Builds a success delivery: apiException stays null, and that is what makes ResponseHandler
     * call onSuccess. The object may be null for calls that have no result, such as logout and
     * deleteBookItem.
     */
    private void sentMessage(Object object, Map tag, IApiListener apiListener) {
        ApiResponse response = new ApiResponse();
        response.tag = tag;
        response.apiListener = apiListener;
        response.response = object;

        Message message = new Message();
        message.obj = response;
        handler.sendMessage(message);
    }

    /**
     * Turns any caught exception into an onFail delivery. Nothing is sent when there is no
     * listener, because ResponseHandler calls the listener without checking it for null.
     */
    private void handleException(Map tag, IApiListener apiListener, Exception e) {
        if (apiListener != null) {
            ApiResponse response = new ApiResponse();
            response.tag = tag;
            response.apiListener = apiListener;

            if (e instanceof ApiException) {
                response.apiException = (ApiException) e;
            } else {
                // Every failure that is not an ApiException, such as a NullPointerException from a
                // missing response, is reported with code -3 and the exception's toString as its
                // message.
                response.apiException = new ApiException(e.toString(), -3);
            }

            Message message = new Message();
            message.obj = response;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getAppVersion(final Map tag, final IApiListener apiListener) {
        // Queues the work and returns at once; the listener fires later on the main thread.
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // Sends no token, so this request works before any login; the car type is
                    // always "1".
                    final String carType = "1";
                    UpdataInfo appVersion = apiService.getAppVersion(carType);

                    if (apiListener != null) {
                        sentMessage(appVersion, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void updateBaiduUserid(final String userId, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // Forwards the userId argument as the service's userid parameter, paired with
                    // the current token.
                    apiService.updateBaiduUserid(token, userId);

                    if (apiListener != null) {
                        sentMessage(null, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getSOSList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // The token is read when this Runnable runs, not when it is queued, so a login
                    // that finishes earlier in the queue is picked up.
                    List<RequestInfo> sosList = apiService.getSOSList(token);

                    if (apiListener != null) {
                        sentMessage(sosList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getUserInfoByDevice(final String deviceId, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // Sends the deviceId unchanged; how an unknown id is reported depends on the
                    // service.
                    CarUserInfo userInfo = apiService.getUserInfoByDevice(token, deviceId);

                    if (apiListener != null) {
                        sentMessage(userInfo, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getUserInfoByLicense(final String query, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // The query is passed as given; the service treats it as either a plate or a
                    // frame number.
                    CarUserInfo userInfo = apiService.getUserInfoByLicense(token, query);

                    if (apiListener != null) {
                        sentMessage(userInfo, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getCarLocation(final String deviceId, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    AutoGpsInfo gpsInfo = apiService.getCarLocation(token, deviceId);

                    if (apiListener != null) {
                        sentMessage(gpsInfo, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getErrList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<RequestInfo> errorInfoList = apiService.getErrList(token);

                    if (apiListener != null) {
                        sentMessage(errorInfoList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    /**
     * The deviceId argument is forwarded as the service's err_id parameter.
     */
    @Override
    public void getErrDetail(final String deviceId, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ErrInfo> errDescList = apiService.getErrDetail(token, deviceId);

                    if (apiListener != null) {
                        sentMessage(errDescList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getMaintainList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Delivers the state object exactly as returned by the service; a null result
                    // still goes to onSuccess.
                    MaintainState mainList = apiService.getMaintainList(token);

                    if (apiListener != null) {
                        sentMessage(mainList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getInsuranceList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InsuranceState insuList = apiService.getInsuranceList(token);

                    if (apiListener != null) {
                        sentMessage(insuList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getInspectionList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    InspectionState inspectList = apiService.getInspectionList(token);

                    if (apiListener != null) {
                        sentMessage(inspectList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getHealthList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {

                    HealthState healthList = apiService.getHealthList(token);

                    if (apiListener != null) {
                        sentMessage(healthList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getRolloverList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same flow as the SOS list: a list or null goes to onSuccess, and any
                    // exception goes to onFail.
                    List<RequestInfo> rolloverList = apiService.getRolloverList(token);

                    if (apiListener != null) {
                        sentMessage(rolloverList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void getImpactList(final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<RequestInfo> impactList = apiService.getImpactList(token);

                    if (apiListener != null) {
                        sentMessage(impactList, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    /**
     * Login is the one request that changes shared state. Only after the service returns does it
     * replace the token and user, first in memory and then in preferences. If the service throws,
     * the previous token stays in effect. A null response fails at getToken and is reported with
     * code -3.
     */
    @Override
    public void adminLogin(final String account, final String pwd, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    LoginResponse resp = apiService.adminLogin(account, pwd);
                    // Set before the listener is notified, so a request issued from onSuccess
                    // already carries the new token.
                    token = resp.getToken();
                    user = account;

                    SharedPreferences.Editor editor = preference.edit();

                    if (editor != null) {
                        editor.putString(CUR_TOKEN, token);
                        editor.putString(CUR_USER, account);
                        // Commit runs on the worker thread, so the disk write never blocks the
                        // main thread.
                        editor.commit();
                    }

                    if (apiListener != null) {
                        sentMessage(resp, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }

        });
    }

    @Override
    public void markProccedErr(final String id, final Map tag, final IApiListener apiListener) {
        executor.execute(new Runnable() {

            @Override
            public void run() {

                try {
                    // On success the listener gets a null result; the id is passed through
                    // unchanged.
                    apiService.markProccedErr(token, id);

                    if (apiListener != null) {
                        sentMessage(null, tag, apiListener);
                    }
                } catch (Exception e) {
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }

        });
    }

    /**
     * The offset and size strings are forwarded as the service's from and size arguments without
     * checking.
     */
    @Override
    public void getBookList(final Map tag, final String messageFrom, final String messageSize,
                            final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<BookItem> bookList = apiService.getBookList(token, messageFrom, messageSize);

                    // Unlike the other requests, a null list produces no callback at all, so the
                    // caller must not rely on one arriving.
                    if (bookList != null && apiListener != null) {
                        sentMessage(bookList, tag, apiListener);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    logger.e("API操作出错", e);
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    @Override
    public void deleteBookItem(final Map tag, final String bookId, final IApiListener apiListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // When the service returns without throwing, the listener is told of success
                    // with a null result.
                    apiService.deleteBookItem(token, bookId);
                    if (apiListener != null) {
                        sentMessage(null, tag, apiListener);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    handleException(tag, apiListener, e);
                }
            }
        });
    }

    /**
     * Carrier passed in Message.obj from worker threads to the main thread. A non-null
     * apiException marks a failure; otherwise response holds the result, which may be null.
     */
    class ApiResponse {
        Map tag;

        IApiListener apiListener;

        Object response;

        ApiException apiException;
    }

    /**
     * Handles deliveries on the main thread, in the order the worker threads posted them.
     */
    class ResponseHandler extends Handler {

        ResponseHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Object obj = msg.obj;
            // Skips any message whose obj is not an ApiResponse, so other message types pass
            // through silently.
            if (obj instanceof ApiResponse) {
                ApiResponse response = (ApiResponse) obj;
                Map r_tag = response.tag;
                IApiListener r_listener = response.apiListener;
                Object r_response = response.response;
                ApiException r_exception = response.apiException;

                // The callback is chosen by whether an exception is present, not by the response.
                // A null response with no exception still counts as success, as it does for logout
                // and markProccedErr.
                if (r_exception == null) {
                    r_listener.onSuccess(r_tag, r_response);
                } else {
                    r_listener.onFail(r_tag, r_exception);
                }
            }
        }

    }

}
