/*
 * Runs API requests on a pool of worker threads and hands their outcomes back on the thread that
 * constructed this executor. Each async method packs its arguments, the callback and the caller's
 * params map into a task and queues it. The inline task in submitThreeFieldsAsync shows the path:
 * it calls the blocking SyncApi client with the stored token, then posts a ResultMessage through
 * handleSuccess or handleFailure. ResultHandler unpacks that message and calls onSuccess when no
 * exception is set, otherwise onFailure. The token is shared state: setToken and logoutAsync write
 * it, getToken exposes it to the tasks, and the inline task reads it when it runs.
 */
package com.lordavo.rccadmin.api.task;

import android.os.Handler;
import android.os.Message;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.CallbackApi;
import com.lordavo.rccadmin.api.SyncApi;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.bean.MaintainItem;
import com.lordavo.rccadmin.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Callers only see non-blocking methods; no result is returned directly, and outcomes arrive later
 * through the ApiCallback.
 */
public class ApiRequestExecutor implements CallbackApi{

    static final String TAG=ApiRequestExecutor.class.getSimpleName();

    /**
     * One blocking client shared by all pool threads; the inline feedback task calls it on a
     * worker thread, never on the handler's thread.
     */
    SyncApi client=new RccApiClient();
    /**
     * Null until setToken is called and again after logoutAsync; the feedback request sends
     * whatever value is held at that moment, null included.
     */
    String token;
    /**
     * Three fixed threads; requests made while all are busy wait in the queue, so every request
     * runs and its callback gets onSuccess or onFailure.
     */
    private Executor executor=new ThreadPoolExecutor(3,3,30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    /**
     * Handler() with no Looper argument binds to the Looper of the thread running this field
     * initializer. Construct the executor on the main thread or another Looper thread, or the
     * Handler constructor throws; every callback then runs on that thread.
     */
    private Handler handler=new ResultHandler(this);

    /**
     * Static, and holds its owner only weakly, so queued messages do not keep the executor
     * reachable. Once the owner has been collected, pending results are dropped and no callback is
     * called.
     */
    private static class ResultHandler extends Handler{
        private final WeakReference<ApiRequestExecutor> owner;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ApiRequestExecutor executor=owner.get();
            if(executor==null){
                return;
            }
            Object obj=msg.obj;
            // Any message whose obj was not built by handleSuccess or handleFailure is ignored.
            if(obj instanceof ResultMessage){
                ResultMessage msgObj=(ResultMessage)obj;
                Map params=msgObj.params;
                ApiCallback callback=msgObj.callback;
                Object result=msgObj.result;
                ApiException exception=msgObj.exception;
                // The branch rests only on exception: a success whose result is null still reaches
                // onSuccess, and a message sent by handleFailure always carries a non-null
                // exception.
                if(exception==null){
                    callback.onSuccess(params,result);
                }else{
                    callback.onFailure(params,exception);
                }
            }
        }

        private ResultHandler(ApiRequestExecutor executor){
            owner=new WeakReference<ApiRequestExecutor>(executor);
        }
    }

    /**
     * Carries one outcome from a worker thread to the handler. handleSuccess fills result and
     * leaves exception null; handleFailure leaves result null.
     */
    private class ResultMessage{
        Map params;
        ApiCallback callback;
        Object result;
        ApiException exception;
    }

    /**
     * Unlike handleFailure, this does not check for a null callback. Callers must skip it when
     * callback is null, or the handler will throw while dispatching.
     */
    void handleSuccess(Object result,Map params,ApiCallback callback){
        ResultMessage message=new ResultMessage();
        message.params=params;message.callback=callback;message.result=result;
        Message msg=new Message();msg.obj=message;
        handler.sendMessage(msg);
    }

    /**
     * A null callback makes this return quietly, so a failure with no listener is lost unless it
     * was logged first, as the inline task does.
     */
    void handleFailure(Map params,ApiCallback callback,Exception exception){
        if(callback==null){
            return;
        }
        ResultMessage message=new ResultMessage();
        message.params=params;message.callback=callback;
        // An ApiException passes through with its own code; any other exception is wrapped with
        // its toString text and code -3. For example, an IOException with message "timeout"
        // becomes ApiException("java.io.IOException: timeout", -3).
        if(exception instanceof ApiException){
            message.exception=(ApiException) exception;
        }else{
            message.exception=new ApiException(exception.toString(),-3);
        }
        Message msg=new Message();msg.obj=message;
        handler.sendMessage(msg);
    }

    // The tasks post their results through these, with this executor as the owner.
    static void notifySuccess(ApiRequestExecutor owner,Object result,Map params,ApiCallback callback){owner.handleSuccess(result,params,callback);}

    /**
     * Does the same forwarding as the static handleFailure below; taking the owner first lets code
     * that holds only a reference reach the instance methods.
     */
    static void notifyFailure(ApiRequestExecutor owner,Map params,ApiCallback callback,Exception e){owner.handleFailure(params,callback,e);}

