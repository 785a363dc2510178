package com.jalroza.centrailized.ui.search;

import youtube.player.AbstractYouTubePlayerListener;
import youtube.player.LoadVideoTask;
import youtube.player.YouTubePlayer;
import youtube.player.YouTubePlayerWebView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Runs against CategoryFragment's player. It starts a fixed video at 0.0f only while the host is
 * resumed, and calls play() on the player in every case.
 */
public final class PlaybackRunnable extends AbstractYouTubePlayerListener {

    public final CategoryFragment fragment;
    public final YouTubePlayer player;

    public PlaybackRunnable(final CategoryFragment fragment, final YouTubePlayer ytPlayer) {
        super();
        this.fragment = fragment;
        this.player = ytPlayer;
    }

    @Override
    public final void onReady() {
        final Fragment host = fragment;
        final YouTubePlayer ytPlayer = player;
        final Lifecycle.State state = host.getLifecycle().getCurrentState();
        final Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // Only start the video while the fragment is resumed.
        if (state == resumed) {
            final YouTubePlayerWebView playerImpl = (YouTubePlayerWebView) ytPlayer;
            playerImpl.mainHandler.post(new LoadVideoTask(playerImpl, "g-fVx3-SxoA", 0.0f));
        }
        ytPlayer.play();
    }
}
