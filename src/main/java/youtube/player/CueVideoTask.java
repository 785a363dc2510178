/*
 * Runnable that asks the player page to cue a video by loading a javascript: URL; for id "abc" and
 * 12.5f it runs cueVideo('abc', 12.5).
 */
package youtube.player;

public final class CueVideoTask implements Runnable {
    public final YouTubePlayerWebView webView;
    public final String videoId;
    public final float startSeconds;

    public CueVideoTask(YouTubePlayerWebView webView, String videoId, float startSeconds) {
        this.webView = webView;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    @Override
    public final void run() {
        webView.loadUrl("javascript:cueVideo('" + videoId + "', " + startSeconds + ")");
    }
}
