/*
 * Listener that, once given a player, casts it to n_2 and calls cueVideo with the stored id on its
 * field u as a PlayerService. A RemoteException from that call is rethrown as the unchecked
 * RemoteCallException, since a() declares no checked exceptions; b() does nothing.
 */
package app.youtube;

import android.os.RemoteException;

import androidx.appcompat.widget.n_2;

import com.google.android.youtube.player.b_2;

import errors.RemoteCallException;

import kotlin.jvm.internal.Intrinsics;

import service.PlayerService;

/** Hands the video id to the player once it is available. */
public final class VideoCueListener implements b_2.a_2 {
    public final String videoId;

    public VideoCueListener(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final void a(b_2 youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String videoId = this.videoId;
        n_2 player = (n_2) youTubePlayer;
        try {
            ((PlayerService) player.u).cueVideo(videoId);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void b() {}
}
