/*
 * Shows the installed version name and offers two actions: open feedback, or check for updates.
 * The update check goes through AboutPermissionHelper's storage-permission request, and permission
 * results are forwarded to that helper from onRequestPermissionsResult. showStorageRationale,
 * onStorageDenied, onStorageNeverAskAgain and checkVersion are package-private and not called
 * within this class, so same-package code can reach them. checkVersion asks AppVersionPresenter,
 * whose answer comes back through showAppVersion.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.presenter2.AppVersionPresenter;
import com.lordavo.rccadmin.mvp.view.AppVersionView;
import com.lordavo.rccadmin.util.DeviceInfo;

import permissions.dispatcher.PermissionRequest;

@ActivityLayout(contentViewId = R.layout.activity_about, toolbarTitle = R.string.check_version)
public class AboutActivity extends BaseActivity<AppVersionView, AppVersionPresenter>
        implements AppVersionView {

    @BindView(R.id.version)
    TextView mAppVersion;

    @Override
    protected void initViews() {
        // current_version is a format string whose placeholder receives the installed version
        // name.
        mAppVersion.setText(String.format(getString(R.string.current_version),
                DeviceInfo.getVersionName(this)));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.feedback_layout)
    public void clickFeedback() {
        navigateTo(FeedbackActivity.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result first; the helper then maps the grant results for the
        // storage request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AboutPermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.check_version)
    public void versionCheck() {
        AboutPermissionHelper.requestStorageWithCheck(this);
    }

    void showStorageRationale(PermissionRequest request) {
        showRationaleDialog(R.string.storage_permission_rationale, request);
    }

    @Override
    protected AppVersionPresenter createPresenter() {
        return new AppVersionPresenter();
    }

    void onStorageDenied() {
        showToastMessage(getString(R.string.read_file_failed));
    }

    @Override
    public void showAppVersion(AppVersionRsp.VersionBean version) {
        // The dialog opens only when the server's code is strictly greater: server 13 against
        // installed 12 shows it, while 12 against 12 shows the up-to-date toast.
        if (version.getVersionCode() > DeviceInfo.getVersionCode(this)) {
            showUpdateDialog(version);
        } else {
            showToastMessage(getString(R.string.already_up_to_date));
        }
    }

    void checkVersion() {
        presenter.checkVersion();
    }

    void onStorageNeverAskAgain() {
        showMessageDialog(getString(R.string.task_has_been_cancelled));
    }
}
