/*
 * Handles every tap on the cart checkout screen through one listener class, where the action code
 * given to the constructor picks the branch that onClick runs. Each branch reads and changes state
 * held on the shared CartFragment, such as its binding, view models, delivery selection flags,
 * preferences and timers, and keeps none of its own. The largest branch, action 1, checks delivery
 * service, payment choice, cart contents and approval before it either opens OTP verification or
 * creates the order. That branch hides the buy button first and shows it again on each exit that
 * rejects the checkout. Other branches toggle the payment radios, open sheets or dialogs, request
 * and resend OTP codes, and close the activity or reload the cart.
 */
package app.cart;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import app.binding.DetailScreenBinding;
import app.points.PointsMessages;
import app.viewmodel2.CartCheckoutViewModel;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.MemberPointDialogFragment;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The listener's only state is its two final fields, so one fragment can hand several instances
 * with different codes to different views.
 */
public final class CartClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick: values 0 to 10 each have their own branch, and any other
     * value falls to the default branch, which restarts and resends the OTP.
     */
    public final int action;
    /**
     * The fragment that every branch reads and changes; each branch checks it for null before use.
     */
    public final CartFragment fragment;

    public CartClickListener(CartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The code is fixed at construction, so giving a view different behavior needs a new
        // listener instance.
        switch (action) {
            case 0: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                DetailScreenBinding binding = cartFragment.binding;
                // Reading binding before the fragment has assigned it throws
                // UninitializedPropertyAccessException. The same guard comes before each later
                // read of binding, and each re-read picks up the fragment's current value.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pick-up radio is flipped first, and the COD radio is then set to its
                // opposite, so exactly one of the two is checked after the click. Example: pick
                // true and COD true become pick false and COD true.
                CompoundButton saveCheckBox = binding.rdPick;
                saveCheckBox.setChecked(!saveCheckBox.isChecked());
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rdCod.setChecked(!binding.rdPick.isChecked());
                return;
            }
            case 1: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                DetailScreenBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View buyButton = binding.btnBuy;
                Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                // The buy button is hidden at once (8 is GONE) so it can't be tapped again while
                // the checks run. Each branch below that rejects the checkout sets it back to
                // visible (0).
                buyButton.setVisibility(8);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rdPick.setChecked(false);
                CartCheckoutViewModel cartViewModel = cartFragment.getCartViewModel();
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The payment remark is stored with surrounding whitespace trimmed, so a remark
                // made only of spaces is saved as an empty string.
                cartViewModel.setPaymentRemark(StringsKt.trim((CharSequence) binding.etPaymentRemark.getText().toString()).toString());
                // useMainDelivery starts from the auto-apply flag; the city and delivery-service
                // checks below may force it to false.
                cartFragment.getCartViewModel().useMainDelivery = cartFragment.isAutoApplyEnabled;
                int cityId = cartFragment.cityId;
                // For city ids 104 and 260 with no delivery service chosen (id 0), an optional
                // service stops the checkout and opens the service sheet. Otherwise the checkout
                // goes on with useMainDelivery set to false.
                if ((cityId == 104 || cityId == 260) && cartFragment.selectedDeliveryServiceId == 0) {
                    if (cartFragment.isDeliveryOptional) {
                        cartFragment.showDeliveryServiceBottomSheet();
                        // Only the toast text depends on isAddressMissing; both paths open the
                        // sheet and restore the buy button before returning.
                        if (cartFragment.isAddressMissing) {
                            UiUtilsKt.showToast(cartFragment.requireActivity(), "Select Delivery Service first.");
                        } else {
                            UiUtilsKt.showToast(cartFragment.requireActivity(), "Delivery Service \u1000\u102d\u102f\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b");
                        }
                        binding = cartFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        buyButton = binding.btnBuy;
                        Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                        buyButton.setVisibility(0);
                        return;
                    }
                    cartFragment.getCartViewModel().useMainDelivery = false;
                }
                cityId = cartFragment.cityId;
                // For any other city, a non-empty main delivery service list requires a chosen
                // service (a non-zero id) before going on. A null or empty list turns
                // useMainDelivery off and lets the checkout continue.
                if (cityId != 104 && cityId != 260) {
                    Collection mainDeliveryService = cartFragment.getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService();
                    if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                        if (cartFragment.selectedDeliveryServiceId == 0) {
                            cartFragment.showDeliveryServiceBottomSheet();
                            if (cartFragment.isAddressMissing) {
                                UiUtilsKt.showToast(cartFragment.requireActivity(), "Select Delivery Service first.");
                            } else {
                                UiUtilsKt.showToast(cartFragment.requireActivity(), "Delivery Service \u1000\u102d\u102f\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b");
                            }
                            binding = cartFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            buyButton = binding.btnBuy;
                            Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                            buyButton.setVisibility(0);
                            return;
                        }
                    } else {
                        cartFragment.getCartViewModel().useMainDelivery = false;
                    }
                }
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Payment routing works like this: with COD unchecked and pick-up checked the
                // pick-up checks run, and with both unchecked the minimum-amount checks run. With
                // COD checked the code skips to the cart checks at the end.
                if (!binding.rdCod.isChecked()) {
                    binding = cartFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On the pick-up path, a null or empty product list, or a cart that needs
                    // approval, stops the checkout with a toast and shows the buy button again.
                    if (binding.rdPick.isChecked()) {
                        Collection productInfo = cartFragment.getCartViewModel().cart.getProductInfo();
                        if (productInfo == null || productInfo.isEmpty()) {
                            binding = cartFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            buyButton = binding.btnBuy;
                            Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                            buyButton.setVisibility(0);
                            UiUtilsKt.showToast(cartFragment.requireActivity(), "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b");
                            return;
                        }
                        if (cartFragment.getCartViewModel().approvalRequired) {
                            binding = cartFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            buyButton = binding.btnBuy;
                            Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                            buyButton.setVisibility(0);
                            UiUtilsKt.showToast(cartFragment.requireContext(), "Please update your cart!");
                            return;
                        }
                        // When loadingWishList is false, OTP verification opens with arguments 31
                        // and false. When it is true, the order is created directly with no OTP
                        // prompt.
                        if (!cartFragment.getDeliveryViewModel().loadingWishList) {
                            cartFragment.showOtpVerification(31, false);
                            return;
                        }
                        CartFragment.createOrder(cartFragment, false, true, 2);
                        return;
                    }
                    // With neither radio checked and a non-zero minAmount, the buy button is
                    // enabled and shown and the checkout stops. The toast comes from the first
                    // true flag among isAddressMissing, isDeliveryPending and
                    // isDeliveryServiceInvalid; if none is true, it stops with no toast.
                    if (cartFragment.getCartViewModel().minAmount != 0.0d) {
                        binding = cartFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.btnBuy.setEnabled(true);
                        binding.btnBuy.setVisibility(0);
                        if (cartFragment.isAddressMissing) {
                            UiUtilsKt.showToast(cartFragment.requireContext(), "Please Choose Payment Method");
                            return;
                        } else if (cartFragment.isDeliveryPending) {
                            UiUtilsKt.showToast(cartFragment.requireContext(), "Payment Method \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b");
                            return;
                        } else {
                            if (cartFragment.isDeliveryServiceInvalid) {
                                UiUtilsKt.showToast(cartFragment.requireContext(), "Payment Method \u1031\u1090\u103c\u1038\u1001\u103a\u101a\u1039\u1015\u102b");
                                return;
                            }
                            return;
                        }
                    }
                    // Only a minAmount of exactly 0.0 reaches this point. From here the approval
                    // check runs, then OTP verification (7, true) or a direct order (false, false,
                    // 6).
                    if (cartFragment.getCartViewModel().approvalRequired) {
                        binding = cartFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.btnBuy.setEnabled(true);
                        binding.btnBuy.setVisibility(0);
                        UiUtilsKt.showToast(cartFragment.requireContext(), "Please update your cart!");
                        return;
                    }
                    if (!cartFragment.getDeliveryViewModel().loadingWishList) {
                        cartFragment.showOtpVerification(7, true);
                        return;
                    }
                    CartFragment.createOrder(cartFragment, false, false, 6);
                    return;
                }
                // On the COD path the same empty-cart and approval checks run, but each toast
                // appears before the buy button comes back. The last step is OTP verification (7,
                // false) or createOrder(true, false, 6).
                Collection productInfo = cartFragment.getCartViewModel().cart.getProductInfo();
                if (productInfo == null || productInfo.isEmpty()) {
                    UiUtilsKt.showToast(cartFragment.requireActivity(), "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b");
                    binding = cartFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buyButton = binding.btnBuy;
                    Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                    buyButton.setVisibility(0);
                } else if (cartFragment.getCartViewModel().approvalRequired) {
                    UiUtilsKt.showToast(cartFragment.requireContext(), "Please update your cart!");
                    binding = cartFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buyButton = binding.btnBuy;
                    Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuy");
                    buyButton.setVisibility(0);
                } else if (!cartFragment.getDeliveryViewModel().loadingWishList) {
                    cartFragment.showOtpVerification(7, false);
                } else {
                    CartFragment.createOrder(cartFragment, true, false, 6);
                }
                return;
            }
            case 2: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                cartFragment.showDeliveryServiceBottomSheet();
                return;
            }
            case 3: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                AppUtilsKt.hideKeyboardForFragment(cartFragment);
                return;
            }
            case 4: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                cartFragment.resetUsedPoints(true);
                return;
            }
            case 5: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Like binding, sharedPreference throws if it is read before the fragment assigns
                // it.
                DataPrefs dataPrefs = cartFragment.sharedPreference;
                if (dataPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // The selected delivery service id is saved under SelectDelivery before any exit
                // path runs, so a later read of that key sees the current choice.
                dataPrefs.putInt("SelectDelivery", cartFragment.selectedDeliveryServiceId);
                // Both timers are cancelled before the screen finishes or reloads, so they don't
                // keep ticking; a null timer is skipped.
                CountDownTimer countDownTimer = cartFragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer countDownTimer2 = cartFragment.cartSummaryAdapter;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                // A pending update or an enabled buy flag finishes the whole activity. Otherwise,
                // when the landmark view is not visible, the cart is reloaded with loadCart(true,
                // false). While it is visible, only a wait snackbar appears and nothing else
                // changes.
                if (cartFragment.hasPendingUpdate || cartFragment.isBuyEnabled) {
                    cartFragment.requireActivity().finish();
                    return;
                } else if (!cartFragment.isLandMarkVisible) {
                    DataPrefs dataPrefs2 = cartFragment.sharedPreference;
                    if (dataPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    dataPrefs2.putInt("SelectDelivery", cartFragment.selectedDeliveryServiceId);
                    cartFragment.loadCart(true, false);
                    return;
                } else {
                    DetailScreenBinding binding = cartFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                    UiUtilsKt.showErrorSnackbar(relativeLayout, "Please wait a second ....", cartFragment.requireContext());
                    return;
                }
            }
            case 6: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // A non-zero memberPointAmount leads to submitLandmarkOrder, and zero leads to
                // observeCartUpdates.
                if (cartFragment.getCartViewModel().memberPointAmount != 0) {
                    cartFragment.submitLandmarkOrder();
                    return;
                } else {
                    cartFragment.observeCartUpdates();
                    return;
                }
            }
            case 7: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Opens the delivery date destination with no arguments.
                NavHostFragment.findNavController(cartFragment).navigate(R.id.deliveryDateFragment, null);
                return;
            }
            case 8: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Points may be used only when shippingFeeEnabled is true, pointRateLimit is
                // non-zero and freeDeliveryEnabled is false; then the not-allowed notice is hidden
                // and the member points dialog opens. Example: shippingFeeEnabled true with
                // pointRateLimit 0 fails this test, so the notice branch runs.
                if ((cartFragment.getCartViewModel().shippingFeeEnabled && cartFragment.getCartViewModel().pointRateLimit != 0) && !cartFragment.getCartViewModel().freeDeliveryEnabled) {
                    DetailScreenBinding binding = cartFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View notAllowedView = binding.tvNotAllowToUsePoints;
                    Intrinsics.checkNotNullExpressionValue(notAllowedView, "binding.tvNotAllowToUsePoints");
                    notAllowedView.setVisibility(8);
                    new MemberPointDialogFragment(cartFragment, cartFragment.pointsLabel).show(cartFragment.getChildFragmentManager(), "Add Member Points");
                    return;
                }
                // In any other case, the notice text is built by PointsMessages.build from the
                // same flags and limit plus values held on the fragment. The notice is shown
                // instead of the dialog.
                String build = PointsMessages.build(cartFragment.getCartViewModel().shippingFeeEnabled, cartFragment.getCartViewModel().pointRateLimit, cartFragment.deliveryTimeUnit, cartFragment.getCartViewModel().includeFromToPrice, cartFragment.availableForBuyingWithPoints, cartFragment.pointsLabel);
                DetailScreenBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notAllowedView = binding.tvNotAllowToUsePoints;
                Intrinsics.checkNotNullExpressionValue(notAllowedView, "binding.tvNotAllowToUsePoints");
                notAllowedView.setVisibility(0);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvNotAllowToUsePoints.setText(build);
                return;
            }
            case 9: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Connectivity is checked first; when offline, only a toast appears and no request
                // is sent.
                if (NetworkChecker.isConnected(cartFragment.requireContext())) {
                    // The request carries the user id and phone number from the cart's delivery
                    // info, and the fragment's promoCode. The final 45 is passed as given.
                    PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(cartFragment.getCartViewModel().cart.getDeliveryInfo().getUserId(), cartFragment.promoCode, cartFragment.getCartViewModel().cart.getDeliveryInfo().getPhoNo(), 45);
                    CartCheckoutViewModel cartViewModel = cartFragment.getCartViewModel();
                    Objects.requireNonNull(cartViewModel);
                    // The resulting LiveData is observed with the view lifecycle owner, so
                    // CartFragmentObserver (code 1) stops receiving updates once the fragment's
                    // view is destroyed.
                    cartViewModel.repository.requestVerification(phoneNumberVerify).observe(cartFragment.getViewLifecycleOwner(), new CartFragmentObserver(cartFragment, 1));
                } else {
                    UiUtilsKt.showToast(cartFragment.requireContext(), "No Internet Connection");
                }
                return;
            }
            case 10: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                DetailScreenBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The phone-number editor is swapped for the OTP panel. After that, the clear-cart
                // control, the cart container and the scroll view are disabled, and clicks on the
                // container are turned off, while the code is entered.
                View root = binding.viewPodEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.viewPodEditPhoneNumber.root");
                root.setVisibility(8);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root2 = binding.viewPodOTP.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "binding.viewPodOTP.root");
                root2.setVisibility(0);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvClearCart.setEnabled(false);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlCartContainer.setEnabled(false);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlCartContainer.setClickable(false);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.nsvCart.setEnabled(false);
                return;
            }
            // Any action code outside 0 to 10 lands here.
            default: {
                CartFragment cartFragment = fragment;
                boolean isCodEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // restart the OTP countdown at five minutes
                cartFragment.lastUpdateTime = 300000L;
                cartFragment.startOtpCountDown();
                DetailScreenBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears any digits already typed in the OTP field; a null Editable is skipped
                // rather than causing a failure.
                Editable text = ((OtpView) binding.viewPodOTP.otpView).getText();
                if (text != null) {
                    text.clear();
                }
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The old OTP error is hidden and the field is emptied before requestOtpResend
                // asks for a new code, so the user starts fresh.
                View otpErrorTextView = binding.viewPodOTP.otpErrorTextView;
                Intrinsics.checkNotNullExpressionValue(otpErrorTextView, "binding.viewPodOTP.otpErrorTextView");
                otpErrorTextView.setVisibility(8);
                cartFragment.requestOtpResend();
                return;
            }
        }
    }

}
