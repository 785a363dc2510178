/*
 * Dialog button handler that requests deletion of an address through the account repository and
 * passes the result to ChangeAddressResultHandler, which receives the same dialog so it can
 * dismiss it once the deletion succeeds.
 */
package address;

import android.content.DialogInterface;

import app.productdetail.ObserverCallbackAdapter;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import kotlin.jvm.internal.Intrinsics;


public final class ChangeAddressClickListener implements DialogInterface.OnClickListener {
    public final ProfileSelectedAddressFragment fragment;
       public final int position;

       public ChangeAddressClickListener(ProfileSelectedAddressFragment fragment, int position) {
           this.fragment = fragment;
           this.position = position;
       }

       @Override
       public final void onClick(DialogInterface dialogInterface, int which) {
           ProfileSelectedAddressFragment fragment = this.fragment;
           int position = this.position;
           int initFlag = ProfileSelectedAddressFragment.INIT_FLAG;
           Intrinsics.checkNotNullParameter(fragment, "this$0");
           // The stored position goes to deleteAddress unchanged, and the result is observed on
           // the fragment's view lifecycle owner, so it stops arriving once that view is
           // destroyed.
           fragment.getAccountViewModel().getRepository().deleteAddress(position)
                   .observe(fragment.getViewLifecycleOwner(), new ObserverCallbackAdapter(new ChangeAddressResultHandler(fragment, dialogInterface), 7));
       }
}
