package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Handles interactions with the "Not Enough Points" panel shown when the user tries to redeem a reward they do not have sufficient points for.
 *
 * Mode 0 hides the panel, mode 1 hides it and restores the content's transparency,
 * and any other mode navigates to the highlight screen.
 *
 * @param fragment A reference to the `ProductRewardDetailV2Fragment` where the panel is presented.
 * @param mode selects the action
 */
public final class NotEnoughCoinClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductRewardDetailV2Fragment fragment;

    public NotEnoughCoinClickListener(ProductRewardDetailV2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.binding.rlRewardProductDetailNotEnoughCoin.setVisibility(View.GONE);
                return;
            case 1:
                // Mode 1 also resets the content alpha to fully opaque. Mode 0 leaves the alpha
                // unchanged.
                fragment.binding.rlRewardProductDetailNotEnoughCoin.setVisibility(View.GONE);
                fragment.binding.clRewardPdContentV2.setAlpha(1.0F);
                return;
            default:
                // Navigates away without hiding the panel and without passing arguments.
                NavHostFragment.findNavController(fragment).navigate(R.id.fragmentHighLight, null);
                return;
        }
    }
}
