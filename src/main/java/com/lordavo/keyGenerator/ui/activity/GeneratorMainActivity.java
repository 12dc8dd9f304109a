/*
 * Serves as the main screen. It opens the local database and asks for storage permission at start,
 * tracks the Bluetooth connection through the shared helper's callbacks, and sends each button tap
 * to another generator screen. The data-update path runs checkDataUpdate, downloadInnerData and
 * downloadFile as OkGo requests tagged with this activity, so onCancel and onDestroy can cancel
 * them together; each response callback class is handed this activity. DatabaseCopyThread installs
 * a downloaded database on a worker thread, then posts updateRequestCode to UpdateHandler, which
 * shows a toast and closes the progress dialog on the main thread. The connected flag, prefs and
 * sharedHelper are inherited from the base class and shared by all of these paths.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import lib.device.core.api.ApiUrls;
import lib.device.core.bluetooth.SharedHelper;
import lib.device.core.callback.ConnectionListener;
import lib.device.core.callback.OtaStatusHelper;
import lib.device.core.db.DatabaseHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.widget.DownloadProgressDialog;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

import java.io.File;
import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public class GeneratorMainActivity extends BaseActivity2 implements ConnectionListener, DownloadProgressDialog.CancelCallback {

    static final String TAG = "GeneratorMainActivity";
    /**
     * Starts at a fixed value and is replaced by the generator manager's own version in
     * initGenerator. It is sent as localSDKVersion on both update requests.
     */
    private String sdkVersion = "1.0.2";
    String updateSummary = "";
    /**
     * Set by DatabaseCopyThread to the first 12 characters after "-ful-" in the downloaded file
     * name.
     */
    public String curDatabaseVersion;
    /**
     * The app data directory on API 24 and newer, the files directory below that. It holds
     * inner_restore.db and is passed to the download callback as the target directory.
     */
    String storageBaseDir;
    String curDatabasePath;
    long updateFileSize;
    private RemoteGeneratorManager generatorManager;
    /**
     * Holds the activity only through a weak reference, so a pending update message does not keep
     * a destroyed activity alive.
     */
    private UpdateHandler updateHandler = new UpdateHandler(this);
    /**
     * Mirrors the stored sqlite_database_version after DatabaseCopyThread has incremented it.
     */
    private int databaseVersion;
    /**
     * The message "what" value that DatabaseCopyThread sends and UpdateHandler matches.
     */
    private final int updateRequestCode = 101;    // 更新完成
    /**
     * Created on the first showUpdateProgress call and reused after that; UpdateHandler dismisses
     * it.
     */
    DownloadProgressDialog updateDialog = null;
    /**
     * Name of the device picked in the scan list; startOTA passes it on as device_name.
     */
    private String deviceName;

    @BindView(R.id.btn_connect)
    Button btnConnect;

    @Override
    Toolbar getToolbar() {
        return findViewById(R.id.toolbar_master);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_main;
    }

    void initListeners() {

    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose: confirm lets
     * the pending permission request proceed, and cancel aborts it.
     */
    void handleRationale(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.storage_rationale)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
                .show();
    }

    @Override
    void initView() {
        // 获取数据更新时间
        String localDataTime = prefs.getString("local_data_time", "201511110000");
        // When the stored value still equals the default, for example because it was never saved,
        // the database is initialised before it is opened.
        if (localDataTime.equals("201511110000")) {
            LogUtil.info(TAG, "init....db");
            DatabaseHelper.init(this);
        }
        DatabaseHelper.open(this);
        // The helper must exist before onResume runs, because onResume registers this activity as
        // its listener.
        sharedHelper = SharedHelper.create(this);
        StoragePermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理权限申请结果
        StoragePermissionHelper.handleStoragePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume rather than once in initView, so the listener is restored whenever
        // this screen returns to the front after other screens have set their own.
        sharedHelper.setConnectionListener(this);
        // Only the "connecting" label is set here; the label with the device name is set in
        // onActivityResult.
        if (!connected) {
            btnConnect.setText(R.string.connecting);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listener is cleared before disconnect so the disconnect callback cannot touch this
        // finishing activity's views; the connected flag is cleared here instead.
        sharedHelper.setConnectionListener(null);
        sharedHelper.disconnect();
        connected = false;
        sharedHelper.close();
        // Every update request was tagged with this activity, so this one call stops any that are
        // still running.
        OkGo.getInstance().cancelTag(this);
    }

    /***
     * 检查数据更新
     */
    private void checkDataUpdate() {
        // Sends the current SDK version and the stored local_data_time so the server can decide
        // whether an update exists. MainUpdateInfoCallback handles the reply.
        showLoading(getString(R.string.check_update));
        String localDataTime = prefs.getString("local_data_time", "201511110000");
        GetRequest<String> httpRequest = OkGo.<String>get(
                ApiUrls.INFO_URL).tag(this)
                .params("localSDKVersion", sdkVersion)
                .params("localDataTime", localDataTime);
        httpRequest.execute(new MainUpdateInfoCallback(this));
    }

    /***
     * 更新数据库
     */
    final void downloadInnerData() {
        // Uses the same parameters as checkDataUpdate but targets UPDATE_URL;
        // MainUpdateValueCallback receives the reply.
        String localDataTime = prefs.getString("local_data_time", "201511110000");
        GetRequest<String> httpRequest = OkGo.<String>get(
                ApiUrls.UPDATE_URL).tag(this)
                .params("localSDKVersion", sdkVersion)
                .params("localDataTime", localDataTime);
        httpRequest.execute(new MainUpdateValueCallback(this));
    }


    /***
     * 显示loading Dialog 并设置为可取消
     */
    final void showUpdateProgress() {
        if (updateDialog == null) {
            updateDialog = new DownloadProgressDialog(this, this);
        }
        updateDialog.setTitle("\u6b63\u5728\u66f4\u65b0\u6570\u636e...");
        updateDialog.show();
    }

    void finishActivity() {
        finish();
    }

    /***
     * 下载最新版本数据库文件
     */
    final void downloadFile(String fileUrl) {
        // Takes everything after the last slash. For example, "a/b/data.db" gives "data.db", and a
        // URL with no slash yields the whole string because lastIndexOf returns -1.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        LogUtil.info(TAG, "update fileName: " + fileName);
        // Tagged with this activity so that onCancel or onDestroy can abort the download.
        GetRequest<File> httpRequest = OkGo.<File>get(fileUrl).tag(this);
        // 下载写个Callback，将默认的文件下载路径改成更新数据需要的路径
        httpRequest.execute(new MainDatabaseDownloadCallback(this, storageBaseDir, fileName));
    }

    @Override
    public void onConnected() {
        // Only the flag changes here; the button text was already set when the device was chosen.
        connected = true;
    }

    @Override
    public void onDisconnected() {
        connected = false;
        // The label change goes through runOnUiThread so it also works when the callback arrives
        // on a background thread.
        runOnUiThread(() -> btnConnect.setText(R.string.connecting));
    }

    @Override
    public void onOtaProgress(int progress) {
        OtaStatusHelper.updateProgress(this, progress);
    }

    @Override
    public void onOtaComplete() {
        OtaStatusHelper.reset(this);
    }

    @Override
    public void onOtaError() {

    }

    @Override
    public void onOtaStop() {

    }

    @Override
    public void onDataReceived(byte[] data, int length) {

    }

    @Override
    public void onReadyToStart() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startScanList. Result code 3 is the only result handled, and it
        // carries the chosen device in the "device" extra.
        if (requestCode == 1 && resultCode == 3) {
            BluetoothDevice device = data.getParcelableExtra("device");
            if (device != null) {
                deviceName = device.getName();
                // The label is set before the connection is requested; onDisconnected later sets
                // it back to the connecting text.
                btnConnect.setText(getString(R.string.connected, deviceName));
                sharedHelper.connect(device);
            }
        }
    }


    @OnClick(R.id.btn_brand_list)
    public void startSmartCard() {
        openActivitySimple(GeneratorBrandListActivity.class);
    }

    @OnClick(R.id.btn_connect)
    public void startScanList() {
        Intent intent = new Intent(this, GeneratorScanListActivity.class);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.btn_fun_switch)
    public void startFuncSwitch() {
        openActivitySimple(GeneratorFunSwitchActivity.class);
    }

    @OnClick(R.id.btn_switch_key)
    public void startSwitchKey() {
        openActivitySimple(GeneratorKeyAdjustActivity.class);
    }

    @OnClick(R.id.btn_simulate_key)
    public void startSimulateKey() {
        openActivitySimple(GeneratorSimulateKeyActivity.class);
    }

    @OnClick(R.id.btn_generator_ota)
    public void startOTA() {
        // OTA needs a live connection. The device name is passed on so the OTA screen can derive
        // the name to search for after a disconnect.
        if (connected) {
            Bundle bundle = new Bundle();
            bundle.putString("device_name", deviceName);
            openActivity(GeneratorOtaActivity.class, bundle);
        } else {
            Toast.makeText(this, "\u8bf7\u5148\u8fde\u63a5\u8bbe\u5907", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        // Called when the update progress dialog is cancelled. It stops every OkGo request tagged
        // with this activity, including the database download.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Static, so it holds no hidden reference to the outer activity, only the weak one below.
     */
    static class UpdateHandler extends Handler {
        private WeakReference<GeneratorMainActivity> activityRef;

        public UpdateHandler(GeneratorMainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GeneratorMainActivity activity = activityRef.get();
            // The activity has been collected, so the message is dropped.
            if (activity == null) {
                return;
            }
            if (msg.what == activity.updateRequestCode) {
                Toast.makeText(activity, "\u66f4\u65b0\u5b8c\u6210", Toast.LENGTH_SHORT).show();
                activity.updateDialog.dismiss();
            }
        }
    }

    /**
     * 复制新的版本数据库，并重新初始化 ， 以最新的数据
     */
    class DatabaseCopyThread extends Thread {
        private String databaseName;

        DatabaseCopyThread(String database) {
            this.databaseName = database;
        }

        @Override
        public void run() {
            // The generator database is closed before the file behind it is replaced.
            generatorManager.closeDb();
            databaseVersion = prefs.getInt("sqlite_database_version", 1);
            // Increments on every copy. For example, a stored 1, or no stored value at all,
            // becomes 2.
            databaseVersion++;
            SharedPreferences.Editor editor = prefs.edit();
            // 保存数据库最新版本
            editor.putInt("sqlite_database_version", databaseVersion).apply();
            // 复制下载的数据库文件
            long startTime = System.currentTimeMillis();
            DatabaseHelper.copyDatabase(getApplication(), databaseName);
            long endTime = System.currentTimeMillis();
            LogUtil.debug(TAG, "database copy time = " + (endTime - startTime));
            // 从文件名中解析数据库版本
            String[] dbVersions = databaseName.split("-ful-");
            // File names without "-ful-" keep the previous version values. For
            // "data-ful-123456789012x.db", dbVersions[1] is "123456789012x.db" and the version
            // becomes "123456789012". The part after the marker must have at least 12 characters,
            // or substring throws.
            if (dbVersions.length > 1) {
                curDatabaseVersion = dbVersions[1].substring(0, 12);
                // 保存数据库最新版本
                editor.putString("cur_database_version", curDatabaseVersion).apply();
                // local_data_time takes the same value, so later update checks send this version
                // and initView no longer sees the default.
                editor.putString("local_data_time", curDatabaseVersion).apply();
                LogUtil.debug(TAG, "cur database version = " + curDatabaseVersion);
            }
            // 需要重新初始化，以使用最新的数据
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                storageBaseDir = getDataDir().getAbsolutePath();
            } else {
                storageBaseDir = getFilesDir().getAbsolutePath();
            }
            // The manager is given the database path again after the earlier closeDb.
            generatorManager.setDbPath(storageBaseDir + "/inner_restore.db");
            // This runs on a worker thread, so the toast and the dialog are reached through the
            // handler, which was created on the main thread.
            updateHandler.sendEmptyMessage(updateRequestCode);
        }
    }

    /**
     * Must run before any update step, because it sets storageBaseDir and sdkVersion, which the
     * requests and the download use. It then starts the update check.
     */
    void initGenerator() {
        if (Build.VERSION.SDK_INT >= 24) {
            //>=24
            storageBaseDir = getDataDir().getAbsolutePath();
        } else {
            //<24
            storageBaseDir = getFilesDir().getAbsolutePath();
        }
        generatorManager = RemoteGeneratorManager.getInstance(this);
        sdkVersion = generatorManager.getSdkVersion();
        generatorManager.setDbPath(storageBaseDir + "/inner_restore.db");
        LogUtil.info(TAG, "sdkVersion : " + sdkVersion + "  storageBaseDir: " + storageBaseDir);
        // 检查更新
        checkDataUpdate();
    }
}
