/*
 * Kotlin one-argument function that handles the Resource produced by an address deletion. Status
 * ordinal 0 reloads the fragment's address list and then dismisses the dialog; ordinal 1 shows the
 * error text in an error snackbar on the binding's constraint root; other ordinals do nothing.
 */
package address;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import animation.notification.UiUtilsKt;
import app.binding.SelectAddressBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeAddressResultHandler extends Lambda implements Function1 {
    public final ProfileSelectedAddressFragment fragment;
       public final DialogInterface dialog;

       public ChangeAddressResultHandler(ProfileSelectedAddressFragment fragment, DialogInterface dialogInterface) {
           // super(1) gives the Kotlin Lambda base class its arity of one argument.
           super(1);
           this.fragment = fragment;
           this.dialog = dialogInterface;
       }

       @Override // Function1
       public final Object invoke(Object object) {
           Resource resource = (Resource) object;
           int ordinal = resource.getStatus().ordinal();
           if (ordinal != 0) {
               if (ordinal == 1) {
                   SelectAddressBinding selectAddressBinding = this.fragment.binding;
                   if (selectAddressBinding == null) {
                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                       throw null;
                   }
                   ConstraintLayout constraintLayout = selectAddressBinding.getConstraintRoot();
                   Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                   // String.valueOf shows a null error message as the text null; requireContext
                   // throws IllegalStateException if the fragment is detached.
                   UiUtilsKt.showErrorSnackbar(constraintLayout, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
               }
           } else {
               ProfileSelectedAddressFragment profileSelectedAddressFragment = this.fragment;
               int initFlag = ProfileSelectedAddressFragment.INIT_FLAG;
               // The reload starts before the dismiss in the same call, so the dialog closes
               // whatever the reload later returns.
               profileSelectedAddressFragment.loadAddressList();
               this.dialog.dismiss();
           }
           return Unit.INSTANCE;
       }
}
