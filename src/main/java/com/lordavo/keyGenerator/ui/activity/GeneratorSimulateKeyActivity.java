package com.lordavo.keyGenerator.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.example.kydzremotegenerator.callback.OperateListener;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

import lib.device.core.callback.exchange.DataExchanger;

/**
 * Presses the keys of the key in the device: touching a key button sends its code with action 01
 * (press), letting go sends action 02 (release); the device reports each key event back.
 */
public class GeneratorSimulateKeyActivity extends BaseActivity2 implements OperateListener {
  private static final String TAG = "GeneratorSimulateKey";
  /** Button ids and the key code each one sends. */
  private static final int[][] KEYS = {
      {R.id.btn_key_lock, 0x01}, {R.id.btn_key_unlock, 0x02}, {R.id.btn_key_trunk, 0x04},
      {R.id.btn_key_alarm, 0x08}, {R.id.btn_key_engine, 0x10}, {R.id.btn_key_window_open, 0x20},
      {R.id.btn_key_window_close, 0x40}, {R.id.btn_key_screen, 0x80}};

  /**
   * The manager is shared by the generator screens, so the exchanger and operate listener are set
   * on each open for key events to reach this screen.
   */
  private RemoteGeneratorManager<DataExchanger> manager;
  TextView tvKeyState;

  @Override int getLayoutId() {
    return R.layout.activity_generator_simulate_key;
  }

  @Override Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override void initView() {
    tvKeyState = findViewById(R.id.tv_key_state);
    manager = RemoteGeneratorManager.getInstance(getApplicationContext());
    manager.setmDataExchanger(DataExchanger.create(this));
    manager.setOperateListener(this);
    // Each code is a single bit, from 0x01 for lock to 0x80 for screen, one per button.
    for (int[] key : KEYS) {
      // The cast keeps the low byte: 0x80 becomes -128 but goes out as the same bits.
      byte code = (byte) key[1];
      findViewById(key[0]).setOnTouchListener((View view, MotionEvent event) -> {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          sendKey(code, (byte) 0x01);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
          sendKey(code, (byte) 0x02);
        }
        // Returning false lets the button handle the touch as well, so it still shows its pressed
        // state.
        return false;
      });
    }
  }

  private void sendKey(byte code, byte action) {
    if (connected) {
      manager.keyEvent(code, action);
    } else if (action == 0x01) {
      Toast.makeText(this, "\u8bbe\u5907\u672a\u8fde\u63a5", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void OnKeyEvent(byte keyCode, byte keyAction) {
    // The log shows signed decimals, e.g. code 0x80 logs as -128.
    LogUtil.info(TAG, "OnKeyEvent key: " + keyCode + " action: " + keyAction);
    // The & 0xFF maps the byte to 0 to 255, so 0x80 prints as "80". Any action other than 01 shows
    // as released. runOnUiThread lets the callback arrive on any thread.
    runOnUiThread(() -> tvKeyState.setText(getString(keyAction == 0x01 ? R.string.key_pressed : R.string.key_released,
        String.format("%02X", keyCode & 0xFF))));
  }

  @Override public void OnOperateError(byte cmd, byte data) {
    // The error byte is logged as a signed decimal; cmd isn't logged.
    LogUtil.error(TAG, "OnOperateError....errorCode: " + data);
    runOnUiThread(() -> Toast.makeText(this, "\u64cd\u4f5c\u5931\u8d25", Toast.LENGTH_SHORT).show());
  }

  /**
   * Immo and PKE results aren't used on this screen, so these stay empty.
   */
  @Override public void OnReadImmoResult(byte state) {
  }

  @Override public void OnOpenImmoResult(byte state) {
  }

  @Override public void OnCloseImmoResult(byte state) {
  }

  @Override public void OnReadPkeResult(byte state) {
  }

  @Override public void OnOpenPkeResult(byte state) {
  }

  @Override public void OnClosePkeResult(byte state) {
  }
}
