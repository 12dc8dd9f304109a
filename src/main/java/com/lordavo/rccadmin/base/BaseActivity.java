package com.lordavo.rccadmin.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.app.ActivityStack;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.util.UpdateHttpClient;
import com.lordavo.rccadmin.util.event.EventBusHelper;
import com.lordavo.rccadmin.util.event.EventMessage;
import com.lordavo.widget.ConfirmDialog;
import com.lordavo.widget.DownloadProgressDialog;
import com.lordavo.widget.LoadingDialog;
import com.vector.update_app.HttpManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import butterknife.ButterKnife;
import permissions.dispatcher.PermissionRequest;
import butterknife.Unbinder;

/**
 * Base of the screens: takes the layout and toolbar title from @ActivityLayout, binds the views,
 * creates and attaches the presenter, then runs initViews before initData.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity
        implements BaseView, ConfirmDialog.DialogActionListener {

    public P presenter;
    public SharedPreferences sharedPrefs;
    protected String userName;
    protected TextView titleText;
    protected ImageView menuButton;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen without @ActivityLayout, or with contentViewId -1, sets its own content and
        // gets no ButterKnife binding.
        ActivityLayout layout = getClass().getAnnotation(ActivityLayout.class);
        if (layout != null && layout.contentViewId() != -1) {
            setContentView(layout.contentViewId());
            // Binding must follow setContentView, since it looks the annotated views up in the
            // content just set.
            unbinder = ButterKnife.bind(this);
        }
        // Looked up after the content, so only layouts that include a toolbar get back navigation
        // and a title.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
            titleText = findViewById(R.id.toolbar_title);
            menuButton = findViewById(R.id.right_icon);
            menuButton.setVisibility(View.GONE);
            if (layout.toolbarTitle() != -1) {
                titleText.setText(layout.toolbarTitle());
            }
        }
        // Read before createPresenter so the presenter, initViews and initData can use userName;
        // it is empty when no name is stored.
        sharedPrefs = getSharedPreferences("login_state", Context.MODE_PRIVATE);
        userName = sharedPrefs.getString("user_name", "");
        presenter = createPresenter();
        if (presenter != null) {
            // Attached before initViews and initData so both can call the presenter with the view
            // already in place.
            presenter.attachView((V) this);
        }
        initViews();
        initData();
        ActivityStack.addActivity(this);
        // Registered last, so no event reaches the screen before its views and data are set up;
        // shouldRegisterEventBus must answer the same in onDestroy.
        if (shouldRegisterEventBus()) {
            EventBusHelper.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no event arrives while the screen is torn down.
        if (shouldRegisterEventBus()) {
            EventBusHelper.unregister(this);
        }
        ActivityStack.removeActivity(this);
        // A loading dialog still showing would leak its window once the activity is gone.
        hideLoading();
        if (presenter != null) {
            // Detached before the views are unbound, so late answers find no view instead of
            // unbound fields.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract void initViews();

    protected abstract void initData();

    protected boolean shouldRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage<Object> event) {
    }

    protected void setToolbarTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void navigateTo(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void startActivityWithBundle(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A plain toast: screens that override showToast call this from it. */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(String message) {
        showToast(message);
    }

    /** Asks the user to confirm; the answer comes back in onConfirm or onCancelClick. */
    public void showProgress(String message) {
        ConfirmDialog dialog = new ConfirmDialog(this, this);
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancelClick() {
    }

    /** Says why a permission is needed; the answer goes on to the permission request. */
    public void showRationaleDialog(int messageResId, PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(messageResId)
                .setPositiveButton(R.string.confirm, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
                .setCancelable(false)
                .show();
    }

    /** A message the user has to acknowledge. */
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    /** Offers a newer version; its download shows its progress and ends in the installer. */
    public void showUpdateDialog(AppVersionRsp.VersionBean version) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.found_new_app_version, version.getVersionName()))
                .setMessage(version.getDesc())
                .setPositiveButton(R.string.update_now, (dialog, which) -> downloadUpdate(version))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void downloadUpdate(AppVersionRsp.VersionBean version) {
        String url = version.getUrl();
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // An array, because the cancel lambda can only capture an effectively final variable; it
        // records that the user cancelled.
        boolean[] cancelled = {false};
        DownloadProgressDialog progressDialog = new DownloadProgressDialog(this, () -> cancelled[0] = true);
        progressDialog.setTitle(getString(R.string.downloading_update, version.getVersionName()));
        // The file name is the URL's last path segment, e.g. ".../app-2.apk" gives "app-2.apk"; a
        // URL without '/' is used whole.
        new UpdateHttpClient().download(url, dir.getPath(), url.substring(url.lastIndexOf('/') + 1),
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                        progressDialog.show();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // Scaled by 100 to a whole percentage, e.g. 0.375 shows as 38.
                        progressDialog.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void onError(String error) {
                        progressDialog.dismiss();
                        // After a cancel the dialog still closes, but the error is not shown.
                        if (!cancelled[0]) {
                            showToast(error);
                        }
                    }

                    @Override
                    public void onResponse(File file) {
                        progressDialog.dismiss();
                        // After a cancel the finished file is kept but the installer is not
                        // opened.
                        if (!cancelled[0]) {
                            installApk(file);
                        }
                    }
                });
    }

    private void installApk(File apk) {
        // The authority must match the FileProvider declared for this package; the installer reads
        // the content URI through the grant flag below.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer open in its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
