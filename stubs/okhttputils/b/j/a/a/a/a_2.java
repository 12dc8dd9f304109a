// Stand-in for the obfuscated OkHttpUtils-like library b.j.a.* (not served): GetBuilder.
package b.j.a.a.a;

import b.j.a.a.RequestCall;

import okhttp3.Request;

public class a_2 extends d_2 {

    /** build(): the GET call for the url. */
    public RequestCall a() {
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
