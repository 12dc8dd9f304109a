/*
 * Runs a firmware update over Bluetooth. The user picks a .gbl file; a start command is then sent,
 * and the file bytes follow once the device reports it is ready. While isOtaStarted is set, a
 * disconnect swaps KEY for OTA in the device name and starts a ten-second discovery. Its results
 * go to OtaBluetoothReceiver, which is registered between onStart and onStop, and a later
 * reconnect restarts the transfer after two seconds. Progress and completion callbacks update a
 * progress dialog, and both the dialog's cancel action and the result dialog disconnect and close
 * the screen.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import lib.device.core.bluetooth.SharedHelper;
import lib.device.core.callback.ConnectionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.FileUtils;
import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.widget.DownloadProgressDialog;
import com.lordavo.widget.MessageDialog;

import java.io.File;

public class GeneratorOtaActivity extends BaseActivity2 implements ConnectionListener,
        FileChooserDialog.FileCallback{

    /**
     * Starts as the name passed from the main screen and is rewritten when a disconnect happens
     * during OTA.
     */
    String deviceName;
    // ota文件
    private File otaFile;
    /**
     * Decides whether a disconnect starts the device search and whether a connect sends
     * restartOta. It becomes false when the file read fails or after a restart is sent.
     */
    private boolean isOtaStarted = false;
    boolean isOtaRetry = false;
    private DownloadProgressDialog progressDialog = null;  // 显示OTA进度

    @BindView(R.id.btn_start_ota)
    Button btnStartOta;
    @BindView(R.id.tv_ota_file_name)
    TextView tvOtaFileName;

    @Override
    Toolbar getToolbar() {
        return findViewById(R.id.toolbar_master);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_generator_ota;
    }

    @Override
    void initView() {
        LogUtil.info("OTA_FILE", "addEvent..... isOTAStart: " + isOtaStarted);
        deviceName = getIntent().getStringExtra("device_name");
        // The helper is created here; the listener is attached in onStart.
        sharedHelper = SharedHelper.create(this);
    }

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Paired with unregisterReceiver in onStop, so each visible period registers the receiver
        // exactly once.
        registerReceiver(discoveryReceiver, filter);
    }

    /**
     * Built once with this activity and reused for every register/unregister cycle.
     */
    private final BroadcastReceiver discoveryReceiver = new OtaBluetoothReceiver(this);



    @OnClick(R.id.btn_ota_choose_file)
    public void chooseFile() {
        // Only files ending in .gbl are listed; the chosen file arrives in onFileSelection.
        new FileChooserDialog.Builder(this)
                .extensionsFilter(".gbl")
                .goUpLabel("\u8fd4\u56de\u4e0a\u4e00\u7ea7")
                .show(this);  // show dialog
    }

    @OnClick(R.id.btn_start_ota)
    public void clicksStartOta() {
        if (!connected) {
            Toast.makeText(this, "\u8bf7\u5148\u8fde\u63a5\u8bbe\u5907", Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtil.info("OTA_FILE", "clicksStartOta......");
        showOtaDialog();
        // Set before the command is sent, so any disconnect from this point on triggers the device
        // search.
        isOtaStarted = true;
        // Re-registers this activity as the listener so that onReadyToStart reaches this screen.
        sharedHelper.setConnectionListener(this);
        // Command byte 0 goes first; the file data waits until onReadyToStart.
        sharedHelper.sendOtaCommand((byte) 0);
    }

    @Override
  public void onReadyToStart() {
        // startOTA touches the dialog and shows a toast, so it runs on the UI thread.
        runOnUiThread(this::startOTA);
    }

    private void showOtaDialog() {
        if (progressDialog == null) {
            // Cancelling the progress dialog drops the connection and leaves this screen.
            progressDialog = new DownloadProgressDialog(this, () -> {
                sharedHelper.disconnect();
                finish();
            });
        }
        progressDialog.setTitle("\u6b63\u5728\u5347\u7ea7\uff0c\u8bf7\u52ff\u9000\u51faAPP...");
        progressDialog.show();
    }

    /***
     * 发送ota升级文件数据
     */
    private void startOTA() {
        // The whole file is read into memory. A null result means the read failed, so OTA stops
        // and the dialog closes.
        final byte[] bytes = FileUtils.readFileBytes(otaFile);
        if (bytes != null) {
            sharedHelper.sendOtaData(bytes);
            isOtaStarted = true;
        } else {
            isOtaStarted = false;
            progressDialog.dismiss();
            Toast.makeText(this, "\u8bfb\u53d6\u6587\u4ef6\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
  public void onOtaProgress(int progress) {
        LogUtil.info("OTA_FILE", "onOtaProgress progress: " + progress);
        // Progress callbacks are posted to the UI thread before the dialog is updated.
        runOnUiThread(() -> progressDialog.setProgress(progress));
    }

    @Override
  public void onOtaComplete() {
        LogUtil.info("OTA_FILE", "onOtaComplete.... ");
        runOnUiThread(() -> {
            progressDialog.dismiss();
            showResultDialog(R.string.ota_success);
        });
    }


    @Override
    public void onFileChooserDismissed(@NonNull FileChooserDialog dialog) {

    }

    @Override
    public void onFileSelection(@NonNull FileChooserDialog dialog, @NonNull File file) {
        // Choosing a file only shows the start button; the file itself is read later, in startOTA.
        otaFile = file;
        tvOtaFileName.setText(file.getName());
        btnStartOta.setVisibility(View.VISIBLE);
    }

    @Override
  public void onOtaError() {

    }

    @Override
  public void onOtaStop() {

    }

    @Override
  public void onDataReceived(byte[] bytes, int length) {

    }

    @Override
  public void onConnected() {
        LogUtil.info("OTA_FILE", "OnConnected..... isOTAStart: " + isOtaStarted);
        connected = true;
        // The Handler is created inside runOnUiThread, so it uses the main looper. After 2000 ms,
        // if OTA was running, restartOta is sent once and the flag is cleared so that later
        // connects do not send it again.
        runOnUiThread(() -> new Handler().postDelayed(() -> {
            if (isOtaStarted) {
                sharedHelper.restartOta();
                isOtaStarted = false;
            }
        }, 2000));
    }

    @Override
  public void onDisconnected() {
        LogUtil.info("OTA_FILE", "OnDisConnected......" + deviceName + "   isOTAStart: " + isOtaStarted);
        connected = false;
        runOnUiThread(() -> {
            if (isOtaStarted) {
                isOtaRetry = false;
                // Every occurrence is replaced; for example, "KEY-01" becomes "OTA-01".
                deviceName = deviceName.replace("KEY", "OTA");
                restartDiscovery();
            }
        });
    }

    private void restartDiscovery() {
        // Any running scan is stopped first, so startDiscovery begins a fresh one.
        cancelDiscovery();
        sharedHelper.getBluetoothAdapter().startDiscovery();
        // Scanning stops after 10 seconds (1000 * 10 ms) whether or not the device was found.
        new Handler().postDelayed(() -> {
            cancelDiscovery();
        }, 1000 * 10);
    }

    /***
     * 停止蓝牙扫描
     */
    final void cancelDiscovery() {
        // Checks the adapter for null and only cancels when a scan is actually running.
        if (sharedHelper.getBluetoothAdapter() != null
                && sharedHelper.getBluetoothAdapter().isDiscovering()) {
            sharedHelper.getBluetoothAdapter().cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.info("OTA_FILE", "onStart..... ");
        registerBluetoothReceiver();
        // The listener is set again each time the screen becomes visible.
        sharedHelper.setConnectionListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the registration in onStart.
        unregisterReceiver(discoveryReceiver);
    }

    private void showResultDialog(int msgId) {
        // Closing the result dialog disconnects from the device and leaves the screen.
        MessageDialog messageDialog = new MessageDialog(this, () -> {
            sharedHelper.disconnect();
            finish();
        });
        messageDialog.setMessage(msgId);
        messageDialog.show();
    }
}
