/*
 * Callbacks a player reports to: readiness, state changes, playback progress, duration, loaded
 * fraction, video id and errors.
 */
package youtube.player;

public interface YouTubePlayerListener {
    void onReady();
    void onStateChange(int state);
    void onCurrentSecond(float second);
    void onVideoDuration(float duration);
    void onPlaying();
    void onVideoLoadedFraction(float loadedFraction);
    void onPaused();
    void onVideoId(String videoId);
    void onEnded();
    void onError(int i);
}
