/*
 * Saves a downloaded database file into the given directory, showing progress on the activity's
 * update dialog. A finished download is used only if its path lies under storageBaseDir, the file
 * exists and its length equals updateFileSize. A new file replaces the one recorded under
 * last_database_path, becomes curDatabasePath and is handed to a DatabaseCopyThread. A path equal
 * to the recorded one only sets curDatabasePath.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.content.SharedPreferences;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import com.lordavo.rccadmin.util.LogUtil;

import java.io.File;

class MainDatabaseDownloadCallback extends FileCallback {
  final GeneratorMainActivity activity;

  MainDatabaseDownloadCallback(GeneratorMainActivity activity, String destFileDir,
      String destFileName) {
    super(destFileDir, destFileName);
    this.activity = activity;
  }

  @Override
  public void onStart(Request<File, ? extends Request> request) {
    LogUtil.info(GeneratorMainActivity.TAG, "downloadDataBase  onStart....");
  }

  @Override
  public void downloadProgress(Progress progress) {
    LogUtil.info(GeneratorMainActivity.TAG, "downloadDataBase  downloadProgress: " + progress);
    // fraction runs from 0 to 1 and the int cast truncates, so 0.457 becomes 45 percent.
    activity.updateDialog.setProgress((int) (progress.fraction * 100));
  }

  @Override
  public void onSuccess(Response<File> response) {
    LogUtil.info(GeneratorMainActivity.TAG,
        "downloadDataBase  onSuccess....path: " + response.body().getPath());
    String destPath = response.body().getPath();
    // This is a plain string prefix test; a file outside storageBaseDir is neither used nor
    // deleted.
    if (!destPath.startsWith(activity.storageBaseDir)) { // 下载的文件路径不正确
      return;
    }
    File file = new File(destPath);
    if (!file.exists()) {
      return;
    }
    // 如果文件长度与更新文件长度不一致，证明下载不完全，需要重新下载
    if (file.length() != activity.updateFileSize) {
      file.delete();
      return;
    }

    String lastPath = activity.prefs.getString("last_database_path", "");
    if (destPath.equals(lastPath)) { //两个文件路径一致，无需再次初始化
      activity.curDatabasePath = destPath;
      return;
    }

    // The previous database is deleted before the new path is saved, so afterwards the preference
    // names the only kept file.
    File oldFile = new File(lastPath);
    if (oldFile.exists()) {
      oldFile.delete();
    }
    activity.curDatabasePath = destPath; // save the database path
    SharedPreferences.Editor edit = activity.prefs.edit();
    edit.putString("last_database_path", activity.curDatabasePath);
    edit.apply();
    // The copy is started only after the path is stored, and it runs on its own thread rather than
    // in this callback.
    activity.new DatabaseCopyThread(activity.curDatabasePath).start();
  }

  @Override
  public void onError(Response<File> response) {
    // Failures are only logged; curDatabasePath and the stored path stay as they were.
    LogUtil.error(GeneratorMainActivity.TAG, "downloadDataBase  onError....");
  }
}
