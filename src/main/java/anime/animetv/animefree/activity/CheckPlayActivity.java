/*
 * Plays one video full screen. onCreate reads the CHECKURL extra, builds a JW Player view
 * configured with that file, adds it to the bound container and starts playback. The lifecycle
 * overrides then pass pause, resume and destroy on to that player while one exists.
 */
package anime.animetv.animefree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import anime.animetv.animefree.R;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.view.JwplayerFrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;

public class CheckPlayActivity extends AppCompatActivity {
    @Bind(R.id.player_container)
    JwplayerFrameLayout mPlayerContainer;

    Intent intent;
    private JWPlayerView mPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Takes the window full screen, hiding the status bar while the video plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_check_play);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            playVideoWithUrl(intent.getStringExtra(Constant.CHECKURL));
        }

    }

    /**
     * Each call builds a fresh player view and adds it to the container; mPlayerView refers to the
     * newest one, which the lifecycle methods control.
     */
    public void playVideoWithUrl(String url) {
        mPlayerView = new JWPlayerView(this, new PlayerConfig.Builder()
                .file(url)

                .build());
        mPlayerContainer.addView(mPlayerView);
        // true to play video
        mPlayerView.play(true);
    }

    @Override
    protected void onPause() {
        // The field stays null when the activity started without an intent, since then no player
        // was built.
        if (mPlayerView != null) {
            mPlayerView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mPlayerView != null) {
            mPlayerView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Let JW Player know that the app is being destroyed
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
        }
        super.onDestroy();
    }
}
