package address;

import android.view.View;

import com.jalroza.centrailized.ui.profile.WishListFragment;

/**
 * Wish list controls that leave the screen: 0 is the back icon, 1 the shop button of the empty list.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final WishListFragment fragment;
    public final int index;

    public ActionClickListener(WishListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
