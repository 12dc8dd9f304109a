// Stand-in for com.vector.update_app.UpdateAppBean (update-app library, not served): the update
// description the updater reads as JSON (field names as the library's JSON keys).
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private String update;
    private String new_version;
    private String apk_file_url;
    private String update_log;

    public void setUpdate(String update) {
        this.update = update;
    }

    public void setNewVersion(String newVersion) {
        this.new_version = newVersion;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apk_file_url = apkFileUrl;
    }

    public void setUpdateLog(String updateLog) {
        this.update_log = updateLog;
    }
}
