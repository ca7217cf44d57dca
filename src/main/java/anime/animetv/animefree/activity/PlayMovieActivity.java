/*
 * Plays a video page in a WebView. onCreate sets up a chrome client that swaps layouts for
 * full-screen video, reads the page URL and movie name from the intent, starts the viewAllHtml
 * task, and sets up a banner or native ad plus an interstitial. The task fetches the page with
 * Jsoup into the shared doc field, then takes the first http URL from the first script inside the
 * element with id "Movie" and loads it. onPause saves the name and URL to Realm with the time
 * reset to 0. Back presses leave full-screen video first, then WebView history, and only then
 * leave the activity.
 */
package anime.animetv.animefree.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.cpr.VideoEnabledWebChromeClient;
import anime.animetv.animefree.cpr.VideoEnabledWebView;
import anime.animetv.animefree.object.SaveMovie;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import io.realm.Realm;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class PlayMovieActivity extends AppCompatActivity {

    /**
     * Opened in onCreate, used by createOrUpdateSaveMovie on each pause and closed in onDestroy.
     */
    Realm realm;
    InterstitialAd mInterstitialAd;
    VideoController mVideoController;

    /**
     * Written on the task's background thread and read in onPostExecute on the main thread.
     */
    Document doc;

    private VideoEnabledWebChromeClient webChromeClient;
    private VideoEnabledWebView webView;

    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent. It is both
     * the page fetched by viewAllHtml and the src saved to Realm.
     */
    public String urlRoot = "";
    String itemMovieName = "";

    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    SaveMovie saveMovie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_movie);
        ButterKnife.bind(this);
        // The unit id comes from Constant.IDINTERSTI, which SplashScreenActivity fills from the
        // remote database.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constant.IDINTERSTI);

        realm = Realm.getDefaultInstance();

        // The VideoEnabledWebChromeClient needs the non-video and video layouts so it can swap them when a video goes full screen
        webView = findViewById(R.id.webView);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        // The empty override makes page-progress updates do nothing.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Toggle the full-screen and keep-screen-on window flags together with the system UI
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // |= adds these bits and keeps any other window flags as they are.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        //noinspection all
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // &= ~ clears only these two bits, undoing the full-screen branch.
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        //noinspection all
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

            }
        });
        webView.setWebChromeClient(webChromeClient);
        // Without this client, link clicks could leave the app instead of loading in this view.
        webView.setWebViewClient(new InsideWebViewClient());


        Intent intent = getIntent();
        if (intent != null) {
            urlRoot = getIntent().getStringExtra(Constant.KEY_SEND_URL);
            itemMovieName = intent.getStringExtra(Constant.ITEMMOVIE_NAME);
            Log.e("urlroot", String.valueOf(urlRoot));
        }
        // Started only after urlRoot is read, because doInBackground connects to that field.
        new viewAllHtml().execute();

        final View adContainer = findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(Constant.IDBANNER);
        ((RelativeLayout) adContainer).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A native id of "0" or "" means no native unit, so the plain banner loads. Otherwise the
        // banner is added to its container but never loaded, and the medium-rectangle ad is shown
        // instead.
        if (Constant.IDNATIVE.equals("0") || Constant.IDNATIVE.equals("")){
            mAdView.loadAd(adRequest);
        }
        else {
            nativeExpress();
        }
        // Preloads the interstitial so it may be ready when onBackPressed leaves the activity.
        requestNewInterstitial();
    }
    void nativeExpress(){
        final View adContainer = findViewById(R.id.adMobViewNative);
        final PublisherAdView nativeExpressAdView = new PublisherAdView(this);
        nativeExpressAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        nativeExpressAdView.setAdUnitId(Constant.IDNATIVE);
        ((RelativeLayout) adContainer).addView(nativeExpressAdView);
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        nativeExpressAdView.setVideoOptions(videoOptions);
        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
        nativeExpressAdView.loadAd(publisherAdRequest);
    }


    private void requestNewInterstitial() {
        AdRequest adRequestFullScreen = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestFullScreen);
    }

    void createOrUpdateSaveMovie() {
        try {
            // The name is the lookup key, so a null or empty name saves nothing.
            if (itemMovieName != null && !itemMovieName.equals("")) {
                // The result is kept in a field so the transaction's inner class can both read it
                // and replace it.
                saveMovie = realm.where(SaveMovie.class).equalTo("name", itemMovieName).findFirst();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (saveMovie == null) {
                            // New id is the current max plus one. For example, existing ids 1, 2
                            // and 5 give 6, and an empty table gives a null max and so id 1.
                            Number currentNumberId = realm.where(SaveMovie.class).max("id");
                            int newId;
                            if (currentNumberId == null) {
                                newId = 1;
                            } else {
                                newId = currentNumberId.intValue() + 1;
                            }
                            saveMovie = realm.createObject(SaveMovie.class, newId);
                            if (itemMovieName != null && !itemMovieName.equals("")) {
                                saveMovie.setName(itemMovieName);
                            }
                        }
                        // For new and existing records alike, each pause resets time to 0 and
                        // overwrites src with the current urlRoot.
                        saveMovie.setTime(0);
                        saveMovie.setSrc(urlRoot);
                        // Upserts by the id given at creation, so an existing row is updated
                        // rather than duplicated.
                        realm.copyToRealmOrUpdate(saveMovie);
                    }

                });
            }
        } catch (Exception e) {
            // Any failure in the query or transaction is only logged, so onPause still reaches
            // super.onPause.
            Log.e("chaytest", e.toString() + " a");

        }
    }

    @Override
    protected void onPause() {
        // Saving runs before super.onPause on every pause, including the one before the activity
        // finishes.
        createOrUpdateSaveMovie();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the instance from onCreate. Realm objects read through it, such as saveMovie,
        // cannot be used after this.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void onBackPressed() {
        // Notify the VideoEnabledWebChromeClient, and handle it if it was not handled
        if (!webChromeClient.onBackPressed()) {
            // WebView history comes before leaving, so back steps through pages the user opened
            // inside the player.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // The ad is shown only if it has already loaded; otherwise a new load is
                // requested. In both cases super.onBackPressed then leaves the activity.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                }
                super.onBackPressed();
            }
        }
    }

    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * This is a non-static inner class, so it reads and writes the activity's urlRoot, doc,
     * layoutProgressBar and webView directly.
     */
    class viewAllHtml extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the fetch. onPostExecute hides the bar again whether
            // or not the fetch worked.
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // When the fetch fails, or the intent gave no URL, doc keeps its previous value
                // (null on first run), so onPostExecute only hides the progress bar.
                doc = Jsoup.connect(urlRoot).get();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            if (doc != null) {
                Element movie = doc.getElementById("Movie");
                // A page without a "Movie" element, or without a script inside it, leaves the
                // player empty.
                Element e = movie == null ? null : movie.getElementsByTag("script").first();
                if (e == null) {
                    return;
                }
                Log.e("doc", e.outerHtml());
                // Lazy, so the match ends at the quote that closes the URL.
                String regex = "http.*?\"";
                // outerHtml includes the script tag itself, so a URL in a tag attribute can match
                // as well as one in the script body.
                String lines = e.outerHtml();

                // The dot does not match line breaks, so a URL must close its quote on the same
                // line. For example, text a "httpXYZ" b gives the match httpXYZ" and loads
                // httpXYZ.
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(lines);

                // Only the first match is used, and its closing double quote is removed before
                // loading.
                if (matcher.find()) {
                    System.out.println("Full match: " + matcher.group(0));
                    Log.e("urlplay", matcher.group(0).replace("\"", ""));
                    webView.loadUrl(matcher.group(0).replace("\"", ""));
                }
            }
        }
    }
}
