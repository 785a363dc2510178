package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import app.binding.ProductDetailP2ContentBinding;

/**
 * Handles clicks on the two wishlist hearts (imgFav, imgFavToolbar) in the detail view.
 *
 * Both modes pass the product id and the selected state of the clicked heart to
 * {@link ProductDetailP2Fragment#observeWishList}; {@code mode} picks which image is read.
 *
 * @param fragment the owning fragment
 * @param response the product details; its id identifies the product
 * @param mode 0 reads imgFav, anything else imgFavToolbar
 */
public final class ProductClipClickListener implements View.OnClickListener {
    /**
     * Only 0 reads imgFav; every other value, negative included, selects the
     * toolbar heart.
     */
    public final int mode;
    public final ProductDetailP2Fragment fragment;
    public final P2ProductDetailResponse response;

    public ProductClipClickListener(ProductDetailP2Fragment fragment, P2ProductDetailResponse response, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The selected state is read when the click happens, not when the listener is
                // built. The id comes from the response captured at construction.
                fragment.observeWishList(response.getId(),
                        ((ProductDetailP2ContentBinding) fragment.binding.productP2Content).imgFav.isSelected());
                return;
            default:
                // Same call as mode 0, but reads imgFavToolbar.
                fragment.observeWishList(response.getId(),
                        ((ProductDetailP2ContentBinding) fragment.binding.productP2Content).imgFavToolbar.isSelected());
                return;
        }
    }
}
