/*
 * Single callback that receives the YouTubePlayer once it is ready.
 */
package youtube.player;

public interface YouTubePlayerReadyListener {
    void onYouTubePlayerReady(YouTubePlayer youTubePlayer);
}
