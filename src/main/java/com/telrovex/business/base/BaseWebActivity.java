/*
 * Hosts a web page inside a layout container through AgentWeb and forwards the activity's pause,
 * resume and destroy to the page's lifecycle. Subclasses must call openWeb before the activity
 * first pauses, because the overrides use mAgentWeb directly.
 */
package com.telrovex.business.base;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;

/**
 * 网页Activity基类：openWeb 把网页放进布局里的容器，网页随页面暂停、恢复、销毁
 */
public abstract class BaseWebActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;

    /**
     * 在 parent 里打开 url；chromeClient 收到网页的标题，不需要时为 null
     */
    protected void openWeb(ViewGroup parent, WebChromeClient chromeClient, String url) {
        // The -1, -1 params are MATCH_PARENT, so the page fills parent, and go(url) starts loading
        // right away.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
