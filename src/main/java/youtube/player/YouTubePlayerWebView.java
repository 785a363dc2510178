/*
 * Each player command posts a task built with this view to a Handler on the main looper. Callers
 * on any thread therefore reach the WebView on the UI thread, in the order they issued the
 * commands. JavaScriptBridge reads the same handler, listener set and readyListener to deliver the
 * page's events.
 */
package youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

/** The WebView holding the player page; each command runs as a task on the UI thread. */
public class YouTubePlayerWebView extends WebView implements YouTubePlayer {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps insertion order and holds no duplicates: add returns false for a listener already
     * registered, and events reach the listeners in registration order.
     */
    public final Set<YouTubePlayerListener> listeners = new LinkedHashSet<>();
    public YouTubePlayerReadyListener readyListener;

    public YouTubePlayerWebView(Context context) {
        this(context, null);
    }

    public YouTubePlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        mainHandler.post(new LoadVideoTask(this, videoId, startSeconds));
    }

    @Override
    public void cueVideo(String videoId, float startSeconds) {
        mainHandler.post(new CueVideoTask(this, videoId, startSeconds));
    }

    @Override
    public void play() {
        mainHandler.post(new PlayVideoTask(this));
    }

    @Override
    public void seekTo(float seconds) {
        mainHandler.post(new SeekToTask(this, seconds));
    }

    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    @Override
    public boolean removeListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }
}
