// Stand-in for the obfuscated OkHttpUtils-like library b.j.a.* (not served): OkHttpRequestBuilder.
package b.j.a.a.a;

public abstract class d_2 {
    protected String url;

    /** url(url) */
    public d_2 a(String url) {
        this.url = url;
        return this;
    }
}
