/*
 * Click handler for two controls of OtpFragment, chosen by the index given at construction. Index
 * 0 and every other index do the same thing: each pops one step back in the fragment's navigation
 * stack with navigateUp.
 */
package address;

import android.view.View;

import com.jalroza.centrailized.ui.profile.OtpFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
   public final int index;
   public final OtpFragment fragment;

    public OtpClickListener(OtpFragment fragment, int type) {
        this.index = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OtpFragment fragment0 = this.fragment;
                int i = OtpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                // navigateUp returns whether anything was popped, and that result is ignored here.
                NavHostFragment.findNavController(fragment0).navigateUp();
                return;
            default:
                OtpFragment fragment1 = this.fragment;
                int i2 = OtpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                NavHostFragment.findNavController(fragment1).navigateUp();
                return;
        }
    }
}
