/*
 * When the player reports ready, clears the view's asyncInitialization field to null; every other
 * callback keeps the inherited empty behavior.
 */
package youtube.player;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public final class ReleasingPlayerListener extends AbstractYouTubePlayerListener {
    public final YouTubePlayerView playerView;

    public ReleasingPlayerListener(YouTubePlayerView youTubePlayerView) {
        super();
        playerView = youTubePlayerView;
    }

    @Override
    public final void onReady() {
        playerView.asyncInitialization = null;
    }
}
