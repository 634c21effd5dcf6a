package com.crm.qpcrm.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class HtmlUtils {

    /**
     * Takes the settings from the WebView itself, since the caller may pass null. JavaScript is
     * on because the pages call the "Phone" bridge.
     */
    public static WebView initWebView(WebSettings settings, WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return webView;
    }
}
