// Stand-in for the android-youtube-player library's YouTubePlayerView, which the registry does not
// serve. The player page, its bridge and video loading are the app's own youtube.player classes.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import youtube.player.YouTubePlayerWebView;

/**
 * Holds the player's WebView and follows the host's lifecycle. A caller that sets
 * asyncInitialization and registers networkReceiver gets that initialization run again when the
 * device comes back online, until something clears it.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public final YouTubePlayerWebView youTubePlayer;
    public Runnable asyncInitialization;

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            if (network != null && network.isConnected() && asyncInitialization != null) {
                asyncInitialization.run();
            }
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        youTubePlayer = new YouTubePlayerWebView(context);
        addView(youTubePlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        youTubePlayer.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        youTubePlayer.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        try {
            getContext().unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException notRegistered) {
            // The caller never registered it.
        }
        removeView(youTubePlayer);
        youTubePlayer.destroy();
    }
}
