/*
 * Shows a piece of HTML text as a page in a WebView.
 */
package com.garderio.beijing.util;

import android.content.Context;
import android.webkit.WebView;

public class HtmlUtils {

    public static void initRichText(Context context, WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
