package app.productdetail;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;

/**
 * Listens to scroll state changes on the clip recycler view and updates the
 * image position counter TextView. The counter is only updated while
 * {@code isFirstLoad} is set on the fragment.
 *
 * @param fragment the fragment that owns the recycler view; used to access the
 *                 LayoutManager and binding for the counter TextView.
 */
public final class ClipCounterScrollListener extends RecyclerView.OnScrollListener {
    public final ProductRewardDetailV2Fragment fragment;

    public ClipCounterScrollListener(ProductRewardDetailV2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The index is read on every state change, but it is used only while isFirstLoad is set,
        // which is when the slider adapter is attached.
        int index = fragment.layoutManager.findFirstVisibleItemPosition();
        if (fragment.isFirstLoad) {
            TextView counter = fragment.binding.tvRewardPhotoCounter;
            // The counter is one-based: index 0 with five images shows "1/5".
            index++;
            // Can run several times per swipe because each state change fires, and it always
            // writes the same text.
            counter.setText(index + "/" + fragment.imageUrls.size());
        }
    }
}
