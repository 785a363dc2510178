package app.productdetail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener that notifies the given layout manager on every scroll.
 *
 * @param layoutManager the layout manager of the scrolled RecyclerView
 */
public final class ClipScrollLoadListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public ClipScrollLoadListener(LinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    /**
     * Runs on every scroll event; neither the direction nor the distance (dx, dy) is checked.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Called once per scroll event, so it can run many times during a single fling.
        layoutManager.findLastVisibleItemPosition();
    }
}
