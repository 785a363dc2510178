/*
 * Click handler on the member-point home screen that opens the member-coins offer products screen
 * through the fragment's navigation controller. The action code given to the constructor is
 * stored, but every value, 1 or any other, ends in the same navigate call with no arguments
 * bundle.
 */
package app.branoto;

import android.view.View;


import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;


public final class MPCoinsClickListener implements View.OnClickListener {
    public final int action;
    public final MPHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        int clickAction = this.action;
        if (clickAction != 0 && clickAction == 1) {
            MPHomeFragment mPHomeFragment = this.fragment;
            int startIndex = MPHomeFragment.START_INDEX;
            // Throws if the captured fragment is null, before the navigation controller is looked
            // up.
            Intrinsics.checkNotNullParameter(mPHomeFragment, "this$0");
            // findNavController needs the fragment to sit inside a navigation host, and navigate
            // throws if this action is not reachable from the current destination.
            NavHostFragment.findNavController(mPHomeFragment).navigate(R.id.action_fragmentMemberPointHome_to_memberCoinsOfferProductsFragment, null);
            return;
        }
        MPHomeFragment mPHomeFragment2 = this.fragment;
        int startIndex = MPHomeFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(mPHomeFragment2, "this$0");
        NavHostFragment.findNavController(mPHomeFragment2).navigate(R.id.action_fragmentMemberPointHome_to_memberCoinsOfferProductsFragment, null);
    }

    public MPCoinsClickListener(MPHomeFragment mPHomeFragment, int action) {
        this.action = action;
        this.fragment = mPHomeFragment;
    }
}
