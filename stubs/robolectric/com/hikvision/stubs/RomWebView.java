/*
 * Stand-in for the device ROM's WebView hook under Robolectric, whose framework WebView lacks it:
 * RomWebViewInterceptor routes android.webkit.WebView.getWebCusPlayerClient here, and the host's
 * part (a test or the example) hands the client in with setWebCusPlayerClient.
 */
package com.hikvision.stubs;

import android.webkit.WebCusPlayerClient;

public class RomWebView {
    private static WebCusPlayerClient sClient;

    public static WebCusPlayerClient getWebCusPlayerClient() {
        return sClient;
    }

    public static void setWebCusPlayerClient(WebCusPlayerClient client) {
        sClient = client;
    }
}
