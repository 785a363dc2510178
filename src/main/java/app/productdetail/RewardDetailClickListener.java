package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Handles click events in the Reward Product Detail view.
 *
 * Mode 0 navigates up, mode 1 finishes the activity, and any other mode toggles
 * the clip list between the product clips and the image slider.
 *
 * @param fragment the `ProductRewardDetailV2Fragment` whose views and navigation are used
 * @param mode selects the action
 */
public final class RewardDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductRewardDetailV2Fragment fragment;

    public RewardDetailClickListener(ProductRewardDetailV2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                fragment.requireActivity().finish();
                return;
            default:
                // isFirstLoad true means the slider is showing, so this branch switches to the
                // clip list. ClipCounterScrollListener updates the counter only while this flag is
                // true.
                if (fragment.isFirstLoad) {
                    fragment.isFirstLoad = false;
                    fragment.binding.imageGalleryRewardV2.setImageResource(R.drawable.ic_gallery);
                    // A new clip adapter is built on every switch to clips, from the current
                    // reward product's clips.
                    fragment.variationAdapter = new ProductClipAdapter(
                            fragment.getProductViewModel().rewardProduct.getProductClips());
                    fragment.binding.rewardProductClipRecyclerView.setLayoutManager(fragment.layoutManager);
                    fragment.binding.rewardProductClipRecyclerView.setAdapter(fragment.variationAdapter);
                    // The same layoutManager and snapHelper are reattached on each toggle.
                    fragment.snapHelper.attachToRecyclerView(fragment.binding.rewardProductClipRecyclerView);
                } else {
                    fragment.isFirstLoad = true;
                    // The newly set adapter starts at its first item, so the counter resets to
                    // position 1, for example "1/5" for five images.
                    fragment.binding.tvRewardPhotoCounter.setText("1/" + fragment.imageUrls.size());
                    fragment.binding.imageGalleryRewardV2.setImageResource(R.drawable.ic_select_clip);
                    fragment.binding.rewardProductClipRecyclerView.setLayoutManager(fragment.layoutManager);
                    fragment.binding.rewardProductClipRecyclerView.setAdapter(fragment.sliderAdapter);
                    fragment.snapHelper.attachToRecyclerView(fragment.binding.rewardProductClipRecyclerView);
                }
                return;
        }
    }
}
