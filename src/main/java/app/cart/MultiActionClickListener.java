/*
 * Handles clicks from several screens through one View.OnClickListener, choosing behavior by a
 * kind fixed at construction and reading its four object slots differently per kind. Kinds 0 to 3
 * apply the second gateway entry of a payment service to a cart, reward-cart or pending-order view
 * model. They then navigate to a payment screen, open an OTP prompt or show a toast. Kinds 4 and 5
 * forward a variant tap to an adapter listener, and any other kind submits a date of birth picked
 * in a dialog. Every branch casts its slots to the types it expects, so a slot holding the wrong
 * type fails with ClassCastException on click.
 */
package app.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.jalroza.centrailized.model.request.ChangeDOB;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.SkuVariantAdapter;
import com.jalroza.centrailized.ui.productdetailphase2.VariantAdapter2;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.mypet.R;

import app.repository.ApiCalls;
import helpers.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.startup.ValueForwarder;
import address.DateUpdateHandler;
import retrofit2.Call;
import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values above 5 or below 0 all fall to the date-of-birth branch.
     */
    public final int kind;
    /**
     * Fragment or adapter the click acts on; for the date-of-birth branch it holds the DatePicker
     * instead.
     */
    public final Object owner;
    /**
     * Payment service for kinds 0 to 3, the tapped VariantValue for kinds 4 and 5, and the
     * ProfileFragment for the date-of-birth branch.
     */
    public final Object service;
    /**
     * Navigation Bundle for kinds 0 to 3, the adapter's view holder for kinds 4 and 5, and a
     * Context for the date-of-birth branch.
     */
    public final Object extra;
    /**
     * Payment dialog to dismiss for kinds 0 to 3, the SkuValue for kinds 4 and 5, and a platform
     * AlertDialog for the date-of-birth branch.
     */
    public final Object dialog;

    /**
     * Generic form used by the adapter and date-picker callers; its argument order puts dialog
     * before extra, the reverse of the typed constructor below.
     */
    public MultiActionClickListener(Object owner, Object service, Object dialog, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.service = service;
        this.dialog = dialog;
        this.extra = extra;
    }

    /**
     * Typed form for the payment kinds, taking the Bundle before the dialog; passing arguments in
     * the other constructor's order stores them in the wrong slots, and the error only shows when
     * a cast fails on click.
     */
    public MultiActionClickListener(Fragment fragment, CartResponseData.NewPaymentService newPaymentService, Bundle bundle, androidx.appcompat.app.AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.service = newPaymentService;
        this.extra = bundle;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService = (CartResponseData.NewPaymentService) this.service;
                androidx.appcompat.app.AlertDialog paymentDialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                Bundle bundle = (Bundle) this.extra;
                boolean sharedFlag = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService, "$service");
                Intrinsics.checkNotNullParameter(paymentDialog, "$dialog");
                Intrinsics.checkNotNullParameter(bundle, "$b");
                // Uses index 1, so getPaymentServiceGateWay must hold at least two entries or
                // get(1) throws IndexOutOfBoundsException.
                cartFragment.getCartViewModel().selectPaymentGateway(newPaymentService.getPaymentServiceGateWay().get(1));
                // The dialog closes before any routing, so it is gone even when the cart still
                // needs an update and only a toast follows.
                paymentDialog.dismiss();
                // The gateway choice above is recorded even when this check blocks checkout.
                if (!cartFragment.getCartViewModel().needsCartUpdate) {
                    // Gateway entries route by service id: 1 only toasts, 2 leads to KPay, and any
                    // other id does nothing after selection.
                    if (newPaymentService.getPaymentServiceGateWay().get(1).isPaymentGateWay()) {
                        int id = newPaymentService.getId();
                        if (id != 1) {
                            if (id == 2) {
                                // loadingWishList gates navigation. When it is false the OTP
                                // prompt opens instead, with a second argument of true on this
                                // KPay path and false on the plain payment path below.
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
                        // Non-gateway entries ignore the service id and open the generic payment
                        // screen with the same Bundle.
                        FragmentKt.findNavController(cartFragment).navigate(R.id.paymentFragment, bundle);
                    } else {
                        cartFragment.showOtpVerification(2, false);
                    }
                } else {
                    UiUtilsKt.showToast(cartFragment.requireActivity(), "Please update your cart.");
                }
                return;
            case 1:
                // Reward cart: same routing as kind 0 but without the cart-update check. Phone
                // verification read from the cart response's delivery info gates navigation
                // instead of loadingWishList.
                RewardCartFragment redeemCartFragment = (RewardCartFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService2 = (CartResponseData.NewPaymentService) this.service;
                Bundle bundle2 = (Bundle) this.extra;
                androidx.appcompat.app.AlertDialog paymentDialog2 = (androidx.appcompat.app.AlertDialog) this.dialog;
                int redeemDefaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService2, "$service");
                Intrinsics.checkNotNullParameter(bundle2, "$b");
                Intrinsics.checkNotNullParameter(paymentDialog2, "$dialog");
                redeemCartFragment.getViewModel().selectPaymentGateway(newPaymentService2.getPaymentServiceGateWay().get(1));
                if (newPaymentService2.getPaymentServiceGateWay().get(1).isPaymentGateWay()) {
                    int id2 = newPaymentService2.getId();
                    if (id2 == 1) {
                        UiUtilsKt.showToast(redeemCartFragment.requireContext(), "coming soon");
                    } else if (id2 == 2) {
                        // getDeliveryInfo is dereferenced directly, so cartResponse and its
                        // delivery info must be loaded before this dialog is shown.
                        if (redeemCartFragment.getViewModel().cartResponse.getDeliveryInfo().isPhoneNoVerified()) {
                            FragmentKt.findNavController(redeemCartFragment).navigate(R.id.KPayFragment, bundle2);
                        } else {
                            redeemCartFragment.showOtpView(2, true);
                        }
                    }
                } else if (redeemCartFragment.getViewModel().cartResponse.getDeliveryInfo().isPhoneNoVerified()) {
                    FragmentKt.findNavController(redeemCartFragment).navigate(R.id.paymentFragment, bundle2);
                } else {
                    redeemCartFragment.showOtpView(2, false);
                }
                // Unlike kind 0, the dialog is dismissed only after routing, including after the
                // coming-soon toast.
                paymentDialog2.dismiss();
                return;
            case 2:
                // Same steps as kind 1 on the same fragment type; the two kinds differ only in
                // which static constant they read first.
                RewardCartFragment rewardCartFragment = (RewardCartFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService3 = (CartResponseData.NewPaymentService) this.service;
                Bundle bundle3 = (Bundle) this.extra;
                androidx.appcompat.app.AlertDialog paymentDialog3 = (androidx.appcompat.app.AlertDialog) this.dialog;
                int rewardDefaultState = RewardCartFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(rewardCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService3, "$service");
                Intrinsics.checkNotNullParameter(bundle3, "$b");
                Intrinsics.checkNotNullParameter(paymentDialog3, "$dialog");
                rewardCartFragment.getViewModel().selectPaymentGateway(newPaymentService3.getPaymentServiceGateWay().get(1));
                if (newPaymentService3.getPaymentServiceGateWay().get(1).isPaymentGateWay()) {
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
                    rewardCartFragment.showOtpView(2, false);
                }
                paymentDialog3.dismiss();
                return;
            case 3:
                // Pending order: no cart-update or phone-verification check, so gateway id 2
                // always navigates to KPay and a non-gateway entry always opens the payment
                // screen.
                PendingOrderDetailFragment pendingOrderDetailFragment = (PendingOrderDetailFragment) this.owner;
                CartResponseData.NewPaymentService newPaymentService4 = (CartResponseData.NewPaymentService) this.service;
                androidx.appcompat.app.AlertDialog paymentDialog4 = (androidx.appcompat.app.AlertDialog) this.dialog;
                Bundle bundle4 = (Bundle) this.extra;
                int pendingOrderDefaultState = PendingOrderDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService4, "$service");
                Intrinsics.checkNotNullParameter(paymentDialog4, "$dialog");
                Intrinsics.checkNotNullParameter(bundle4, "$b");
                pendingOrderDetailFragment.getViewModel().selectPaymentGateway(newPaymentService4.getPaymentServiceGateWay().get(1));
                paymentDialog4.dismiss();
                if (newPaymentService4.getPaymentServiceGateWay().get(1).isPaymentGateWay()) {
                    int id4 = newPaymentService4.getId();
                    if (id4 == 1) {
                        UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "coming soon");
                        return;
                    } else if (id4 != 2) {
                        // Ids other than 1 and 2 stop after selecting the gateway and closing the
                        // dialog.
                        return;
                    }
                    FragmentKt.findNavController(pendingOrderDetailFragment).navigate(R.id.KPayFragment, bundle4);
                    return;
                }
                FragmentKt.findNavController(pendingOrderDetailFragment).navigate(R.id.paymentFragment, bundle4);
                return;
            case 4:
                // Variant tap in SkuVariantAdapter: service holds the VariantValue, dialog the
                // SkuValue and extra the view holder.
                SkuVariantAdapter skuVariantAdapter = (SkuVariantAdapter) this.owner;
                VariantValue variantValue = (VariantValue) this.service;
                SkuValue skuValue = (SkuValue) this.dialog;
                SkuVariantAdapter.SkuVariantViewHolder skuVariantViewHolder = (SkuVariantAdapter.SkuVariantViewHolder) this.extra;
                int skuViewType = SkuVariantAdapter.SkuVariantViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(skuVariantAdapter, "this$0");
                Intrinsics.checkNotNullParameter(variantValue, "$variantValue");
                Intrinsics.checkNotNullParameter(skuValue, "$skuValue");
                Intrinsics.checkNotNullParameter(skuVariantViewHolder, "this$1");
                // The listener receives the row's binding position and the holder's image indices
                // as they stand at click time.
                skuVariantAdapter.listener.onVariantSelected(variantValue, skuValue, skuVariantViewHolder.getBindingAdapterPosition(), skuVariantViewHolder.imageIndices, skuVariantViewHolder.mainImageIndex);
                // Stores the tapped row as selected; notifyDataSetChanged then rebinds every row,
                // not only the previously selected one and the new one.
                skuVariantAdapter.selectedIndex = skuVariantViewHolder.getBindingAdapterPosition();
                skuVariantAdapter.notifyDataSetChanged();
                return;
            case 5:
                // VariantAdapter2 only forwards the tap with its position; unlike kind 4, it
                // changes no selection state and triggers no rebind here.
                VariantAdapter2 variantAdapter2 = (VariantAdapter2) this.owner;
                VariantValue variantValue2 = (VariantValue) this.service;
                SkuValue skuValue2 = (SkuValue) this.dialog;
                VariantAdapter2.VariantViewHolder variantViewHolder = (VariantAdapter2.VariantViewHolder) this.extra;
                int variantViewType = VariantAdapter2.VariantViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(variantAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(variantValue2, "$vValue");
                Intrinsics.checkNotNullParameter(skuValue2, "$skuValue");
                Intrinsics.checkNotNullParameter(variantViewHolder, "this$1");
                variantAdapter2.listener.onVariantClicked(variantValue2, skuValue2, variantViewHolder.getBindingAdapterPosition());
                return;
            default:
                // Date-of-birth branch: owner is the DatePicker, service the ProfileFragment,
                // dialog the platform AlertDialog and extra a Context.
                DatePicker datePicker = (DatePicker) this.owner;
                ProfileFragment profileFragment = (ProfileFragment) this.service;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                Context context = (Context) this.extra;
                KProperty<Object>[] delegatedProperties = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$requireContext");
                int year = datePicker.getYear();
                // DatePicker months run 0 to 11, so one is added; picking 5 March 1990 gives year
                // 1990, month 3, day 5.
                int month = datePicker.getMonth() + 1;
                int dayOfMonth = datePicker.getDayOfMonth();
                // The parts are joined without zero padding, for example "1990-3-5", and passed to
                // normalizeIsoDate, with 'Z' appended to whatever it returns.
                String dateOfBirth = new StringBuilder()
                        .append(AppUtilsKt.normalizeIsoDate(year + "-" + month + "-" + dayOfMonth))
                        .append('Z')
                        .toString();
                // The request carries the profile's user id and the built date string; the third
                // argument is passed through as given.
                ChangeDOB changeDOB = new ChangeDOB(profileFragment.getUserId(), dateOfBirth, 45);
                // Builds the change-date-of-birth call on the account repository's second auth API
                // without sending it yet.
                Call<MessageResponse> call = profileFragment.getAccountVm().getRepository().authApiSecond.changeDateOfBirth(changeDOB);
                NetworkCallback createCallResult = ApiCalls.createCallResult(call, "call");
                // Enqueues the call so the response reaches createCallResult.result
                // asynchronously.
                ViewInflater.enqueue(Resource.Companion, createCallResult.result, call, createCallResult);
                // Observing with the view lifecycle owner ties updates to the fragment's view.
                // DateUpdateHandler gets the picked year, month and day plus the context to use
                // when the result changes.
                createCallResult.result.observe(profileFragment.getViewLifecycleOwner(), new ValueForwarder(new DateUpdateHandler(profileFragment, year, month, dayOfMonth, context), 13));
                // The dialog closes right after the request is queued, without waiting for the
                // response.
                alertDialog.dismiss();
                return;
        }
    }
}
