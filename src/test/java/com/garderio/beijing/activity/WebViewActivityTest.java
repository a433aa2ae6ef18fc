/*
 * Checks that Storage.startWebView starts WebViewActivity from a host activity. It then builds
 * that activity from the captured intent, with a title extra added. Finally it verifies the
 * WebView loaded the same URL and the toolbar shows the given title.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void startWebViewOpensThePageInTheWebView() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Storage.startWebView("http://203.0.113.10:5500/H5/#/news", host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is reused so whatever Storage put on it reaches the new screen, and
        // putExtra adds the title to that same intent.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started.putExtra("title", "资讯")).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://203.0.113.10:5500/H5/#/news", shadowOf(webView).getLastLoadedUrl());
        assertEquals("资讯", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
