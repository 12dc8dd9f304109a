/*
 * Lets the user read, open and close two device settings, shown in tvGuardState and tvPkeState,
 * through RemoteGeneratorManager.operateSmart, and shows what the device reports. Each button
 * checks the inherited connected flag, shows a loading dialog and sends a two-byte command. The
 * manager answers through the OperateListener methods here, and each of them does its view work
 * through runOnUiThread and hides that dialog. manager is only set in initView, which also
 * registers this activity as the listener.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import lib.device.core.callback.exchange.DataExchanger;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.example.kydzremotegenerator.callback.OperateListener;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

public class GeneratorFunSwitchActivity extends BaseActivity2 implements OperateListener {

  private RemoteGeneratorManager<DataExchanger> manager;
  private DataExchanger dataExchanger;
  @BindView(R.id.tv_guard) TextView tvGuardState;
  @BindView(R.id.tv_pke) TextView tvPkeState;

  @Override int getLayoutId() {
    return R.layout.activity_generator_fun_switch;
  }

  @Override Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  /**
   * All three guard buttons send 3 as the first byte and differ only in the second: 1 here, 2 in
   * guardOpen and 0 in guardRead.
   */
  @OnClick(R.id.btn_guard_close) public void guardClose() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.operateSmart((byte) 3, ((byte) 1));
    } else {
      // Without a connection nothing is sent and no loading dialog is shown, so no callback has to
      // hide one.
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btn_guard_open) public void guardOpen() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.operateSmart((byte) 3, ((byte) 2));
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btn_guard_read) public void guardRead() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.operateSmart((byte) 3, ((byte) 0));
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The three pke buttons send 2 as the first byte, with 0 here, 7 in pkeOpen and -1 (0xFF as a
   * byte) in pkeRead.
   */
  @OnClick(R.id.btn_pke_close) public void pkeClose() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.operateSmart((byte) 2, ((byte) 0));
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btn_pke_open) public void pkeOpen() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.operateSmart((byte) 2, ((byte) 7));
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btn_pke_read) public void pkeRead() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.operateSmart((byte) 2, ((byte) -1));
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @Override void initView() {
    // Both labels start with an empty argument in their format strings until a read or switch
    // result fills in the state.
    tvGuardState.setText(getString(R.string.moshi, ""));
    tvPkeState.setText(getString(R.string.keyless, ""));
    // A new exchanger is created for this activity and handed to the manager together with this
    // listener. Until these lines have run, manager is null, so the buttons depend on initView
    // having been called.
    dataExchanger = DataExchanger.create(this);
    manager = RemoteGeneratorManager.getInstance(getApplicationContext());
    manager.setmDataExchanger(dataExchanger);
    manager.setOperateListener(this);
  }

  /**
   * 读钥匙模式回调
   */
  @Override public void OnReadImmoResult(byte data) {
    runOnUiThread(() -> {
      hideLoading();
      String msg;
      // Only 0 gives the closed text; any other byte, such as 1 or -1, gives the open text.
      if (data == 0) {
        msg = getString(R.string.moshi, getString(R.string.close));
      } else {
        msg = getString(R.string.moshi, getString(R.string.open));
      }
      tvGuardState.setText(msg);
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * 按键的回调
   */
  @Override public void OnKeyEvent(byte keyCode, byte eventType) {
  }

  /**
   * Logs the error byte and shows the same failure toast whichever command failed.
   */
  @Override public void OnOperateError(byte cmd, byte data) {
    LogUtil.error("fun", "OnOperateError....errorCode: " + data);
    runOnUiThread(() -> {
      hideLoading();
      Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * 读电记开关的回调
   */
  @Override public void OnReadPkeResult(byte data) {
    runOnUiThread(() -> {
      hideLoading();
      String msg;
      // Same rule as the guard read: 0 shows closed, any other value shows open.
      if (data == 0) {
        msg = getString(R.string.keyless, getString(R.string.close));
      } else {
        msg = getString(R.string.keyless, getString(R.string.open));
      }
      tvPkeState.setText(msg);
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * 开启模式的回调
   */
  @Override public void OnOpenImmoResult(byte data) {
    // The label is set to the open text whatever value data carries; the close and pke callbacks
    // below work the same way with their own text.
    runOnUiThread(() -> {
      hideLoading();
      String msg = getString(R.string.moshi, getString(R.string.open));
      tvGuardState.setText(msg);
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * 关模式的回调
   */
  @Override public void OnCloseImmoResult(byte data) {
    runOnUiThread(() -> {
      hideLoading();
      String msg = getString(R.string.moshi, getString(R.string.close));
      tvGuardState.setText(msg);
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * 开电记开关的回调
   */
  @Override public void OnOpenPkeResult(byte data) {
    runOnUiThread(() -> {
      hideLoading();
      String msg = getString(R.string.keyless, getString(R.string.open));
      tvPkeState.setText(msg);
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * 关电记开关的回调
   */
  @Override public void OnClosePkeResult(byte data) {
    runOnUiThread(() -> {
      hideLoading();
      String msg = getString(R.string.keyless, getString(R.string.close));
      tvPkeState.setText(msg);
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    });
  }
}
