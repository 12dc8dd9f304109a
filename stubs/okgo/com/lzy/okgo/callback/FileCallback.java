/*
 * Stand-in for OkGo's com.lzy.okgo.callback.FileCallback: writes the body to destFileDir/destFileName
 * (the last segment of the url when no name is given), reporting progress on the main thread.
 */
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        // Takes the name only from the url path; OkGo first looks at the Content-Disposition
        // header.
        if (name == null || name.isEmpty()) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        long total = response.body().contentLength();
        Progress progress = new Progress();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = total;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                progress.fraction = total > 0 ? (float) progress.currentSize / total : 0;
                Progress p = progress.copy();
                // Posts progress after every read, where OkGo limits updates to a refresh
                // interval.
                main.post(() -> downloadProgress(p));
            }
        }
        return file;
    }
}
