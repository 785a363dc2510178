/*
 * Handles clicks for two controls of the change-password screen, with the action picked by the
 * index fixed at construction. Index 0 closes the hosting activity, and any other value marks the
 * profile view model as pending and navigates to the rule screen.
 */
package address;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.mypet.R;
import app.viewmodel2.ProfileViewModel;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {
   public final int index;
   public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment fragment, int type) {
        this.index = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other index, not just 1, takes the default
        // branch.
        switch (this.index) {
            case 0:
                Fragment fragment0 = this.fragment;
                int i = ChangePasswordFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                Activity activity = fragment0.getActivity();
                // If the fragment is no longer attached, getActivity() returns null and the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                break;
            default:
                ChangePasswordFragment fragment1 = this.fragment;
                int i2 = ChangePasswordFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                ProfileViewModel profileViewModel = (ProfileViewModel) fragment1.profileViewModel.getValue();
                // The flag is set on the view model before the navigation call, and the bundle
                // passed is null, so nothing else is handed to the rule screen.
                profileViewModel.pending = true;
                NavHostFragment.findNavController(fragment1).navigate(R.id.action_changePasswordFragment_to_ruleFragment, null);
                return;
        }
    }
}
