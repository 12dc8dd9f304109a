// Stand-in for the obfuscated OkHttpUtils-like library b.j.a.* (not served): FileCallBack, which
// saves the answer's body as destFileDir/destFileName and reports the progress on the main thread.
package b.j.a.a.b;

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

public abstract class e {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public e(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** onBefore(request, id) */
    public void a(Request request, int id) {
    }

    /** inProgress(progress from 0 to 1, total bytes, id) */
    public void a(float progress, long total, int id) {
    }

    /** onError(call, response or null, exception, id) */
    public abstract void a(Call call, Response response, Exception e, int id);

    /** onResponse(saved file, id) */
    public abstract void a(File response, int id);

    /** saveFile(response, id): runs on the request's thread. */
    public File b(Response response, int id) throws IOException {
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
                final float progress = total > 0 ? done * 1.0f / total : 0f;
                final long size = total;
                mainHandler.post(() -> a(progress, size, id));
            }
        }
        return file;
    }
}
