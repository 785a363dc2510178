/*
 * Reacts to a compound button's checked-state change in one of two ways, chosen by the kind given
 * at construction. For a cart owner it writes the opposite state into a sibling radio box, so
 * after each change the two boxes disagree. Otherwise it asks a password-change owner to
 * re-evaluate its submit button. Each path reads the owner's view binding, so the listener must
 * only fire while that view exists.
 */
package app.cart;

import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;

import app.binding.AddressFormBinding;
import app.binding.DetailScreenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 (cash on delivery box) and 2 (pick-up box) expect a CartFragment owner, and any other kind expects a ChangePasswordFragment. A
 * mismatch fails with ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Read on every change to pick the branch: 0 and 2 drive the sibling box, and every other
     * value goes to the submit-button path.
     */
    public final int kind;
    /**
     * Held as a plain Fragment and cast inside each branch, so a wrong owner type is caught at the
     * cast during a click, not in the constructor.
     */
    public final Fragment owner;

    public CheckedChangeListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.kind;
        if (type == 0) {
            CartFragment cartFragment = (CartFragment) this.owner;
            boolean sharedFlag = CartFragment.isCodEnabled;
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            DetailScreenBinding detailScreenBinding = cartFragment.binding;
            // A null binding means the owner's view is not created yet or is already torn down;
            // the throw reports it as an uninitialized binding rather than a bare
            // NullPointerException.
            if (detailScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Passing the inverse means checking this box clears rdPick and unchecking it sets
            // rdPick; kind 2 below does the mirror image on rdCod.
            detailScreenBinding.rdPick.setChecked(!isChecked);
        } else if (type == 2) {
            ((CartFragment) this.owner).binding.rdCod.setChecked(!isChecked);
        } else {
            // Reached for every kind except 0 and 2, including negative values.
            ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
            int defaultState = ChangePasswordFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
            AddressFormBinding addressFormBinding = changePasswordFragment.binding;
            if (addressFormBinding != null) {
                Button button = (Button) addressFormBinding.imageThree;
                Intrinsics.checkNotNullExpressionValue(button, "binding.changePasswordButton");
                // The button state is recomputed on each toggle rather than tracked here; the
                // return skips the uninitialized-binding throw that follows.
                changePasswordFragment.updateSubmitButton(button);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
