/*
 * Gives every YouTubePlayerListener callback an empty body so that subclasses override only what
 * they need. onCurrentSecond, onPlaying, onVideoLoadedFraction, onPaused and onEnded are final, so
 * they always stay no-ops.
 */
package youtube.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {}
    @Override
    public void onStateChange(int state) {}
    @Override
    public final void onCurrentSecond(float second) {}
    @Override
    public void onVideoDuration(float duration) {}
    @Override
    public final void onPlaying() {}
    @Override
    public final void onVideoLoadedFraction(float loadedFraction) {}
    @Override
    public final void onPaused() {}
    @Override
    public void onVideoId(String videoId) {}
    @Override
    public final void onEnded() {}
    @Override
    public void onError(int i) {}
}
