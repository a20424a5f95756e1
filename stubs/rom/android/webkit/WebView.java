/*
 * Stand-in for the device ROM's android.webkit.WebView, compiled with the main code only: it
 * declares the two static hooks that the ROM's WebView adds and that CusMediaPlayer calls. It is
 * not the framework's WebView; under Robolectric the framework's class is loaded and
 * stubs/robolectric's RomWebViewInterceptor routes getWebCusPlayerClient to RomWebView.
 */
package android.webkit;

public class WebView {
    private static WebCusPlayerClient sWebCusPlayerClient;

    public static WebCusPlayerClient getWebCusPlayerClient() {
        return sWebCusPlayerClient;
    }

    public static void setWebCusPlayerClient(WebCusPlayerClient client) {
        sWebCusPlayerClient = client;
    }
}