    /**
     * Same as notifySuccess; the extra leading owner parameter keeps it from clashing with the
     * three-argument instance handleSuccess.
     */
    static void handleSuccess(ApiRequestExecutor owner,Object result,Map params,ApiCallback callback){owner.handleSuccess(result,params,callback);}

    static void handleFailure(ApiRequestExecutor owner,Map params,ApiCallback callback,Exception e){owner.handleFailure(params,callback,e);}

    /**
     * Task constructors take callback before params, the reverse of these method signatures, and
     * every async method in this class keeps that swap.
     */
    @Override
    public void updateBookAsync(int angle, String cpuID, Map params, ApiCallback callback) {
        // Each async method only queues a task and returns at once. The task gets this executor so
        // it can read the token and post its result back through handleSuccess or handleFailure.
        executor.execute(new IdTokenTask(this,angle,cpuID,callback,params));
    }

    @Override
    public void queryMendsAsync(String carInfoId, int vehicleAge, int vehicleType, Map params, ApiCallback callback) {
        // Arguments reach the task in the order the method receives them, with this executor
        // first.
        executor.execute(new MendListTask(this,carInfoId,vehicleAge,vehicleType,callback,params));
    }

    @Override
    public void queryInsuranceAsync(String cpuID, int ordinal, int count, Map params, ApiCallback callback) {
        executor.execute(new InsuranceListTask(this,cpuID,ordinal,count,callback,params));
    }

