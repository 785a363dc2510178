/*
 * Reacts to LiveData emissions of Resource objects for the cart screen and to OTP text edits,
 * updating the CartFragment it holds. One class serves several observers: the id given to the
 * constructor picks a branch in onChanged. Id 0 handles the cart load, 2 handles the OTP resend
 * result, and any other value handles a cart update that ends in observeCartUpdates. Each branch
 * switches on the resource status ordinal and reads or writes fragment state such as binding,
 * shouldRefresh, isBuyEnabled and the cart view model. The fragment's binding must therefore be
 * set before any emission arrives, or the Kotlin uninitialized-property exception is thrown.
 */
package app.cart;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.mypet.R;

import app.binding.DeliveryDataBinding;
import app.viewmodel2.CartCheckoutViewModel;
import animation.notification.UiUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import otp.OtpInputListener;

import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class CartObserver implements Observer, OtpInputListener {
    /**
     * Branch selector fixed at construction: 0 and 2 map to their own onChanged branches and every
     * other value goes to the default branch, while onOtpChanged does not read it.
     */
    public final int $r8$classId;
    /**
     * Fragment whose views, flags and view models every handler here reads and writes.
     */
    public final CartFragment $this;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                CartFragment cartFragment = this.$this;
                Resource resource = (Resource) obj;
                boolean staticFlag = CartFragment.isCodEnabled;
                // Throws a NullPointerException naming this$0 if the fragment reference is null,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // status ordinal: 0 = success, 1 = error, 2 = loading
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Loading shows the dialog and hides the cart only when shouldRefresh is
                        // set, so a reload without it leaves the current cart on screen.
                        if (ordinal == 2 && cartFragment.shouldRefresh) {
                            cartFragment.getLoadingDialog().show();
                            DeliveryDataBinding deliveryDataBinding = cartFragment.binding;
                            if (deliveryDataBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View fragmentShoppingCart = deliveryDataBinding.fragmentShoppingCart;
                            Intrinsics.checkNotNullExpressionValue(fragmentShoppingCart, "binding.fragmentShoppingCart");
                            // 8 is View.GONE; the cart view stays hidden until a success emission
                            // sets it back to 0, View.VISIBLE.
                            fragmentShoppingCart.setVisibility(8);
                        }
                    } else if (cartFragment.shouldRefresh) {
                        // On error with shouldRefresh set, the dialog closes, buying is re-enabled
                        // and the error is toasted; String.valueOf turns a null message into the
                        // text "null".
                        cartFragment.getLoadingDialog().dismiss();
                        cartFragment.isBuyEnabled = true;
                        UiUtilsKt.showToast(cartFragment.requireActivity(), String.valueOf(resource.getErrorMsg()));
                    }
                } else {
                    // Success path: hide the dialog and error view, store the cart in the view
                    // model, update buttons and flags, and only then let renderCart draw the cart.
                    cartFragment.getLoadingDialog().dismiss();
                    DeliveryDataBinding deliveryDataBinding = cartFragment.binding;
                    if (deliveryDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvError = deliveryDataBinding.tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError, "binding.tvError");
                    tvError.setVisibility(8);
                    cartFragment.isBuyEnabled = false;
                    DeliveryDataBinding deliveryDataBinding2 = cartFragment.binding;
                    if (deliveryDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View fragmentShoppingCart = deliveryDataBinding2.fragmentShoppingCart;
                    Intrinsics.checkNotNullExpressionValue(fragmentShoppingCart, "binding.fragmentShoppingCart");
                    fragmentShoppingCart.setVisibility(0);
                    CartCheckoutViewModel cartViewModel = cartFragment.getCartViewModel();
                    Object data = resource.getData();
                    // checkNotNull throws if a success resource carries no data, so the casts of
                    // getData below rely on this check.
                    Intrinsics.checkNotNull(data);
                    CartResponseData cartData = (CartResponseData) data;
                    Objects.requireNonNull(cartViewModel);
                    // The cart must be stored here, because the following lines read it back
                    // through getCartViewModel().cart.
                    cartViewModel.cart = cartData;
                    DeliveryDataBinding deliveryDataBinding3 = cartFragment.binding;
                    if (deliveryDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View btnBuy = deliveryDataBinding3.btnBuy;
                    Intrinsics.checkNotNullExpressionValue(btnBuy, "binding.btnBuy");
                    // The buy button is visible (0) only when isIncludeFromToPriceProduct is
                    // false; otherwise it is hidden (8).
                    btnBuy.setVisibility(!cartFragment.getCartViewModel().cart.isIncludeFromToPriceProduct() ? 0 : 8);
                    // The phone-verified flag from the delivery info is copied into the delivery
                    // view model's loadingWishList field.
                    cartFragment.getDeliveryViewModel().loadingWishList = ((CartResponseData) resource.getData()).getDeliveryInfo().isPhoneNoVerified();
                    // While hasPendingUpdate is set, the clear-cart link keeps its current
                    // visibility; otherwise it hides for an empty product list and shows for any
                    // items.
                    if (!cartFragment.hasPendingUpdate) {
                        DeliveryDataBinding deliveryDataBinding4 = cartFragment.binding;
                        if (deliveryDataBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvClearCart = deliveryDataBinding4.tvClearCart;
                        Intrinsics.checkNotNullExpressionValue(tvClearCart, "binding.tvClearCart");
                        tvClearCart.setVisibility(cartFragment.getCartViewModel().cart.getProductInfo().isEmpty() ? 8 : 0);
                    }
                    // The isMemberpoint value of the response becomes the view model's
                    // shippingFeeEnabled flag.
                    cartFragment.getCartViewModel().shippingFeeEnabled = ((CartResponseData) resource.getData()).isMemberpoint();
                    // renderCart runs last, after every view-model field above has been set from
                    // the same response.
                    cartFragment.renderCart((CartResponseData) resource.getData());
                }
                return;
            }
            // OTP resend branch: the resend icon spins while loading, and any result stops it
            // before a message is shown.
            case 2: {
                CartFragment cartFragment = this.$this;
                Resource resource = (Resource) obj;
                boolean staticFlag = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            DeliveryDataBinding deliveryDataBinding = cartFragment.binding;
                            if (deliveryDataBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // R.anim.rotate keeps playing on the resend icon until a success or
                            // error emission calls clearAnimation.
                            deliveryDataBinding.viewPodOTP.resendOtpImage.startAnimation(AnimationUtils.loadAnimation(cartFragment.getContext(), R.anim.rotate));
                        }
                    } else {
                        DeliveryDataBinding deliveryDataBinding = cartFragment.binding;
                        if (deliveryDataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryDataBinding.viewPodOTP.resendOtpImage.clearAnimation();
                        DeliveryDataBinding deliveryDataBinding2 = cartFragment.binding;
                        if (deliveryDataBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // -1 is Snackbar.LENGTH_SHORT; the text is the resource's error message,
                        // or "null" when it has none.
                        Snackbar.make(deliveryDataBinding2.root, String.valueOf(resource.getErrorMsg()), -1).show();
                    }
                } else {
                    DeliveryDataBinding deliveryDataBinding = cartFragment.binding;
                    if (deliveryDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDataBinding.viewPodOTP.resendOtpImage.clearAnimation();
                    UserMessageResponse messageResponse = (UserMessageResponse) resource.getData();
                    String message;
                    String lowerMessage;
                    // A null response or a null message leaves lowerMessage null, which
                    // String.valueOf turns into "null", so the success test below fails.
                    if (messageResponse != null && (message = messageResponse.getMessage()) != null) {
                        lowerMessage = message.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerMessage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    } else {
                        lowerMessage = null;
                    }
                    // The message is lowercased with Locale.ROOT before the search, so "OTP Sent
                    // Successfully" becomes "otp sent successfully" and matches "success".
                    if (StringsKt.contains(String.valueOf(lowerMessage), "success", false)) {
                        // The language tag is chosen from three fragment flags in this priority
                        // order, with the last option used when none of them is set.
                        String language = cartFragment.isAddressMissing ? "eng" : cartFragment.isDeliveryPending ? "uni" : cartFragment.isDeliveryServiceInvalid ? "zawgyi" : "";
                        UiUtilsKt.showResendOtpToast(cartFragment.requireContext(), language);
                    } else {
                        DeliveryDataBinding deliveryDataBinding2 = cartFragment.binding;
                        if (deliveryDataBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout root = deliveryDataBinding2.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        UserMessageResponse messageResponse2 = (UserMessageResponse) resource.getData();
                        // Any message without "success" is shown as an error snackbar on the root
                        // layout, with "null" when the response or its message is absent.
                        UiUtilsKt.showErrorSnackbar(root, String.valueOf(messageResponse2 != null ? messageResponse2.getMessage() : null), cartFragment.requireContext());
                    }
                }
                return;
            }
            // Default branch for ids other than 0 and 2, such as the 3 used after a quantity
            // removal: it manages the loading dialog and, on success, calls observeCartUpdates.
            default: {
                CartFragment cartFragment = this.$this;
                Resource resource = (Resource) obj;
                boolean staticFlag = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            cartFragment.getLoadingDialog().show();
                        }
                    } else {
                        cartFragment.getLoadingDialog().dismiss();
                        // Error shows a fixed connection message instead of the resource's error
                        // text.
                        UiUtilsKt.showToast(cartFragment.requireContext(), "Connection error!");
                    }
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    // observeCartUpdates runs only after the dialog is dismissed.
                    cartFragment.observeCartUpdates();
                }
                return;
            }
        }
    }

    @Override // otp.OtpInputListener
    public final void onOtpChanged(String str) {
        CartFragment cartFragment = this.$this;
        boolean staticFlag = CartFragment.isCodEnabled;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        // Throws if the listener passes null text, so promoCode is never set to null here.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        cartFragment.promoCode = str;
        DeliveryDataBinding deliveryDataBinding = cartFragment.binding;
        if (deliveryDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button) deliveryDataBinding.viewPodOTP.otpButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.viewPodOTP.otpButton");
        DeliveryDataBinding deliveryDataBinding2 = cartFragment.binding;
        if (deliveryDataBinding2 != null) {
            deliveryDataBinding2.viewPodOTP.otpErrorTextView.setVisibility(8);
            // the OTP button is enabled only for a full six-digit code
            button.setEnabled(cartFragment.promoCode.length() == 6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Id and fragment are stored unchanged; the id decides every later onChanged call of this
     * instance.
     */
    public CartObserver(CartFragment cartFragment, int i) {
        this.$r8$classId = i;
        this.$this = cartFragment;
    }
}
