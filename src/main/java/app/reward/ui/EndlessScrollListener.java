package app.reward.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g3.b_2;

/**
 * Keeps the LinearLayoutManager of the list it listens to, supplied once at construction.
 */
public final class EndlessScrollListener extends RecyclerView.r_2 {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        b_2.i(recyclerView, "recyclerView");
        this.layoutManager.v0();
    }
}
