/*
 * A plain WebView subclass with the platform's three constructors; the two-argument one is used
 * when the view is inflated from a layout, and the class adds no behavior.
 */
package anime.animetv.animehdfree.cpr;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that plays a movie; VideoEnabledWebChromeClient takes its videos to full screen.
 */
public class VideoEnabledWebView extends WebView {
    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
