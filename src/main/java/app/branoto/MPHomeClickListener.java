/*
 * Click handler for the member-point home screen whose action code, fixed at construction, chooses
 * between following action_fragmentMemberPointHome_to_branoToFragment and finishing the hosting
 * activity.
 */
package app.branoto;

import android.view.View;


import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;


public final class MPHomeClickListener implements View.OnClickListener {
    public final int action;
    public final MPHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // action 0 closes the screen, any other value opens the member levels
        int clickAction = this.action;
        if (clickAction != 0) {
            MPHomeFragment mPHomeFragment = this.fragment;
            int startIndex = MPHomeFragment.START_INDEX;
            Intrinsics.checkNotNullParameter(mPHomeFragment, "this$0");
            // Navigates with no arguments bundle; the return keeps the close path below from also
            // running.
            NavHostFragment.findNavController(mPHomeFragment).navigate(R.id.action_fragmentMemberPointHome_to_branoToFragment, null);
            return;
        }
        MPHomeFragment mPHomeFragment2 = this.fragment;
        int startIndex = MPHomeFragment.START_INDEX;
        // The same non-null check applies on the close path before requireActivity() is used.
        Intrinsics.checkNotNullParameter(mPHomeFragment2, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached;
        // finishing the activity closes the screen together with this fragment.
        mPHomeFragment2.requireActivity().finish();
    }

    public MPHomeClickListener(MPHomeFragment mPHomeFragment, int action) {
        this.action = action;
        this.fragment = mPHomeFragment;
    }
}
