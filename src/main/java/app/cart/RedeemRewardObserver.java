/*
 * Shows a reward cart's detail on the reward cart screen, as a one-argument Kotlin function over a
 * Resource. Loading shows dialogHelper and hides the root layout. Error dismisses the dialog and
 * shows a snackbar on the root layout without making it visible. Success shows the layout and
 * stores the payload as the view model's cartDetail. It then calls shareCart and binds the detail
 * into the fragment's views.
 */
package app.cart;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import java.util.Objects;

import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedeemRewardObserver extends Lambda implements Function1 {
    public final RewardCartFragment fragment;

    public RedeemRewardObserver(RewardCartFragment redeemCartFragment) {
        super(1);
        this.fragment = redeemCartFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        // Status ordinals: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.fragment.dialogHelper.show();
                    // rootLayout stays GONE after this until a success; an error that follows
                    // leaves it hidden.
                    this.fragment.binding.rootLayout.setVisibility(8);
                }
            } else {
                this.fragment.dialogHelper.dismiss();
                ConstraintLayout constraintLayout = this.fragment.binding.rootLayout;
                UiUtilsKt.showErrorSnackbar(constraintLayout, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
            }
        } else {
            this.fragment.dialogHelper.dismiss();
            this.fragment.binding.rootLayout.setVisibility(0);
            Object data = resource.getData();
            // A success with null data throws NullPointerException here; the dialog is already
            // dismissed and the layout already visible by then.
            Objects.requireNonNull(data);
            RewardCartDetail rewardCartDetail = (RewardCartDetail) data;
            this.fragment.getViewModel().cartDetail = rewardCartDetail;
            // shareCart runs after cartDetail is assigned and before bindCartDetail fills the
            // views.
            this.fragment.getViewModel().shareCart();
            RewardCartFragment.bindCartDetail(this.fragment, (RewardCartDetail) resource.getData());
        }
        return Unit.INSTANCE;
    }
}
