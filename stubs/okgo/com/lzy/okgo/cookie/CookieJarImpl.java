/*
 * Stand-in for OkGo's cookie jar (com.lzy.okgo), which is not served here: passes okhttp3's
 * cookies to and from the store it is given.
 */
package com.lzy.okgo.cookie;

import com.lzy.okgo.cookie.store.DBCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private final DBCookieStore store;

    public CookieJarImpl(DBCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.save(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.load(url);
    }
}
