/*
 * Stand-in for JW Player (not served here): a plain black view that keeps its config and its play
 * state. It decodes nothing, and it makes and checks no licence key.
 */
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;

public class JWPlayerView extends FrameLayout {
    private final PlayerConfig config;
    private boolean playing;

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        this.config = config;
        setBackgroundColor(Color.BLACK);
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only sets the flag, where JW Player starts or pauses playback.
     */
    public void play(boolean play) {
        playing = play;
    }

    public void pause() {
        playing = false;
    }

    public void onResume() {
    }

    public void onDestroy() {
        playing = false;
    }
}
