// Stand-in for the obfuscated OkHttpUtils-like library b.j.a.* (not served): the built request,
// run on okhttp3's threads; the callback hears everything on the main thread.
package b.j.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Request request;
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** execute(callback): sends the request and saves the answer through the file callback. */
    public void b(final b.j.a.a.b.e callback) {
        mainHandler.post(() -> callback.a(request, id));
        e_2.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.a(call, null, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    File file = callback.b(r, id);
                    mainHandler.post(() -> callback.a(file, id));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.a(call, response, e, id));
                }
            }
        });
    }
}
