/*
 * The page's script calls the @JavascriptInterface methods on a WebView background thread. Each
 * method converts its string argument and posts the work to the web view's mainHandler, so
 * listeners run on the UI thread. For ready, readyListener is posted before the listener loop, so
 * it runs first.
 */
package youtube.player;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;

/** Receives the player page's calls (on a WebView thread) and hands them to the listeners on the UI thread. */
public final class JavaScriptBridge {
    public final YouTubePlayerWebView webView;

    public JavaScriptBridge(YouTubePlayerWebView webView) {
        this.webView = webView;
    }

    private void each(final Dispatch dispatch) {
        webView.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Iterates over a copy, so a listener that adds or removes listeners while it is
                // being called causes no ConcurrentModificationException on the LinkedHashSet.
                for (YouTubePlayerListener listener : new ArrayList<>(webView.listeners)) {
                    dispatch.to(listener);
                }
            }
        });
    }

    private interface Dispatch {
        void to(YouTubePlayerListener listener);
    }

    @JavascriptInterface
    public void sendReady() {
        webView.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webView.readyListener != null) {
                    webView.readyListener.onYouTubePlayerReady(webView);
                }
            }
        });
        each(YouTubePlayerListener::onReady);
    }

    @JavascriptInterface
    public void sendStateChange(String state) {
        final int code;
        // State names map to the player's numeric codes. 4 is not used, and any name not listed
        // becomes -1.
        switch (state) {
            case "ENDED": code = 0; break;
            case "PLAYING": code = 1; break;
            case "PAUSED": code = 2; break;
            case "BUFFERING": code = 3; break;
            case "CUED": code = 5; break;
            default: code = -1;
        }
        each(listener -> listener.onStateChange(code));
    }

    @JavascriptInterface
    public void sendVideoId(String videoId) {
        each(listener -> listener.onVideoId(videoId));
    }

    @JavascriptInterface
    public void sendCurrentSecond(String second) {
        // Parsed on the calling thread: text that is not a number throws NumberFormatException
        // there, before anything is posted.
        final float value = Float.parseFloat(second);
        each(listener -> listener.onCurrentSecond(value));
    }

    @JavascriptInterface
    public void sendError(String error) {
        final int code = Integer.parseInt(error);
        each(listener -> listener.onError(code));
    }
}
