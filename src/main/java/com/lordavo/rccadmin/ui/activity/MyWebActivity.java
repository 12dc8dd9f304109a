/*
 * Shows a web page in mContainer through AgentWeb, with the URL and toolbar title read from the
 * intent extras web_url and web_title. Pause, resume and destroy are forwarded to AgentWeb's
 * lifecycle, and the web cache is cleared on destroy. The activity creates no presenter.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.base.BasePresenter;
import com.just.agentweb.AgentWeb;

@ActivityLayout(contentViewId = R.layout.activity_my_web, toolbarTitle = R.string.add)
public class MyWebActivity extends BaseActivity {

    @BindView(R.id.attention_web_container) LinearLayout mContainer;

    private AgentWeb agentWeb;

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("web_title");
        // Replaces the title set in the ActivityLayout annotation with the one passed in the
        // intent.
        titleText.setText(title);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("web_url");
        // Both -1 sizes are MATCH_PARENT, so the web view fills the container; the progress
        // indicator uses the given opaque ARGB colour.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0xFF3E6EDF)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void onDestroy() {
        // The cache is cleared before the web lifecycle is destroyed, so the page's cached data
        // does not outlive this activity.
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
