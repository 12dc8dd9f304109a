/*
 * Application subclass that, on creation, publishes itself as a static singleton, prepares
 * ActivityStack and configures the shared OkGo HTTP client. It also holds an in-memory logged-in
 * flag that starts false and is not persisted here.
 */
package com.lordavo.rccadmin.app;

import com.lordavo.rccadmin.RccApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class RccAdminApp extends RccApplication {

    private static RccAdminApp instance = null;
    private boolean loggedIn = false;
    /**
     * Returns null until onCreate has run.
     */
    public static synchronized RccAdminApp getInstance() {
        return instance;
    }

    /**
     * 初始化HTTP客户端
     */
    private void initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY level logs full request and response bodies through the "OkGo" tag.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // 60000 ms gives each of the read, write and connect phases a 60-second limit.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        // Cookies go to a database-backed store, so they survive app restarts.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));
        OkGo okGo = OkGo.getInstance();
        okGo.init(this);
        okGo.setOkHttpClient(builder.build());
        // Responses are not cached, the cache time of -1 goes with that mode, and failed calls are
        // retried up to 3 times.
        okGo.setCacheMode(CacheMode.NO_CACHE);
        okGo.setCacheTime(-1);
        okGo.setRetryCount(3);
    }

    public boolean isLoggedIn() { return loggedIn;}


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This runs before any activity can start, so ActivityStack.addActivity always finds a
        // stack.
        ActivityStack.initStack();

        initHttpClient();
    }

    public void setLoggedIn(boolean loggedIn) {this.loggedIn = loggedIn;}

}
