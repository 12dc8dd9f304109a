/*
 * Stand-in for OkGo's persistent cookie store (com.lzy.okgo), which is not served here: keeps the
 * cookies per host in the app's preferences, so they last across restarts.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore {

    private final SharedPreferences prefs;

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookies", Context.MODE_PRIVATE);
    }

    public synchronized void save(HttpUrl url, List<Cookie> cookies) {
        Set<String> kept = new HashSet<>(prefs.getStringSet(url.host(), new HashSet<>()));
        for (Cookie cookie : cookies) {
            // Replaces a stored cookie by name alone, where OkGo's store keys each cookie by name
            // and domain.
            kept.removeIf(s -> s.startsWith(cookie.name() + "="));
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                kept.add(cookie.toString());
            }
        }
        prefs.edit().putStringSet(url.host(), kept).apply();
    }

    public synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String s : prefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, s);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
