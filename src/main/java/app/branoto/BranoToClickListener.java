/*
 * Click handler whose behaviour is fixed at construction by an integer type. Depending on the
 * type, it either navigates from the host fragment to one of two destinations through its
 * NavController or finishes the host's activity.
 */
package app.branoto;

import android.view.View;

import com.jalroza.centrailized.ui.profile.memberpoints.BranoToFragment;
import com.jalroza.mypet.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;


public final class BranoToClickListener implements View.OnClickListener {
    public final int type;
    public final BranoToFragment host;

    /**
     * A listener keeps its type for its whole life, so each instance takes the same branch on
     * every click.
     */
    public BranoToClickListener(BranoToFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View v) {
        int type = this.type;
        BranoToFragment host = this.host;
        // Type 1 opens the exchange reward screen and type 0 the coin offer products. Any other
        // type calls finish() on what requireActivity() returns. Neither destination gets an arguments bundle.
        switch (type) {
            case 1:
                // Each branch throws at once if host is null, before any navigation or finish
                // happens.
                Intrinsics.checkNotNullParameter(host, "this$0");
                NavHostFragment.findNavController(host).navigate(R.id.action_branoToFragment_to_exchangeRewardFragment, null);
                break;
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                NavHostFragment.findNavController(host).navigate(R.id.action_branoToFragment_to_memberCoinsOfferProductsFragment, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                host.requireActivity().finish();
                break;
        }
    }
}
