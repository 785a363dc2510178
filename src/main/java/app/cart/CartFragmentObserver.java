/*
 * Dispatches Resource emissions for the cart screen to one of three handlers, chosen by the type
 * given to the constructor. Type 0 renders a cart load: it sets the loading dialog, the buy flag,
 * the cart and delivery view model fields, and which cart views are visible. Type 1 handles an OTP
 * check. On success it hides the OTP and edit-phone pods and picks the next step from the
 * fragment's otpRequestType: a navigation carrying savedState, or an order call. Any other type
 * dismisses the dialog and, on success, observes the cart again. The handlers share only the
 * fragment they act on.
 */
package app.cart;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.mypet.R;

import java.util.Collection;

import animation.notification.UiUtilsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class CartFragmentObserver implements Observer {
    public final int type;
    public final CartFragment fragment;

    /**
     * type is read on every emission: 0 selects the cart-load branch, 1 the OTP branch, and any
     * other value the default branch.
     */
    public CartFragmentObserver(CartFragment cartFragment, int type) {
        this.type = type;
        this.fragment = cartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CartFragment cartFragment = this.fragment;
        switch (this.type) {
            case 0: {
                Resource resource = (Resource) obj;
                // Status ordinals: 0 = success, 1 = error, 2 = loading
                int ordinal = resource.getStatus().ordinal();
                // view holds the one view to hide at the end, so the loading path and the
                // empty-cart path share the single setVisibility(8) below.
                View view;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        cartFragment.getLoadingDialog().dismiss();
                        // isBuyEnabled is set true on error and false on success; a loading
                        // emission leaves it unchanged.
                        cartFragment.isBuyEnabled = true;
                        UiUtilsKt.showToast(cartFragment.requireActivity(), String.valueOf(resource.getErrorMsg()));
                        return;
                    }
                    if (ordinal != 2) {
                        return;
                    }
                    // While loading, the shopping-cart container is hidden through the shared view
                    // variable, so it is GONE until a success shows it again.
                    cartFragment.getLoadingDialog().show();
                    view = cartFragment.binding.fragmentShoppingCart;
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    cartFragment.binding.fragmentShoppingCart.setVisibility(0);
                    cartFragment.binding.tvError.setVisibility(8);
                    cartFragment.isBuyEnabled = false;
                    CartResponseData cartResponseData = (CartResponseData) resource.getData();
                    // A null payload is replaced by an empty CartResponseData, so the view model
                    // never holds a null cart.
                    if (cartResponseData == null) {
                        cartResponseData = new CartResponseData();
                    }
                    cartFragment.getCartViewModel().cart = cartResponseData;
                    // loadingWishList takes the phone-verified flag from the cart's delivery info;
                    // the OTP branch later forces it to true.
                    cartFragment.getDeliveryViewModel().loadingWishList =
                            cartFragment.getCartViewModel().cart.getDeliveryInfo().isPhoneNoVerified();
                    cartFragment.getCartViewModel().cart.getProductInfo().isEmpty();
                    CartResponseData cartResponseData2 = (CartResponseData) resource.getData();
                    // This reads the raw payload rather than the stored cart, so a null payload
                    // gives false instead of the empty object's value.
                    cartFragment.getCartViewModel().shippingFeeEnabled =
                            cartResponseData2 != null ? cartResponseData2.isMemberpoint() : false;
                    cartFragment.binding.fragmentShoppingCart.setVisibility(0);
                    Collection productInfo = cartFragment.getCartViewModel().cart.getProductInfo();
                    // A null or empty product list falls through to the empty-cart layout.
                    // Otherwise the cart views are shown and renderCart draws the cart. For
                    // example, if isIncludeFromToPriceProduct is true, btnBuy gets 8 (GONE).
                    if (productInfo != null && !productInfo.isEmpty()) {
                        cartFragment.binding.noCartLy.setVisibility(8);
                        cartFragment.binding.tvClearCart.setVisibility(0);
                        cartFragment.binding.btnBuy.setVisibility(
                                !cartFragment.getCartViewModel().cart.isIncludeFromToPriceProduct() ? 0 : 8);
                        cartFragment.binding.nsvCart.setVisibility(0);
                        cartFragment.binding.freeDeliveryLy.setVisibility(0);
                        cartFragment.renderCart(cartFragment.getCartViewModel().cart);
                        return;
                    }
                    // Empty cart: the empty layout is shown, the other cart views are hidden, and
                    // tvClearCart is hidden by the shared call after the if-else.
                    cartFragment.binding.noCartLy.setVisibility(0);
                    cartFragment.binding.freeDeliveryLy.setVisibility(8);
                    cartFragment.binding.nsvCart.setVisibility(8);
                    cartFragment.binding.btnBuy.setVisibility(8);
                    view = cartFragment.binding.tvClearCart;
                }
                view.setVisibility(8);
                return;
            }
            case 1: {
                Resource resource2 = (Resource) obj;
                int ordinal = resource2.getStatus().ordinal();
                // Loading shows the dialog, and error writes the message into the OTP pod's error
                // text. Only success closes the pods and moves on.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            cartFragment.getLoadingDialog().show();
                        }
                    } else {
                        cartFragment.getLoadingDialog().dismiss();
                        cartFragment.binding.viewPodOTP.otpErrorTextView.setText(String.valueOf(resource2.getErrorMsg()));
                        cartFragment.binding.viewPodOTP.otpErrorTextView.setVisibility(0);
                    }
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    cartFragment.binding.viewPodOTP.getRoot().setVisibility(8);
                    cartFragment.binding.viewPodEditPhoneNumber.getRoot().setVisibility(8);
                    // loadingWishList is set true here for every otpRequestType, including the
                    // default navigation, which does not set it again.
                    cartFragment.getDeliveryViewModel().loadingWishList = true;
                    cartFragment.enableControls();
                    // Each navigation below passes savedState as its arguments. For example, 2
                    // goes to KPayFragment when isOtpResend is set and to paymentFragment
                    // otherwise. 7 calls createOrder$default with the negation of isOtpResend as
                    // its first flag.
                    int otpRequestType = cartFragment.otpRequestType;
                    NavController navController;
                    if (otpRequestType == 1) {
                        cartFragment.getDeliveryViewModel().loadingWishList = true;
                        navController = NavHostFragment.findNavController(cartFragment);
                        navController.navigate(R.id.paymentFragment, cartFragment.savedState);
                    } else if (otpRequestType == 2) {
                        cartFragment.getDeliveryViewModel().loadingWishList = true;
                        navController = NavHostFragment.findNavController(cartFragment);
                        if (cartFragment.isOtpResend) {
                            navController.navigate(R.id.KPayFragment, cartFragment.savedState);
                        } else {
                            navController.navigate(R.id.paymentFragment, cartFragment.savedState);
                        }
                    } else if (otpRequestType == 5) {
                        cartFragment.getDeliveryViewModel().loadingWishList = true;
                        navController = NavHostFragment.findNavController(cartFragment);
                        navController.navigate(R.id.bankPaymentFragment, cartFragment.savedState);
                    } else if (otpRequestType == 7) {
                        cartFragment.getDeliveryViewModel().loadingWishList = true;
                        CartFragment.createOrder$default(cartFragment, !cartFragment.isOtpResend, false, 6);
                    } else {
                        // For 24 to 30 the request type itself is stored in pageSize before
                        // createOrder runs; for example, 27 gives pageSize 27.
                        switch (otpRequestType) {
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                                cartFragment.getDeliveryViewModel().loadingWishList = true;
                                cartFragment.getCartViewModel().pageSize = cartFragment.otpRequestType;
                                cartFragment.createOrder();
                                break;
                            case 31:
                                cartFragment.getDeliveryViewModel().loadingWishList = true;
                                CartFragment.createOrder$default(cartFragment, false, true, 2);
                                break;
                            // Any code not matched above, such as 3, navigates to paymentFragment
                            // the same way as type 1.
                            default:
                                navController = NavHostFragment.findNavController(cartFragment);
                                navController.navigate(R.id.paymentFragment, cartFragment.savedState);
                                break;
                        }
                    }
                    // These re-enable calls run after whichever otpRequestType branch was taken,
                    // including the ones that only call an order method.
                    cartFragment.binding.tvClearCart.setEnabled(true);
                    cartFragment.binding.btnPostOrder.setEnabled(true);
                    cartFragment.binding.btnPostOrder.setClickable(true);
                    cartFragment.binding.nsvCart.setEnabled(true);
                }
                return;
            }
            // Error only dismisses the dialog, and a loading emission is ignored, so this branch
            // never shows the dialog itself.
            default: {
                Resource resource3 = (Resource) obj;
                int ordinal = resource3.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        cartFragment.getLoadingDialog().dismiss();
                    }
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    cartFragment.observeCartUpdates();
                    cartFragment.binding.freeDeliveryLy.setVisibility(8);
                }
                return;
            }
        }
    }
}
