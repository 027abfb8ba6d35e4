// Stand-in for the library im.delight.android:android-advancedwebview (class
// im.delight.android.webview.AdvancedWebView). It is not served by Maven Central, so this is our own
// version: the app only uses members every WebView has (settings, webViewClient, postUrl), so it
// is a plain WebView subclass that layouts can name.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
