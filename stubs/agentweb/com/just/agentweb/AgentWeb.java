/*
 * Stand-in for AgentWeb (com.just.agentweb), which is not served here: a plain WebView put into
 * the parent the app names, loading the page it is given. Only the members the app calls.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.lifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.layoutParams = params;
            return this;
        }

        /**
         * The colour is ignored and no progress indicator is added, unlike AgentWeb, which shows a
         * default loading bar in that colour.
         */
        public Builder useDefaultIndicator(int color) {
            return this;
        }

        /**
         * The security type is ignored here.
         */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            parent.addView(webView, layoutParams);
            return new AgentWeb(webView);
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            webView.destroy();
        }
    }
}
