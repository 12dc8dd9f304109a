// Stand-in for OkHttpUtils (com.zhy.http.okhttp), which is not served here: FileCallBack, which
// saves the answer's body as destFileDir/destFileName and reports the progress on the main thread.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class FileCallBack {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onBefore(Request request, int id) {
    }

    /** progress runs from 0 to 1; total is the size in bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** response is null when no answer came. */
    public abstract void onError(Call call, Response response, Exception e, int id);

    /** response is the saved file. */
    public abstract void onResponse(File response, int id);

    /** Runs on the request's thread. */
    public File saveFile(Response response, int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long done = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                // Unknown length (-1) gives 0 here; OkHttpUtils divides by the total regardless.
                final float progress = total > 0 ? done * 1.0f / total : 0f;
                final long size = total;
                mainHandler.post(() -> inProgress(progress, size, id));
            }
        }
        return file;
    }
}
