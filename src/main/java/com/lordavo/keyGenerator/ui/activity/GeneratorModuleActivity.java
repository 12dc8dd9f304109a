/*
 * Shows the details of one remote, chosen by the "code" extra, and starts generating it on the
 * connected device. initView reads the code and points the shared generator manager at a new
 * DataExchanger. It then decodes the manager's JSON record for that code into a PkeRemote for the
 * text views and registers this activity as the GeneratorListener. The generate button opens a
 * progress dialog and calls startGenerate. Progress, success and error callbacks drive that dialog
 * through runOnUiThread and end in a result dialog; cancelling the dialog calls cancelGenerate.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import lib.device.core.callback.exchange.DataExchanger;

import butterknife.BindView;

import com.lordavo.keyGenerator.entity.PkeRemote;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.widget.DownloadProgressDialog;
import com.lordavo.widget.MessageDialog;
import com.example.kydzremotegenerator.callback.GeneratorListener;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

import java.util.HashMap;

public class GeneratorModuleActivity extends BaseActivity2 implements
        GeneratorListener, DownloadProgressDialog.CancelCallback {

    private static final String TAG = "GeneratorModuleActivity";
    /**
     * The shared manager instance; this screen sets its exchanger and listener on it.
     */
    private RemoteGeneratorManager<DataExchanger> generatorManager;
    private DataExchanger dataExchanger;
    /**
     * The remote's code from the intent; it is used both for the lookup and for startGenerate.
     */
    private String remoteCode;
    /**
     * Created on the first generate tap, then updated and dismissed by the callbacks.
     */
    private DownloadProgressDialog progressDialog = null;

    @BindView(R.id.tv_key_name)
    TextView tvKeyName;
    @BindView(R.id.tv_key_ver)
    TextView tvKeyVer;
    @BindView(R.id.tv_guard_ver)
    TextView tvGuardVer;
    @BindView(R.id.tv_guard)
    TextView tvGuard;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.btn_generator)
    Button btnGenerator;

    @Override
    Toolbar getToolbar() {
        return findViewById(R.id.toolbar_master);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_generator_module;
    }

    @Override
    void initView() {
        remoteCode = getIntent().getStringExtra("code");
        // Order matters here: remoteCode must be read first, because initGeneratorManager looks
        // the remote up by it.
        initGeneratorManager();
        bindGenerateButton();
    }


    private void bindGenerateButton() {
        btnGenerator.setOnClickListener(view -> {
            // With no connection, no dialog opens and nothing is sent to the device.
            if (connected) {
                showLoadingDialog();
                LogUtil.info(TAG, "generator " + " click code: " + remoteCode);
                generatorManager.startGenerate(remoteCode);
            } else {
                Toast.makeText(this, "\u8bbe\u5907\u672a\u8fde\u63a5", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initGeneratorManager() {
        dataExchanger = DataExchanger.create(this);
        // The manager receives the application context rather than this activity.
        generatorManager = RemoteGeneratorManager.getInstance(getApplicationContext());
        generatorManager.setmDataExchanger(dataExchanger);
        String remoteInfo = generatorManager.getRemoteByCode(remoteCode);
        // Gson fills PkeRemote's fields from the JSON string by matching names.
        PkeRemote pkeRemote = new Gson().fromJson(remoteInfo, PkeRemote.class);
        showRemoteInfo(pkeRemote);
        // The listener is registered only after the info is shown, so callbacks start only once
        // the screen is filled.
        generatorManager.setGeneratorListener(this);
    }

    private void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = new DownloadProgressDialog(this, this);
            // The title is set only when the dialog is created, so a reused dialog keeps whatever
            // title OnStepProcess set last.
            progressDialog.setTitle(getString(R.string.wait_for_commond));
        }
        progressDialog.show();
    }

    private void showRemoteInfo(PkeRemote pkeRemote) {
        tvKeyName.setText(pkeRemote.getFullName());
        tvFrequency.setText(pkeRemote.getFrequency());
        // The chip type is inserted into the R.string.guard format.
        tvGuard.setText(getString(R.string.guard, pkeRemote.getChipType()));
        tvGuardVer.setText(getString(R.string.guard_ver, pkeRemote.getImmoVersion()));
        // The key version uses the same guard_ver format as the guard version above.
        tvKeyVer.setText(getString(R.string.guard_ver, pkeRemote.getPkeVersion()));
        tvUpdateTime.setText(getString(R.string.update_time, pkeRemote.getUpdateTime()));
    }

    @Override
  public void OnError(String error) {
        LogUtil.error(TAG, "generator " + " OnError......" + error);
        runOnUiThread(() -> {
            // The progress dialog is dismissed before the result dialog opens.
            progressDialog.dismiss();
            showResultDialog(R.string.error);
        });
    }

    @Override
  public void OnReadKeyMap(HashMap<String, String> hashMap) {
        LogUtil.info(TAG, "generator " + " OnReadKeyMap ... ");
    }

    @Override
  public void OnReadKeyMapFail() {
        LogUtil.error(TAG, "generator " + " OnReadKeyMapFail ... ");
    }

    @Override
  public void OnStepProcess(String step, int progress) {
        runOnUiThread(() -> {
            // A progress value of 0 switches the title from the waiting text to the generating
            // text.
            if (progress == 0) progressDialog.setTitle(getString(R.string.generating));
            progressDialog.setProgress(progress);
        });
        LogUtil.info(TAG, "generator " + " OnStepProcess s: " + step + "  progress: " + progress);
    }

    @Override
  public void OnSuccess() {
        LogUtil.info(TAG, "generator " + " OnSuccess......");
        runOnUiThread(() -> {
            progressDialog.dismiss();
            showResultDialog(R.string.success);
        });
    }

    private void showResultDialog(int msgId) {
        // The listener object is given both this activity and the message id.
        MessageDialog messageDialog = new MessageDialog(this, new ModuleNavigationListener(this, msgId));
        messageDialog.setMessage(msgId);
        messageDialog.show();
    }

    @Override
  public void OnSwitchKeyFail() {
        LogUtil.error(TAG, "generator " + " OnSwitchKeyFail ... ");
    }

    @Override
  public void OnSwitchKeySuccess() {
        LogUtil.info(TAG, "generator " + " OnSwitchKeySuccess ... ");
    }

    @Override
    public void onCancel() {
        // Runs when the progress dialog is cancelled and asks the manager to stop generating.
        generatorManager.cancelGenerate();
    }
}
