/*
 * Reads the board's mapping from IO positions to key codes, shows it as a list sorted by key code,
 * and writes the list's codes back to the board. clickRead asks the manager for board info, and
 * OnReadKeyMap rebuilds keyMap and keyInfos on the main thread and then refreshes the adapter.
 * clickChange copies each row's code into keyMap and sends the map with switchKeyCode, and the
 * result comes back through OnSwitchKeySuccess or OnSwitchKeyFail. Every callback except
 * OnStepProcess hides the loading dialog that the button showed.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import lib.device.core.callback.exchange.DataExchanger;

import com.lordavo.keyGenerator.entity.RemoteKeyInfo;
import com.lordavo.keyGenerator.ui.adapter.KeyAdjustAdapter;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.example.kydzremotegenerator.callback.GeneratorListener;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 改按键指令
 */
public class GeneratorKeyAdjustActivity extends BaseActivity2 implements GeneratorListener {
  private static final String TAG = GeneratorKeyAdjustActivity.class.getSimpleName();
  @BindView(R.id.lv) ListView mListView;
  private KeyAdjustAdapter adapter;
  private RemoteGeneratorManager<DataExchanger> manager;
  /**
   * Null until the first successful read, then a copy of the board's map keyed by IO position.
   */
  private HashMap<String, String> keyMap;
  private DataExchanger dataExchanger;
  /**
   * The adapter holds this same list, so it is cleared and refilled in place rather than replaced.
   */
  private List<RemoteKeyInfo> keyInfos = new ArrayList<>();

  @Override int getLayoutId() {
    return R.layout.activity_key_adjust;
  }

  @OnClick(R.id.btn_read) public void clickRead() {
    if (connected) {
      showLoading(getString(R.string.operating));
      manager.readBoardInfo();
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btn_change) public void clickChange() {
    if (connected) {
      // keyInfos is only filled in OnReadKeyMap, which creates keyMap first, so a non-empty list
      // also means keyMap is set.
      if (!keyInfos.isEmpty()) {
        showLoading(getString(R.string.operating));
        for (RemoteKeyInfo info : keyInfos) {
          // Each row's current code overwrites the value stored under its IO position.
          keyMap.put(info.getIoPosition(), info.getKeyCode());
        }
        manager.switchKeyCode(keyMap);
      } else {
        Toast.makeText(this, "请先读取", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
    }
  }

  @Override Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  /**
   * setupList runs first so the adapter exists before the manager can deliver a read result.
   */
  @Override void initView() {
    setupList();
    dataExchanger = DataExchanger.create(this);
    manager = RemoteGeneratorManager.getInstance(getApplicationContext());
    manager.setmDataExchanger(dataExchanger);
    manager.setGeneratorListener(this);
  }

  private void setupList() {
    adapter = new KeyAdjustAdapter(this, keyInfos);
    mListView.setAdapter(adapter);
  }

  /**
   * Any error from the manager ends the pending operation with a generic failure toast, and the
   * message itself only goes to the log.
   */
  @Override public void OnError(String msg) {
    runOnUiThread(() -> {
      hideLoading();
      Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
    });
    LogUtil.error(TAG, "OnOperate....OnError: " + msg);
  }

  @Override public void OnReadKeyMap(HashMap<String, String> map) {
    LogUtil.info(TAG, "OnOperate....OnReadKeyMap...");
    runOnUiThread(() -> {
      hideLoading();
      // A fresh map replaces the old one, so positions missing from this read are dropped.
      keyMap = new HashMap<>();
      keyInfos.clear();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        keyMap.put(entry.getKey(), entry.getValue());
        RemoteKeyInfo info = new RemoteKeyInfo();
        info.setIoPosition(entry.getKey());
        info.setKeyCode(entry.getValue());
        // The match is on exact strings, so codes other than these eight get no icon set on their
        // row.
        switch (entry.getValue()) {
          case "01":
            info.setIconResId(R.drawable.key_lock);
            break;
          case "02":
            info.setIconResId(R.drawable.key_unlock);
            break;
          case "04":
            info.setIconResId(R.drawable.key_trunk);
            break;
          case "08":
            info.setIconResId(R.drawable.key_alarm);
            break;
          case "10":
            info.setIconResId(R.drawable.key_engine);
            break;
          case "20":
            info.setIconResId(R.drawable.key_window_open);
            break;
          case "40":
            info.setIconResId(R.drawable.key_window_close);
            break;
          case "80":
            info.setIconResId(R.drawable.key_screen);
            break;
        }
        keyInfos.add(info);
      }
      // String order matches numeric order only for codes of equal length and case: "80", "01" and
      // "10" sort as 01, 10, 80, but "8" would sort after "10".
      Collections.sort(keyInfos, (info1, info2) -> info1.getKeyCode().compareTo(info2.getKeyCode()));
      adapter.notifyDataSetChanged();
    });
  }

  @Override public void OnReadKeyMapFail() {
    LogUtil.error(TAG, "OnOperate....OnReadKeyMapFail...");
    runOnUiThread(() -> {
      hideLoading();
      Toast.makeText(this, "读取失败", Toast.LENGTH_SHORT).show();
    });
  }

  /**
   * Progress is only logged, and the loading dialog stays up until a result callback arrives.
   */
  @Override public void OnStepProcess(String step, int progress) {
    LogUtil.info(TAG, "OnOperate....OnStepProcess : " + progress);
  }

  @Override public void OnSuccess() {
    LogUtil.info(TAG, "OnOperate....OnSuccess");
    // Only the loading dialog is hidden; no message is shown.
    runOnUiThread(super::hideLoading);
  }

  @Override public void OnSwitchKeyFail() {
    LogUtil.error(TAG, "OnOperate....OnSwitchKeyFail...");
    runOnUiThread(() -> {
      hideLoading();
      Toast.makeText(this, "切换失败", Toast.LENGTH_SHORT).show();
    });
  }

  @Override public void OnSwitchKeySuccess() {
    LogUtil.info(TAG, "OnOperate....OnSwitchKeySuccess...");
    runOnUiThread(() -> {
      hideLoading();
      Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
    });
  }
}
