/*
 * Runnable that calls the player page's playVideo function through a javascript: URL when run.
 */
package youtube.player;

public final class PlayVideoTask implements Runnable {
    public final YouTubePlayerWebView webView;

    public PlayVideoTask(YouTubePlayerWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        webView.loadUrl("javascript:playVideo()");
    }
}
