/*
 * Performs blocking HTTP GET requests and always hands back a JSONObject. On status 200 the body
 * is copied through StreamUtils.copy into a ResponseBuffer and parsed as JSON. On any other status
 * a BaseResponse carrying the code is serialised with Gson and reparsed, so callers read one JSON
 * shape for both outcomes. buildQuery produces the URL-encoded query string that getJson appends
 * after a '?'.
 */
package com.lordavo.rccadmin.http;

import com.google.gson.Gson;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.io.ResponseBuffer;
import com.lordavo.rccadmin.io.StreamUtils;
import com.lordavo.rccadmin.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {
    private static final String TAG = "a";

    /**
     * 开启一个HTTP的GET请求，返回JSON对象
     *
     * @param url    请求地址
     * @param params 请求参数
     * @return 返回一个JSON对象
     */
    public static JSONObject getJson(String url, Map<String, String> params) throws IOException, JSONException {
        // 添加请求参数
        String query = buildQuery(params);
        // The '?' is added even when buildQuery returns an empty string, so a base of /p with no
        // params becomes /p?.
        String fullUrl = url + "?" + query;
        LogUtil.i(TAG, "HTTP请求URL为:" + fullUrl);
        ResponseBuffer buf = new ResponseBuffer();
        InputStream is = null;

        try {
            URL uri = new URL(fullUrl);
            HttpURLConnection conn = (HttpURLConnection) uri.openConnection();

            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(10 * 1000);
            conn.setRequestMethod("GET");

            // getResponseCode sends the request and blocks until the status arrives; IOExceptions
            // from connecting, and JSONExceptions from a body that is not JSON, propagate to the
            // caller while the finally block still runs.
            int rc = conn.getResponseCode();

            // 如果请求响应码为200，得到服务器响应流
            if (rc == 200) {
                is = conn.getInputStream();
                StreamUtils.copy(is, buf);
                // The body is turned into a String here, before the finally block closes buf.
                String res = buf.toString();
                LogUtil.d(TAG, "HTTP响应内容为:" + res);
                return new JSONObject(res);
            } else {
                LogUtil.e(TAG, "rc = " + rc);
                // 否则，属于网络错误
                BaseResponse response = new BaseResponse();
                // For example a 404 yields JSON whose status is 404 and whose message ends in 404,
                // with field names taken from BaseResponse by Gson.
                response.setStatus(rc);
                response.setMsg("网络不可达：" + rc);
                Gson serializer = new Gson();
                return new JSONObject(serializer.toJson(response));
            }
        } finally {
            // buf goes through the OutputStream overload, which flushes before closing; is stays
            // null on a non-200 status, which closeQuietly treats as success.
            StreamUtils.closeQuietly(buf);
            StreamUtils.closeQuietly(is);
        }
    }

    /**
     * 构造http参数
     *
     * @param params 参数集合
     * @return 返回字符串形式的http参数
     */
    public static String buildQuery(Map<String, String> params) {
        // A null or empty map yields an empty string rather than null.
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        Set<String> keys = params.keySet();
        // Pairs follow the map's iteration order and '&' is put only between pairs, e.g. {a=1, b=x
        // y} gives a=1&b=x+y.
        for (String key : keys) {
            String value = params.get(key);
            if (query.length() != 0) {
                query.append("&");
            }
            try {
                // UTF-8 is a charset every Java platform must support, so the empty catch below is
                // not reached in practice.
                query.append(URLEncoder.encode(key, "UTF-8"));
                query.append("=");
                query.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException unsupportedencodingexception) {
            }
        }
        return query.toString();
    }
}
