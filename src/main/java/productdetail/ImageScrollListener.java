/*
 * Keeps the get-one product's image counter in step with its pager: on every scroll state change
 * it reads the first visible position from the layout manager and writes a one-based
 * "position/total" text, where total is the size of images.
 */
package productdetail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;

import java.util.List;

/** Shows "current/total" under the get-one product's image pager when a swipe settles. */
public final class ImageScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager manager;
    public final GetOneProductDetailFragment fragment;
    public final List<String> images;

    public ImageScrollListener(LinearLayoutManager manager, GetOneProductDetailFragment fragment, List<String> images) {
        this.manager = manager;
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int position = manager.findFirstVisibleItemPosition();
        // Positions are zero-based, so the first of three images reads "1/3". With no visible item
        // the manager returns -1 (NO_POSITION), which shows "0/3".
        fragment.binding.tvSlideImageCount.setText((position + 1) + "/" + images.size());
    }
}
