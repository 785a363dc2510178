package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Runs against CategoryFragment's player. It starts a fixed video at 0.0f only while the host is
 * resumed, and calls c() on the player in every case.
 */
public final class PlaybackRunnable extends yb.a_2 {

    public final CategoryFragment fragment;
    public final yb.h_2 player;

    public PlaybackRunnable(final CategoryFragment fragment, final yb.h_2 ytPlayer) {
        super();
        this.fragment = fragment;
        this.player = ytPlayer;
    }

    @Override
    public final void a() {
        final Fragment host = fragment;
        final yb.h_2 ytPlayer = player;
        final Lifecycle.State state = host.h0.c;
        final Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // Only start the video while the fragment is resumed.
        if (state == resumed) {
            final yb.e_2 playerImpl = (yb.e_2) ytPlayer;
            playerImpl.u.post(new yb.b_2(playerImpl, "g-fVx3-SxoA", 0.0f));
        }
        ((yb.e_2) ytPlayer).c();
    }
}
