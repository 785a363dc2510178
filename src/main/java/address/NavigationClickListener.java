/*
 * Handles taps on the wish list header. Kind 0 opens CartActivity with callFor set to cart. Any
 * other kind calls updateCartItem(productId, false) once per wish list item and observes each
 * result on the fragment's view lifecycle.
 */
package address;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.model.response.WishListItemResponse;

import java.util.ArrayList;
import java.util.List;

import app.observers.ResourceObserver2;

/**
 * Wish list header controls: 0 opens the cart, 1 removes every item of the wish list.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final WishListFragment fragment;
    public final int index;

    public NavigationClickListener(WishListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), CartActivity.class).putExtra("callFor", "cart"));
            return;
        }
        // Copied first, so the loop runs over the items as they stood at the tap, even if the live
        // list changes while results arrive.
        List<WishListItemResponse> items = new ArrayList<>(fragment.getWishListViewModel().wishList);
        for (int position = 0; position < items.size(); position++) {
            // Each observer gets this item's position, the same snapshot and kind 1.
            fragment.getWishListViewModel().updateCartItem(items.get(position).getProductId(), false)
                    .observe(fragment.getViewLifecycleOwner(), new ResourceObserver2(fragment, position, items, 1));
        }
    }
}