    @Override
    public void fetchPagedByStringsAsync(String cpuID, String gpsTime, String acc, int state, int extra2, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserListTask(this,cpuID,gpsTime,acc,state,extra2,callback,params));
    }

    @Override
    public void queryMaintainUsersAsync(String cpuID, String num, String gpsTime, int minLevel, int maxLevel, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserListByStringsTask(this,cpuID,num,gpsTime,minLevel,maxLevel,callback,params));
    }

    @Override
    public void updateRolloverAlarmAsync(int count, String cpuID, Map params, ApiCallback callback) {
        executor.execute(new VehicleCommandTask(this,count,cpuID,callback,params));
    }

    @Override
    public void queryInspectionUsersAsync(String cpuID, String abnormalMode, String gpsTime, int distance, int len, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserFilterTask(this,cpuID,abnormalMode,gpsTime,distance,len,callback,params));
    }

    @Override
    public void getUserInfoAsync(String name, Map params, ApiCallback callback) {
        executor.execute(new UserInfoTask(this,name,callback,params));
    }

    @Override
    public void queryInspectionsAsync(String cpuID, int inspectionAge, int ordinal, Map params, ApiCallback callback) {
        executor.execute(new InspectionListTask(this,cpuID,inspectionAge,ordinal,callback,params));
    }

    @Override
    public void queryImpactAlarmUsersAsync(String cpuID, String num, String gpsTime, int distance, int len, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserQueryTask(this,cpuID,num,gpsTime,distance,len,callback,params));
    }

    @Override
    public void getMaintainConfigAsync(String name, Map params, ApiCallback callback) {
        executor.execute(new MaintainConfigTask(this,name,callback,params));
    }

    @Override
    public void queryUsersAsync(String name, String cpuID, int num, int gpsTime, Map params, ApiCallback callback) {
        executor.execute(new UserListTask(this,name,cpuID,num,gpsTime,callback,params));
    }

    @Override
    public void queryObdErrorsAsync(String cpuID, Map params, ApiCallback callback) {
        executor.execute(new ObdErrorListTask(this,cpuID,callback,params));
    }

    @Override
    public void getDeviceGpsAsync(String cpuID, Map params, ApiCallback callback) {
        executor.execute(new DeviceGpsTask(this,cpuID,callback,params));
    }

    @Override
    public void queryBooksAsync(String name, int driverAge, int driverType, Map params, ApiCallback callback) {
        executor.execute(new BookListTask(this,name,driverAge,driverType,callback,params));
    }

    @Override
    public void queryDeviceGpsListAsync(String cpuID, String gpsTime, String acc, Map params, ApiCallback callback) {
        executor.execute(new DeviceGpsListTask(this,cpuID,gpsTime,acc,callback,params));
    }

    @Override
    public void addMendAsync(String cpuID, String mCpuID, String extra, Map params, ApiCallback callback) {
        executor.execute(new AddMendTask(this,cpuID,mCpuID,extra,callback,params));
    }

    @Override
    public void queryRolloverAlarmUsersAsync(String cpuID, String mCpuID, String headUrl, int ordinal, int faultDrawable, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserSearchTask(this,cpuID,mCpuID,headUrl,ordinal,faultDrawable,callback,params));
    }

    @Override
    public void submitByIdAsync(int angle, String cpuID, Map params, ApiCallback callback) {
        executor.execute(new VehicleControlTask(this,angle,cpuID,callback,params));
    }

    @Override
    public void cleanObdErrorAsync(int angle, Map params, ApiCallback callback) {
        executor.execute(new DeviceStatusTask(this,angle,callback,params));
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token=token;
    }

    @Override
    public void submitFourFieldsAsync(String userName, String deviceNo, String package_name, String pwd, Map params, ApiCallback callback) {
        executor.execute(new AccountLoginTask(this,userName, deviceNo, package_name, pwd,callback,params));
    }

    // Only clears the stored token; no request is sent.
    @Override
    public void logoutAsync(String cpuID, int status, Map params, ApiCallback callback) {
        // callback and params are not used, so no onSuccess or onFailure follows a logout. A
        // queued task that reads the token after this sees null.
        this.token=null;
    }

    @Override
    public void submitTwoFieldsAsync(String userName, String pwd, Map params, ApiCallback callback) {
        executor.execute(new LoginTask(this,userName,pwd,callback,params));
    }

    @Override
    public void queryPagedWithFilterAsync(String cpuID, String mCpuID, int curPage, int angle, String page_size, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserListWithFilterTask(this,cpuID,mCpuID,curPage,angle,page_size,callback,params));
    }

    @Override
    public void submitMaintainItemAsync(MaintainItem item, Map params, ApiCallback callback) {
        executor.execute(new MaintainItemTask(this,item,callback,params));
    }

    @Override
    public void queryPagedByVehicleAsync(String cpuID, int curPage, int pageSize, Map params, ApiCallback callback) {
        executor.execute(new MaintainListTask(this,cpuID,curPage,pageSize,callback,params));
    }

    @Override
    public void queryPagedByStringsAsync(String cpuID, String num, String gpsTime, int curPage, int pageSize, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserPageTask(this,cpuID,num,gpsTime,curPage,pageSize,callback,params));
    }

    @Override
    public void submitWithCodeAsync(int angle, String cpuID, Map params, ApiCallback callback) {
        executor.execute(new VehicleStatusTask(this,angle,cpuID,callback,params));
    }

    @Override
    public void queryPagedAsync(String cpuID, String status, int len, int angle, Map params, ApiCallback callback) {
        executor.execute(new AlarmUserShortListTask(this,cpuID,status,len,angle,callback,params));
    }

    @Override
    public void queryByStringAsync(String cpuID, Map params, ApiCallback callback) {
        executor.execute(new CarObdTask(this,cpuID,callback,params));
    }

    @Override
    public void submitTwoTextsAsync(String text, int len, String cpuID, String mCpuID, Map params, ApiCallback callback) {
        executor.execute(new ActionTask(this,text,len,cpuID,mCpuID,callback,params));
    }

    @Override
    public void queryPagedByTypeAsync(int fontlen, int ageLen, int angle, Map params, ApiCallback callback) {
        executor.execute(new MessageListTask(this, fontlen, ageLen,angle,callback, params));
    }

    @Override
    public void submitTextAsync(String cpuID, int phoneType, String miniType, Map params, ApiCallback callback) {
        executor.execute(new ApiStringIntStringTask(this, cpuID, phoneType, miniType,callback, params));
    }

    @Override
    public void queryByIdAsync(int carInfoId, Map params, ApiCallback callback) {
        // The int argument goes to AppVersionTask unchanged; no request data other than the
        // callback and params travels with it.
        executor.execute(new AppVersionTask(this,carInfoId,callback,params));
    }

    @Override
    public void queryAllAsync(Map params, ApiCallback callback) {
        // Takes no request arguments; only the callback and params travel with the task.
        executor.execute(new MainPageInfoTask(this,callback,params));
    }

    @Override
    public void submitSixFieldsAsync(String cpuID, String plateNumber, String value, String iccidNo, String cpuID1, String mCpuID, Map params, ApiCallback callback) {
        // cpuID and cpuID1 are both Strings and are passed in this order, so swapping them at the
        // call site compiles without complaint.
        executor.execute(new SixStringTask(this, cpuID, plateNumber, value, iccidNo, cpuID1, mCpuID, callback,params));
    }

    @Override
    public void submitThreeFieldsAsync(final String name, final String cpuId, final String visibleStr, final Map params, final ApiCallback callback) {
        // Written inline instead of as a task class, but it follows the same contract: the success
        // result is delivered only when a callback exists, and any exception goes through
        // handleFailure.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Catching Exception covers the client's checked and runtime failures, so a
                // failing request does not end the worker thread; Errors still propagate.
                try{
                    // token is read when the task runs, not when it is queued. A setToken or
                    // logoutAsync call made in between changes what is sent.
                    BaseResponse result=client.sendFeedback(token,name,cpuId,visibleStr);
                    if(callback!=null){
                        // Resolves to the outer instance's three-argument handleSuccess, not the
                        // static form that takes an owner.
                        handleSuccess(result,params,callback);
                    }
                }catch (Exception e){
                    // Logged on the worker thread before delivery, so the error is recorded even
                    // when callback is null and handleFailure drops it.
                    LogUtil.error(TAG,"API操作出错: "+e);
                    // Runs even when callback is null, because handleFailure itself checks for
                    // that and returns without posting.
                    handleFailure(params,callback,e);
                }
            }
        });
    }

}
