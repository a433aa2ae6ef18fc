/*
 * Shows one web page: the address in the extra "url", under the title in the extra "title" (or
 * the page's own title once it has loaded).
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.zds.base.entity.EventCenter;

/**
 * BaseActivity calls getBundleExtras before initContentView and initLogic, so url and title are
 * already set when initLogic builds the WebView. JavaScript and DOM storage are switched on before
 * the page loads, and a Chrome client watches for the page title.
 */
public class WebViewActivity extends BaseActivity {
    private String url;
    private String title;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Empty-string defaults keep both fields non-null, so the isEmpty check in the title
        // callback never meets null.
        url = extras.getString("url", "");
        title = extras.getString("title", "");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void initLogic() {
        setTitle(title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps the pages the user follows inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title passed in the extras stays fixed across every page loaded.
                if (title.isEmpty()) {
                    setTitle(pageTitle);
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Bus events are ignored on this screen.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}
