/*
 * Runnable that calls the page's loadVideo function through a javascript: URL, quoting the id and
 * appending the float start; a start of 0 gives loadVideo('abc', 0.0).
 */
package youtube.player;

public final class LoadVideoTask implements Runnable {
    public final YouTubePlayerWebView webView;
    public final String videoId;
    public final float startSeconds;

    public LoadVideoTask(YouTubePlayerWebView webView, String videoId, float startSeconds) {
        this.webView = webView;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    @Override
    public final void run() {
        webView.loadUrl("javascript:loadVideo('" + videoId + "', " + startSeconds + ")");
    }
}
