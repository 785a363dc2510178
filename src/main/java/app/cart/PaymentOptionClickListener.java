/*
 * Handles taps on payment options and on second-phase SKU variants, choosing behavior by a kind
 * fixed at construction. Kinds 0 to 3 apply the first gateway entry of a payment service to a
 * cart, reward-cart or pending-order view model. They then navigate to a payment screen, open an
 * OTP prompt or toast, following the routing of MultiActionClickListener. Any other kind forwards
 * a variant tap from SkuVariantAdapter2. Each branch casts its four object slots to the types it
 * expects, so callers must fill them to match the kind.
 */
package app.cart;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.SkuVariantAdapter2;
import com.jalroza.mypet.R;

import kotlin.jvm.internal.Intrinsics;
import animation.notification.UiUtilsKt;

public final class PaymentOptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select a payment owner; every other value, including negatives, goes to the
     * SKU-variant branch.
     */
    public final int kind;
    public final Object owner;
    public final Object service;
    /**
     * Holds the navigation Bundle for kinds 0 to 3 but the SkuVariantAdapter2 view holder in the
     * default branch.
     */
    public final Object bundle;
    /**
     * Payment dialog for kinds 0 to 3; the SkuValue in the default branch.
     */
    public final Object dialog;

    /**
     * The generic form takes dialog before bundle, the reverse of the typed constructor's order.
     */
    public PaymentOptionClickListener(Object owner, Object service, Object dialog, Object bundle, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.service = service;
        this.dialog = dialog;
        this.bundle = bundle;
    }

    /**
     * Typed form for payment owners; both forms fill the same four slots.
     */
    public PaymentOptionClickListener(Fragment fragment, CartResponseData.NewPaymentService newPaymentService, Bundle bundle, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.service = newPaymentService;
        this.bundle = bundle;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Cart: routing matches MultiActionClickListener kind 0 except that the first
                // gateway entry is used, so the list needs only one entry.
                CartFragment cartFragment = (CartFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService = (CartResponseData.NewPaymentService) this.service;
                AlertDialog paymentDialog = (AlertDialog) this.dialog;
                Bundle bundle = (Bundle) this.bundle;
                boolean sharedFlag = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService, "$service");
                Intrinsics.checkNotNullParameter(paymentDialog, "$dialog");
                Intrinsics.checkNotNullParameter(bundle, "$b");
                cartFragment.getCartViewModel().selectPaymentGateway(newPaymentService.getPaymentServiceGateWay().get(0));
                paymentDialog.dismiss();
                // A pending cart update blocks all routing with a toast, although the gateway is
                // already selected and the dialog already closed.
                if (!cartFragment.getCartViewModel().needsCartUpdate) {
                    if (newPaymentService.getPaymentServiceGateWay().get(0).isPaymentGateWay()) {
                        int id = newPaymentService.getId();
                        if (id != 1) {
                            if (id == 2) {
                                // loadingWishList decides between opening KPay and the OTP prompt;
                                // id 1 only toasts, and ids other than 1 and 2 do nothing.
                                if (cartFragment.getDeliveryViewModel().loadingWishList) {
                                    FragmentKt.findNavController(cartFragment).navigate(R.id.KPayFragment, bundle);
                                } else {
                                    cartFragment.showOtpVerification(2, true);
                                }
                            }
                        } else {
                            UiUtilsKt.showToast(cartFragment.requireContext(), "coming soon");
                        }
                    } else if (cartFragment.getDeliveryViewModel().loadingWishList) {
                        FragmentKt.findNavController(cartFragment).navigate(R.id.paymentFragment, bundle);
                    } else {
                        cartFragment.showOtpVerification(2, false);
                    }
                } else {
                    UiUtilsKt.showToast(cartFragment.requireActivity(), "Please update your cart.");
                }
                return;
            case 1:
                // Reward cart: phone verification from the cart response's delivery info gates
                // navigation, and the dialog closes only after routing.
                RewardCartFragment redeemCartFragment = (RewardCartFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService2 = (CartResponseData.NewPaymentService) this.service;
                Bundle bundle2 = (Bundle) this.bundle;
                AlertDialog paymentDialog2 = (AlertDialog) this.dialog;
                int redeemDefaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService2, "$service");
                Intrinsics.checkNotNullParameter(bundle2, "$b");
                Intrinsics.checkNotNullParameter(paymentDialog2, "$dialog");
                redeemCartFragment.getViewModel().selectPaymentGateway(newPaymentService2.getPaymentServiceGateWay().get(0));
                if (newPaymentService2.getPaymentServiceGateWay().get(0).isPaymentGateWay()) {
                    int id2 = newPaymentService2.getId();
                    if (id2 == 1) {
                        UiUtilsKt.showToast(redeemCartFragment.requireContext(), "coming soon");
                    } else if (id2 == 2) {
                        if (redeemCartFragment.getViewModel().cartResponse.getDeliveryInfo().isPhoneNoVerified()) {
                            FragmentKt.findNavController(redeemCartFragment).navigate(R.id.KPayFragment, bundle2);
                        } else {
                            redeemCartFragment.showOtpView(2, true);
                        }
                    }
                } else if (redeemCartFragment.getViewModel().cartResponse.getDeliveryInfo().isPhoneNoVerified()) {
                    FragmentKt.findNavController(redeemCartFragment).navigate(R.id.paymentFragment, bundle2);
                } else {
                    // On the non-gateway path an unverified phone opens the OTP prompt with first
                    // argument 1. The gateway path above and the matching MultiActionClickListener
                    // branch pass 2.
                    redeemCartFragment.showOtpView(1, false);
                }
                paymentDialog2.dismiss();
                return;
            case 2:
                // Same steps as kind 1, including first argument 1 on the non-gateway OTP prompt;
                // only the static constant read differs.
                RewardCartFragment rewardCartFragment = (RewardCartFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService3 = (CartResponseData.NewPaymentService) this.service;
                Bundle bundle3 = (Bundle) this.bundle;
                AlertDialog paymentDialog3 = (AlertDialog) this.dialog;
                int rewardDefaultState = RewardCartFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(rewardCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService3, "$service");
                Intrinsics.checkNotNullParameter(bundle3, "$b");
                Intrinsics.checkNotNullParameter(paymentDialog3, "$dialog");
                rewardCartFragment.getViewModel().selectPaymentGateway(newPaymentService3.getPaymentServiceGateWay().get(0));
                if (newPaymentService3.getPaymentServiceGateWay().get(0).isPaymentGateWay()) {
                    int id3 = newPaymentService3.getId();
                    if (id3 == 1) {
                        UiUtilsKt.showToast(rewardCartFragment.requireContext(), "coming soon");
                    } else if (id3 == 2) {
                        if (rewardCartFragment.getViewModel().cartResponse.getDeliveryInfo().isPhoneNoVerified()) {
                            FragmentKt.findNavController(rewardCartFragment).navigate(R.id.KPayFragment, bundle3);
                        } else {
                            rewardCartFragment.showOtpView(2, true);
                        }
                    }
                } else if (rewardCartFragment.getViewModel().cartResponse.getDeliveryInfo().isPhoneNoVerified()) {
                    FragmentKt.findNavController(rewardCartFragment).navigate(R.id.paymentFragment, bundle3);
                } else {
                    rewardCartFragment.showOtpView(1, false);
                }
                paymentDialog3.dismiss();
                return;
            case 3:
                // Pending order: no cart-update or phone check, so gateway id 2 always reaches
                // KPay and non-gateway entries always reach the payment screen; other ids stop
                // after selection.
                PendingOrderDetailFragment pendingOrderDetailFragment = (PendingOrderDetailFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService4 = (CartResponseData.NewPaymentService) this.service;
                AlertDialog paymentDialog4 = (AlertDialog) this.dialog;
                Bundle bundle4 = (Bundle) this.bundle;
                int pendingOrderDefaultState = PendingOrderDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService4, "$service");
                Intrinsics.checkNotNullParameter(paymentDialog4, "$dialog");
                Intrinsics.checkNotNullParameter(bundle4, "$b");
                pendingOrderDetailFragment.getViewModel().selectPaymentGateway(newPaymentService4.getPaymentServiceGateWay().get(0));
                paymentDialog4.dismiss();
                if (newPaymentService4.getPaymentServiceGateWay().get(0).isPaymentGateWay()) {
                    int id4 = newPaymentService4.getId();
                    if (id4 == 1) {
                        UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "coming soon");
                        return;
                    } else if (id4 != 2) {
                        return;
                    }
                    FragmentKt.findNavController(pendingOrderDetailFragment).navigate(R.id.KPayFragment, bundle4);
                    return;
                }
                FragmentKt.findNavController(pendingOrderDetailFragment).navigate(R.id.paymentFragment, bundle4);
                return;
            default:
                // SKU variant tap: service holds the VariantValue, dialog the SkuValue and bundle
                // the view holder.
                SkuVariantAdapter2 skuVariantAdapter2 = (SkuVariantAdapter2) this.owner;
                VariantValue variantValue = (VariantValue) this.service;
                SkuValue skuValue = (SkuValue) this.dialog;
                SkuVariantAdapter2.SkuVariantViewHolder skuVariantViewHolder = (SkuVariantAdapter2.SkuVariantViewHolder) this.bundle;
                int itemViewType = SkuVariantAdapter2.SkuVariantViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(skuVariantAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(variantValue, "$vValue");
                Intrinsics.checkNotNullParameter(skuValue, "$skuValue");
                Intrinsics.checkNotNullParameter(skuVariantViewHolder, "this$1");
                // Forwards the tap with the value of the holder's e() and changes no adapter state
                // here.
                skuVariantAdapter2.listener.onSkuVariantClick(variantValue, skuValue, skuVariantViewHolder.e());
                return;
        }
    }
}
