// Stand-in for the obfuscated OkHttpUtils-like library b.j.a.* (not served): OkHttpUtils, whose
// get() starts a GET request builder. Requests run on okhttp3.
package b.j.a.a;

import b.j.a.a.a.a_2;
import b.j.a.a.a.d_2;

import okhttp3.OkHttpClient;

public class e_2 {
    static final OkHttpClient client = new OkHttpClient();

    /** get(): a builder for a GET request. */
    public static d_2 a() {
        return new a_2();
    }
}
