/*
 * Plays one episode by downloading the episode page from the intent URL on a background thread. It
 * extracts the first http URL from the script inside the element with id Movie and loads that URL
 * in a video-capable web view. The chrome client switches the window in and out of full screen
 * with the video, and every link the page opens stays in the same web view. Each pause creates or
 * updates a SaveMovie record keyed by the episode name, holding the page URL and a time of zero. A
 * banner or medium-rectangle ad is shown on load, and an interstitial is loaded up front and shown
 * when leaving.
 */
package anime.animetv.animehdfree.activity;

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

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.cpr.VideoEnabledWebChromeClient;
import anime.animetv.animehdfree.cpr.VideoEnabledWebView;
import anime.animetv.animehdfree.object.SaveMovie;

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
    private VideoEnabledWebView webView;
    private VideoEnabledWebChromeClient webChromeClient;
    public String urlRoot = "";
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    Document doc;
    Realm realm;
    SaveMovie saveMovie;
    /**
     * Stays empty, or becomes null, when the intent has no name, and in either case
     * createOrUpdateSaveMovie writes nothing.
     */
    String itemMovieName = "";
    InterstitialAd mInterstitialAd;
    VideoController mVideoController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_movie);
        ButterKnife.bind(this);
        // The ad is requested at the end of onCreate, and onBackPressed shows it only if loading
        // has finished.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constant.IDINTERSTI);

        realm=Realm.getDefaultInstance();
        webView = findViewById(R.id.webView);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView)
        {
            // Overridden with an empty body, so the chrome client's own progress handling does not
            // run.
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
        {
            @Override
            public void toggledFullscreen(boolean fullscreen)
            {
                // Hide the status bar and keep the screen on while the video is full-screen
                if (fullscreen)
                {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // |= sets each flag without touching the others, and the else branch clears
                    // the same two with &= ~.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    // The low-profile system UI flag exists only from API 14, hence the version
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                }
                else
                {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

            }
        });
        webView.setWebChromeClient(webChromeClient);
        // Call private class InsideWebViewClient
        webView.setWebViewClient(new InsideWebViewClient());
        Intent intent=getIntent();
       if( intent !=null) {
           urlRoot = getIntent().getStringExtra(Constant.KEY_SEND_URL);
           itemMovieName=intent.getStringExtra(Constant.ITEMMOVIE_NAME);


          Log.e("urlroot",String.valueOf(urlRoot));
       }
        // Started before the ad setup, and its results arrive on the main thread in onPostExecute.
        new viewAllHtml().execute();
        View adContainer = findViewById(R.id.adMobView);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(Constant.IDBANNER);


        ((RelativeLayout) adContainer).addView(mAdView);


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // A native id of "0" or empty means none is configured, so the banner loads instead. When
        // a native id is set, the banner view is still added to the layout but is given no
        // request.
        if (!Constant.IDNATIVE.equals("0") && !Constant.IDNATIVE.equals("")) {
            nativeExpress();
        } else {
            mAdView.loadAd(adRequest);
        }
        requestNewInterstitial();
    }


    /**
     * Adds a medium-rectangle publisher ad to its own container, with video ads starting muted.
     */
    void nativeExpress() {
        View adContainer = findViewById(R.id.adMobViewNative);
        PublisherAdView nativeExpressAdView = new PublisherAdView(this);
        nativeExpressAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        nativeExpressAdView.setAdUnitId(Constant.IDNATIVE);

       ((RelativeLayout) adContainer).addView(nativeExpressAdView);

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        nativeExpressAdView.setVideoOptions(videoOptions);

// Create a PublisherAdRequest and load it.
        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
        nativeExpressAdView.loadAd(publisherAdRequest);
    }

    private void requestNewInterstitial() {

        AdRequest adRequestFullScreen = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequestFullScreen);
    }

    /**
     * Looks up the record by name, then, inside one transaction, creates it when absent with an id
     * one above the current maximum. It then sets time to 0 and src to the page URL. For example,
     * stored ids 1 to 4 give the new record id 5, and an empty table gives 1. Any failure,
     * including in the transaction, is only logged.
     */
    void createOrUpdateSaveMovie(){
        try{
            if (!(itemMovieName == null) && !(itemMovieName.equals(""))) {
                // Queried outside the transaction and read inside it through the field, so the
                // transaction body sees this result.
                saveMovie = realm.where(SaveMovie.class).equalTo("name", itemMovieName).findFirst();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (saveMovie == null) {
                            Number currentNumberId = realm.where(SaveMovie.class).max("id");
                            int primaryKeyValue;
                            if (currentNumberId == null) {
                                primaryKeyValue = 1;
                            } else {
                                primaryKeyValue = currentNumberId.intValue() + 1;
                            }
                            saveMovie = realm.createObject(SaveMovie.class, primaryKeyValue);
                            if (!(itemMovieName == null) && !(itemMovieName.equals(""))) {


                                saveMovie.setName(itemMovieName);
                            }

                        }

                        saveMovie.setTime(0L);
                        saveMovie.setSrc(urlRoot);
                        realm.copyToRealmOrUpdate(saveMovie);
                    }
                });
            }
        }catch (Exception e){
            Log.e("chaytest",e.toString()+" a");

        }
    };


    @Override
    protected void onPause() {
        // Runs on every pause, so each return and pause resets the saved time to zero again.
        createOrUpdateSaveMovie();
        super.onPause();
    }

    class viewAllHtml extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // A failed fetch, or no URL in the intent, leaves doc null.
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
                // Expects an element with id "Movie" that contains a script; a page without them
                // leaves the web view empty.
                Element movie = doc.getElementById("Movie");
                Element eScript = movie == null ? null : movie.getElementsByTag("script").first();
                if (eScript == null) {
                    return;
                }
                Log.e("doc",eScript.outerHtml());
                // Lazy, so the match ends at the quote that closes the URL.
                String regex = "http.*?\"";
                // The dot does not cross line breaks, so the URL and its closing quote must sit on
                // one line of the script. For example, for the text file:"http-part/a.mp4", the
                // match runs from http up to and including the quote after mp4.
                String lines =eScript.outerHtml();
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(lines);
                // Play the first video URL found in the player script
                if (matcher.find())
                {
                    System.out.println("Full match: " + matcher.group(0));


                    Log.e("urlplay",matcher.group(0).replace("\"",""));
                    // The match includes its closing quote, which is removed before loading.
                    webView.loadUrl(matcher.group(0).replace("\"",""));

                }

            }


        }
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Notify the VideoEnabledWebChromeClient, and handle it ourselves if it doesn't handle it
        if (!webChromeClient.onBackPressed())
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {


                // The interstitial shows only if it has already loaded; otherwise a new load
                // starts. The activity finishes either way.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                }
                super.onBackPressed();

            }
        }

    }

    /**
     * Returning true after loadUrl keeps every clicked link inside this web view rather than
     * handing it to another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
