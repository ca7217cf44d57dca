/*
 * loadComment may come before or after the view exists: it always keeps the URL, and builds the
 * page only once the web view is there, while onCreateView replays a kept URL after creating the
 * view. The page is a small HTML shell that loads the Facebook JavaScript SDK, which turns the
 * fb-comments div for that URL into the comment list.
 */
package anime.animetv.animehdfree.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anime.animetv.animehdfree.R;

/**
 * Shows the Facebook comments plugin for one URL in a web view that can be pulled to refresh.
 */
public class CommentFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public WebView wvComment;
    /**
     * The URL asked for before the view existed, loaded once it does.
     */
    String commentUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        wvComment = view.findViewById(R.id.wvComment);
        // The SDK script draws the comments, so without JavaScript the page stays empty.
        wvComment.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed in the page load in this view instead of being
        // handed to another app.
        wvComment.setWebViewClient(new WebViewClient());
        if (commentUrl != null) {
            loadComment(commentUrl);
        }
        return view;
    }

    public void loadComment(String url) {
        commentUrl = url;
        if (wvComment == null) {
            return;
        }
        String html = "<html><body>"
                + "<div id=\"fb-root\"></div>"
                + "<script async defer src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v2.12\"></script>"
                + "<div class=\"fb-comments\" data-href=\"" + url + "\" data-width=\"100%\" data-numposts=\"10\"></div>"
                + "</body></html>";
        wvComment.loadDataWithBaseURL("https://www.facebook.com", html, "text/html", "UTF-8", null);
    }
}
