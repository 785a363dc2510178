/*
 * Click handler that finishes the activity hosting the order-detail fragment. Unless the
 * construction flag is true, it first launches MainActivity with the extra "from" set to
 * "orderDetail".
 */
package app.orderdetail;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExitToMainListener implements View.OnClickListener {
    /**
     * Going by the code, true means the click only finishes the activity, and false means
     * MainActivity is started first.
     */
    public final boolean navigateToMain;
    public final OrderDetailFragment fragment;

    public ExitToMainListener(boolean state , OrderDetailFragment fragment) {
        this.navigateToMain = state;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        boolean navigateToMain = this.navigateToMain;
        Fragment fragment = this.fragment;
        int initialState = OrderDetailFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!navigateToMain) {
            Intent intent = new Intent(fragment.getContext(), MainActivity.class);
            intent.putExtra("from", "orderDetail");
            fragment.startActivity(intent);
        }
        // Runs in both cases, after startActivity, so the new activity is launched before this one
        // ends. requireActivity throws IllegalStateException if the fragment is detached.
        fragment.requireActivity().finish();
    }
}
