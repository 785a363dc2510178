/*
 * Runnable that seeks the player page through a javascript: URL; a target of 30f becomes
 * seekTo(30.0).
 */
package youtube.player;

public final class SeekToTask implements Runnable {
    public final YouTubePlayerWebView webView;
    public final float seconds;

    public SeekToTask(YouTubePlayerWebView webView, float seconds) {
        this.webView = webView;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        webView.loadUrl("javascript:seekTo(" + seconds + ")");
    }
}
