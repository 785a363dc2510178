/*
 * A RecyclerView scroll listener that keeps the LinearLayoutManager it was built with and, on
 * every scroll callback, checks the RecyclerView for null and then asks that manager for the last
 * visible item position.
 */
package app.reward.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.layoutManager.findLastVisibleItemPosition();
    }
}
