/*
 * Full-screen screen that plays one video URL passed in the intent under Constant.CHECKURL.
 * onCreate sets the full-screen window flag before the layout is inflated, binds the container and
 * starts the player; the pause, resume and destroy callbacks forward to the player only once it
 * exists.
 */
package anime.animetv.animehdfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.view.JwplayerFrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;

public class CheckPlayActivity extends AppCompatActivity {
    @Bind(R.id.player_container)
    JwplayerFrameLayout mPlayerContainer;
    private JWPlayerView mPlayerView;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_check_play);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            playVideoWithUrl(intent.getStringExtra(Constant.CHECKURL));
        }

    }

    /**
     * Each call builds a new player for the single URL, adds it to the container and starts it;
     * mPlayerView then points at the newest one, the only one the lifecycle callbacks reach.
     */
    public void playVideoWithUrl(String checkUrl) {
        mPlayerView = new JWPlayerView(this, new PlayerConfig.Builder().file(checkUrl).build());
        // Add the player to its container and start playback
        mPlayerContainer.addView(mPlayerView);
        mPlayerView.play(true);
    }
    @Override
    protected void onPause() {
        // Null until playVideoWithUrl has run, hence the guards here and in onResume and
        // onDestroy.
        if (mPlayerView!=null){
            mPlayerView.pause();
        }
        super.onPause();
    }
    @Override
    protected void onResume() {
        if (mPlayerView!=null){
            mPlayerView.onResume();
        }
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        if (mPlayerView!=null){
            mPlayerView.onDestroy();
        }
        super.onDestroy();
    }
}
