/*
 * Prepares the view's YouTubePlayerWebView and loads the bundled player page into it. initialize
 * first installs a ready listener that forwards to the one given at construction. It then
 * configures the WebView settings and exposes a JavaScriptBridge to the page. Finally it reads the
 * raw HTML resource, loads it with a YouTube base URL, and attaches a PlayerWebChromeClient.
 */
package youtube.player;

import android.webkit.WebSettings;

import com.jalroza.mypet.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class YouTubePlayerInitializer implements dc.InitializerCallback {
    public final YouTubePlayerView playerView;
    public final YouTubePlayerReadyListener initListener;

    public YouTubePlayerInitializer(YouTubePlayerView youTubePlayerView, YouTubePlayerReadyListener youTubePlayerReadyListener) {
        playerView = youTubePlayerView;
        initListener = youTubePlayerReadyListener;
    }

    public final void initialize() {
        YouTubePlayerWebView youTubePlayerWebView = playerView.youTubePlayer;
        // Set before the page is loaded; it only relays the player to initListener.
        youTubePlayerWebView.readyListener = new YouTubePlayerReadyListener() {
            @Override
            public final void onYouTubePlayerReady(YouTubePlayer youTubePlayer) {
                initListener.onYouTubePlayerReady(youTubePlayer);
            }
        };

        WebSettings settings = youTubePlayerWebView.getSettings();
        // The page's scripts and bridge calls need JavaScript enabled; the gesture setting below
        // lets media play without a user tap.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(2);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The page's scripts reach this bridge object under the name YouTubePlayerBridge.
        youTubePlayerWebView.addJavascriptInterface(new JavaScriptBridge(youTubePlayerWebView), "YouTubePlayerBridge");

        // Load the player page bundled as a raw resource.
        String htmlData;
        try {
            InputStream openRawResource = youTubePlayerWebView.getResources().openRawResource(R.raw.youtube_player);
            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, "utf-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();

                if (readLine != null) {
                    // readLine strips line endings, so each line gets a newline back and the page
                    // text ends with one.
                    stringBuilder.append(readLine).append("\n");
                } else {
                    openRawResource.close();
                    htmlData = stringBuilder.toString();
                    break;
                }
            }
        } catch (Exception e) {
            // Any read failure, including a missing resource, is rethrown as this unchecked error
            // without the original cause.
            throw new RuntimeException("Can't parse HTML file containing the player.");
        }

        // The page is loaded as HTML text with a YouTube origin as its base, so relative
        // references in it resolve against that origin.
        youTubePlayerWebView.loadDataWithBaseURL("https://www.youtube.com", htmlData, "text/html", "utf-8", null);
        youTubePlayerWebView.setWebChromeClient(new PlayerWebChromeClient());
    }
}
