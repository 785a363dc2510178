/*
 * A fragment that shows a reward cart paid with points and lets the user pick a delivery service
 * and a payment service. onViewCreated reads the language flags and starts the cart load.
 * setUpDataToView, also reachable through the static bindCartDetail, then fills the weight,
 * product, address and fee views, filters the payment list and chooses a delivery service. It
 * finally shows or hides the payment options depending on whether any delivery or weight fee
 * remains. A payment tap goes through onItemChoose, which opens showOtpView first when the
 * delivery phone is unverified; that view locks delivery and redeem controls until resetOtpState
 * unlocks them. Much of the screen state lives in public fields that helper listeners such as
 * PhoneInputWatcher read.
 */
package com.jalroza.centrailized.ui.cart;

import app.binding.CartItemBinding;
import app.binding.MiscItemBinding;
import app.binding.RewardCartBinding;
import app.cart.MultiActionClickListener;
import app.cart.OtpCountDownTimer;
import app.cart.PaymentOptionClickListener;
import app.cart.PriceFormatter;
import app.cart.RewardCartCallback;
import app.cart.RewardCartClickListener;
import app.cart.RewardCartObserver;
import app.cart.RewardOtpClickListener;
import app.cart.RewardResendTimer;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.PaymentServiceAdapter;
import app.input.PhoneClickListener;
import app.viewmodel2.RedeemRewardViewModel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.model.response.WeightFeeInfoVO;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * PaymentServiceAdapter and DeliveryServiceAdapter are both built with this fragment as their
 * listener, and these two interfaces let them call back into it.
 */
@SuppressLint("ResourceType")
public final class RewardCartFragment extends Fragment implements PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter.ServiceClickListener {
    /**
     * Zero; DEFAULT_STATE and defaultValue are both defined from it, so all three names hold the
     * same constant.
     */
    public static final int DEFAULT_VALUE = 0;
    // The name the payment choice listeners read.
    public static final int DEFAULT_STATE = DEFAULT_VALUE;

    /**
     * Replaced and started by each showOtpView call. resetOtpState, onDestroyView and the back
     * handler each cancel it after a null check, because it stays null until the OTP view first
     * opens.
     */
    public RewardResendTimer countDownTimer;
    /**
     * Navigation arguments built in onItemChoose, holding callFrom set to rewardCart; null until a
     * payment is first chosen.
     */
    public Bundle paymentBundle;
    /**
     * Cancelled together with countDownTimer on teardown, on back press and in resetOtpState, so a
     * resend countdown stored here is stopped by all three paths.
     */
    public OtpCountDownTimer otpResendTimer;
    /**
     * Starts from the cart's free-delivery flag in setUpDataToView and is forced true when the
     * resulting delivery fee is 0, false otherwise. The fee totals read it to choose between
     * showing a discount and adding fee plus weight fee.
     */
    public boolean isFreeDelivery;
    /**
     * Read from LanguagePrefs in onViewCreated. All three can be false at once; in that case the
     * phone error and setDeliveryDays skip their update.
     */
    public boolean isUnicodeLang;
    public boolean isZawgyiLang;
    public boolean isEnglishLang;
    /**
     * Created in onCreateView, before onViewCreated reads the language flags from it.
     */
    public LanguagePrefs langSharedPref;
    /**
     * Built anew by each showDeliverySheet call. onServiceClick dismisses it without a null check,
     * so a service click requires a sheet opened by showDeliverySheet.
     */
    public BottomSheetDialog bottomSheetDialog;
    public MiscItemBinding bottomSheetDialogForDeliveryBinding;
    /**
     * Rebuilt with every sheet from the cart's main delivery services and the current
     * selectedDeliveryServiceId.
     */
    public DeliveryServiceAdapter serviceListAdapter;
    public int pendingStatus;
    /**
     * 0 means no service has been picked. setUpDataToView then defaults to the first offered
     * service; a non-zero id set by onServiceClick is searched for again on each reload.
     */
    public int selectedDeliveryServiceId;
    /**
     * Inflated in onCreateView; every view access in this class goes through it, so the
     * view-touching methods require the view to exist.
     */
    public RewardCartBinding binding;
    /**
     * Created in onViewCreated; loadingDialog and dialogHelper are set to this same instance.
     */
    public LoadingDialog loadingHelper;
    public PaymentServiceAdapter cartPaymentAdapter;
    /**
     * PhoneInputWatcher enables the phone confirm button only while this flag is true, the field
     * has text and no error is shown.
     */
    public boolean isOtpFromCheckout;
    /**
     * Set by showOtpView from its first argument. onItemChoose passes 5 for payment service id 5
     * and 2 for every other single-gateway service.
     */
    public int otpTargetId;
    /**
     * Set by the payment-service loop in setUpDataToView when a service with id 7 is present.
     * showPaymentOptions and the loop's other entries then use it to drive layoutCOD,
     * paymentRemarkLy and btnRedeemPoint. If no id 7 entry arrives, it keeps its earlier value.
     */
    public boolean isCodEnabled;
    /**
     * True from showOtpView until resetOtpState; while it is true, onItemChoose ignores payment
     * taps.
     */
    public boolean isOtpShowing;
    /**
     * Second argument of showOtpView; onItemChoose always passes false.
     */
    public boolean callFrom;
    public String otpCode = "";
    // OTP timer state as the edit-phone and resend timers store it: phoneVerified is true once the
    // edit-phone timer has run out, remainingSeconds the seconds the resend timer still shows.
    public boolean phoneVerified;
    public int remainingSeconds;
    /**
     * Resolved on the first getLangPrefs call; the initializer calls requireContext, so the
     * fragment must be attached by then.
     */
    public final Lazy lazyLangPrefs;
    /**
     * Resolved on the first getViewModel call, which is when the three supplier objects are
     * consulted.
     */
    public final ViewModelLazy viewModel;
    /**
     * Replaced in onCreateView by the Paws preference and appended after point totals; starts
     * empty.
     */
    public String currencyUnit;
    /**
     * Rebuilt by each setUpDataToView call. The positions PaymentServiceAdapter reports index into
     * this list, which has already had the id 7, id 23 and BuyWithPoint entries removed.
     */
    public ArrayList<CartResponseData.NewPaymentService> newPaymentServiceList;

    /**
     * The language prefs and the view model are built from suppliers that run later, through their
     * invoke() methods, not while the fragment is being constructed.
     */
    public RewardCartFragment() {
        // Builds the DataPrefs on first access. requireContext throws IllegalStateException when
        // the fragment is detached, so this must only run once the fragment is attached.
        final class LazyLangPrefsInitializer extends Lambda implements Function0 {
            public LazyLangPrefsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DataPrefs(RewardCartFragment.this.requireContext());
            }
        }

        this.lazyLangPrefs = kotlin.LazyKt.lazy(new LazyLangPrefsInitializer());
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RedeemRewardViewModel.class), new ViewModelStoreSupplier(this), new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));
        this.currencyUnit = "";
        this.newPaymentServiceList = new ArrayList<>();
    }

    /**
     * Handles a payment tap at a position in newPaymentServiceList and does nothing while the OTP
     * view is showing. A service with exactly two gateways opens a chooser dialog with one
     * listener per gateway image. Any other service takes its first gateway and navigates to
     * bankPaymentFragment (id 5) or paymentFragment (any other id). If the delivery phone is
     * unverified, it opens showOtpView with 5 or 2 instead of navigating.
     */
    @Override
    public final void onItemChoose(int position) {
        if (!this.isOtpShowing) {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("callFrom", "rewardCart"));
            this.paymentBundle = bundle;
            CartResponseData.NewPaymentService paymentService = this.newPaymentServiceList.get(position);
            // The choice is stored on the view model and read back, so selectedService is whatever
            // the view model now holds.
            this.getViewModel().backupPaymentService = paymentService;
            CartResponseData.NewPaymentService selectedService = this.getViewModel().backupPaymentService;
            // A service with two gateways lets the user pick one in a dialog
            if (selectedService.getPaymentServiceGateWay().size() == 2) {
                // With a null parent, the root layout params of the inflated view are not applied;
                // the dialog window's size set below determines the final size.
                View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_for_payment_service, null);
                Glide.with(this)
                        .load(((CartResponseData.PaymentServiceGateWay) selectedService.getPaymentServiceGateWay().get(0)).getUrl())
                        .into((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway1));
                Glide.with(this)
                        .load(((CartResponseData.PaymentServiceGateWay) selectedService.getPaymentServiceGateWay().get(1)).getUrl())
                        .into((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway2));
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                this.paymentBundle = bundle;
                // Copies the window's current attributes and then overrides only the width (800)
                // and height (300), both in pixels.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                params.copyFrom(window != null ? window.getAttributes() : null);
                params.width = 800;
                params.height = 300;
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                Window attributesWindow = dialog.getWindow();
                if (attributesWindow != null) {
                    attributesWindow.setAttributes(params);
                }
                // Both image listeners receive the chosen service, the shared bundle and the
                // dialog itself.
                dialog.show();
                ((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway1))
                        .setOnClickListener(new PaymentOptionClickListener(this, selectedService, bundle, dialog, 2));
                ((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway2))
                        .setOnClickListener(new MultiActionClickListener(this, selectedService, bundle, dialog, 2));
            } else {
                // Any gateway count other than 2 uses entry 0, so the list must hold at least one
                // gateway.
                this.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) selectedService.getPaymentServiceGateWay().get(0));
                NavController controller;
                int destination;
                // Service 5 and all other services differ only in the destination and in the id
                // passed to showOtpView. An unverified phone returns before navigation, so the OTP
                // step always comes first.
                if (selectedService.getId() == 5) {
                    if (!this.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        this.showOtpView(5, false);
                        return;
                    }
                    controller = NavHostFragment.findNavController(this);
                    destination = R.id.bankPaymentFragment;
                } else {
                    if (!this.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                        this.showOtpView(2, false);
                        return;
                    }
                    controller = NavHostFragment.findNavController(this);
                    destination = R.id.paymentFragment;
                }
                // The bundle passed here carries callFrom set to rewardCart.
                controller.navigate(destination, bundle);
            }
        }
    }

    /**
     * Called when the delivery fee is 0 and the weight fee is not positive. It hides the payment
     * chooser, the COD section and the delivery-service section, shows the redeem button and
     * remark, and stores isCartSelect as isServiceSelected. Callers pass true when a delivery
     * service is in effect and false otherwise.
     */
    public final void hidePaymentOptions(boolean isCartSelect) {
        // In this class, 8 is View.GONE and 0 is View.VISIBLE.
        this.binding.tvChoosePaymentService.setVisibility(8);
        this.binding.dividerChoosePService.setVisibility(8);
        this.binding.rvPaymentType.setVisibility(8);
        this.binding.layoutCOD.setVisibility(8);
        this.binding.layoutDeliveryService.setVisibility(8);
        this.binding.btnRedeemPoint.setVisibility(0);
        this.binding.paymentRemarkLy.setVisibility(0);
        this.getViewModel().isServiceSelected = isCartSelect;
    }

    /**
     * Opens the OTP panel and disables the redeem, delivery-edit, delivery-select, service-card
     * and place-order controls. It starts a new countdown, requests a code, and wires the OTP,
     * resend, edit-phone, close and phone-confirm handlers. Each listener receives this fragment
     * so it can read and update the shared fields.
     */
    public final void showOtpView(int interaction, boolean callFrom) {
        this.binding.viewPodOTP.getRoot().setVisibility(0);
        this.isOtpShowing = true;
        this.binding.btnRedeemPoint.setEnabled(false);
        this.binding.icEditDeliSer.setEnabled(false);
        this.binding.includeDeliService.getRoot().setEnabled(false);
        this.binding.selectDeliveryBtn.setEnabled(false);
        this.binding.viewPodOTP.getRoot().setVisibility(0);
        this.binding.placeOrderBtn.setEnabled(false);
        this.binding.placeOrderBtn.setClickable(false);
        this.otpTargetId = interaction;
        this.callFrom = callFrom;
        (this.countDownTimer = new RewardResendTimer(this)).start();
        ((TextView) this.binding.viewPodOTP.tvPhoneNumber).setText(this.getViewModel().cartDetail.getDeliveryInfo().getPhoNo());
        this.requestOtp();
        ((OtpView) this.binding.viewPodOTP.otpView).setOtpCompletionListener(new RewardCartCallback(this, 1));
        ((Button) this.binding.viewPodOTP.otpButton).setOnClickListener(new RewardCartClickListener(this, 4));
        ((TextView) this.binding.viewPodOTP.tvResendOTp).setOnClickListener(new RewardOtpClickListener(this, 4));
        ((ImageView) this.binding.viewPodPhone.ivClose).setOnClickListener(new RewardCartClickListener(this, 5));
        // The phone text lives in a holder: PhoneInputWatcher writes it on each edit, and the
        // confirm listener, given the same holder, reads the latest value when tapped.
        Ref.ObjectRef<String> phoneText = new Ref.ObjectRef<>();
        phoneText.element = "";
        ((TextInputEditText) this.binding.viewPodPhone.etPhone).addTextChangedListener(new PhoneInputWatcher(phoneText, this));
        ((Button) this.binding.viewPodPhone.btnConfirm).setOnClickListener(new PhoneClickListener(this, phoneText, 7));
        ((LinearLayout) this.binding.viewPodOTP.tvEditPhoneNumber).setOnClickListener(new RewardCartClickListener(this, 6));
        this.binding.viewPodOTP.ivCloseOtpDialog.setOnClickListener(new RewardOtpClickListener(this, 5));
    }

    /**
     * Asks the repository to resend a code to the delivery phone number and user id, and observes
     * the reply on the view lifecycle so updates stop when the view is destroyed. Without a
     * connection it only shows a timeout toast and sends nothing.
     */
    public final void requestOtp() {
        if (NetworkChecker.isConnected(requireContext())) {
            RedeemRewardViewModel rewardViewModel = this.getViewModel();
            OtpResendData data = new OtpResendData(45, this.getViewModel().cartDetail.getDeliveryInfo().getPhoNo(),
                    this.getViewModel().cartDetail.getDeliveryInfo().getUserId());
            rewardViewModel.repository.resendOtp(data).observe(getViewLifecycleOwner(), new RewardCartCallback(this, 2));
        } else {
            UiUtilsKt.showConnectionTimeoutToast(requireContext());
        }
    }

    /**
     * Fills the delivery service card from the view model's deliveryService, so callers must set
     * that service first. For example, from 2 to 4 days renders as (2 day to - 4 day).
     */
    public final void bindDeliveryService() {
        FragmentActivity activity = requireActivity();
        RequestBuilder<Drawable> request = Glide.with(activity).load(this.getViewModel().deliveryService.getImgPath());
        request.into((ImageView) this.binding.includeDeliService.ivDeliService);
        this.binding.includeDeliService.tvDeliServiceName.setText(this.getViewModel().deliveryService.getDeliveryServiceName());
        TextView feeView = (TextView) this.binding.includeDeliService.tvDeliveryCost;
        // The fee is cast to long before formatting, which truncates it, so 1500.9 is shown as
        // 1500.
        PriceFormatter.setPriceText((long) this.getViewModel().deliveryService.getDeliveryFee(), new StringBuilder(), " Ks", feeView);
        ((TextView) this.binding.includeDeliService.tvEstDeliveryRange)
                .setText(new StringBuilder().append('(').append(this.getViewModel().deliveryService.getFromEstDeliveryDay()).append(" day to - ")
                .append(this.getViewModel().deliveryService.getToEstDeliveryDay()).append(" day)").toString());
        ((TextView) this.binding.includeDeliService.tvDeliServicePhoneNo).setText(this.getViewModel().deliveryService.getContactPh());
    }

    /**
     * Binds one loaded reward cart to the screen and recomputes the fee state on the view model.
     * The delivery and payment section then takes one of three paths: free delivery with no weight
     * fee, no delivery picker (showDelivery false), or a delivery service list. The product row
     * and the restore loop read the view model's cart detail rather than the parameter, so both
     * must already describe the same cart.
     */
    @SuppressLint("SetTextI18n")
    public final void setUpDataToView(RewardCartDetail rewardCartDetail) {
        // For example, free delivery without extra-weight charges keeps 0 even when finalWeightFee
        // is 3000. Paid delivery uses finalWeightFee, or 0 when the info or the value is null.
        double weightFee = 0.0;
        // With free delivery the weight fee only counts when extra weight is charged
        if (!rewardCartDetail.isFreeDelivery() || rewardCartDetail.isChargesForExtraWeight()) {
            WeightFeeInfoVO weightFeeInfo = rewardCartDetail.getWeightFeeInfo();
            if (weightFeeInfo != null) {
                Double finalWeightFee = weightFeeInfo.getFinalWeightFee();
                if (finalWeightFee != null) {
                    weightFee = finalWeightFee;
                }
            }
        }
        this.getViewModel().setWeightFee(weightFee);

        WeightFeeInfoVO weightFeeInfo = rewardCartDetail.getWeightFeeInfo();
        Double totalWeightInKg;
        // A missing info object or value defaults to 0.0, so the later comparisons with 0 take the
        // no-weight path.
        this.getViewModel().setTotalWeight(weightFeeInfo != null && (totalWeightInKg = weightFeeInfo.getTotalWeightInKg()) != null ? totalWeightInKg : 0.0);
        WeightFeeInfoVO limitInfo = rewardCartDetail.getWeightFeeInfo();
        Double weightLimit;
        this.getViewModel().setWeightLimit(limitInfo != null && (weightLimit = limitInfo.getWeightLimit()) != null ? weightLimit : 0.0);
        WeightFeeInfoVO feeInfo = rewardCartDetail.getWeightFeeInfo();
        Double feePerUnit;
        this.getViewModel().setFeePerUnit(feeInfo != null && (feePerUnit = feeInfo.getFeePerUnit()) != null ? feePerUnit : 0.0);

        double unitFee = this.getViewModel().getFeePerUnit();
        double limit = this.getViewModel().getWeightLimit();
        // For example, a limit of 5.0 and a fee per unit of 1000.0 produce: If the total product
        // weight is more than <b> 5.0  Kg</b>, there will be <b> 1000 Ks </b> extra charges per
        // Kg.
        String weightInfo = new StringBuilder(
                new StringBuilder().append("If the total product weight is more than <b> ").append(limit)
                .append("  Kg</b>, there will be <b> ")).append((long) unitFee).append(" Ks </b> extra charges per Kg.").toString();
        Log.d("TASFDASFASFASF", new StringBuilder("setUpDataToView: ").append(this.getViewModel().getTotalWeight()).toString());
        TextView weightInfoView = this.binding.tvWeightInfo;
        CharSequence weightInfoText;
        // The weight rows are shown only for a positive total. Flag 0 is
        // Html.FROM_HTML_MODE_LEGACY, which renders the b tags as bold.
        if (this.getViewModel().getTotalWeight() > 0.0) {
            this.binding.layoutTotalWeight.setVisibility(0);
            this.binding.lyWeightInfo.setVisibility(0);
            weightInfoText = Html.fromHtml(weightInfo, 0);
        } else {
            this.binding.layoutTotalWeight.setVisibility(8);
            this.binding.lyWeightInfo.setVisibility(8);
            weightInfoText = "";
        }
        weightInfoView.setText(weightInfoText);
        // The #.### pattern keeps at most three decimals and drops trailing zeros, so 2.5 shows as
        // 2.5 kg and 1.23456 shows as 1.235 kg.
        this.binding.tvTotalWeight.setText(new DecimalFormat("#.###").format(this.getViewModel().getTotalWeight()) + " kg");
        // Hidden here and shown again further down only when a landmark exists.
        this.binding.layoutLandMartk.setVisibility(8);

        // Starts from every service, and the loop then removes the id 7, id 23 and BuyWithPoint
        // entries. The loop indexes the response list, not this one, so removals here do not shift
        // it.
        this.newPaymentServiceList.clear();
        this.newPaymentServiceList.addAll(rewardCartDetail.getNewPaymentService());
        int size = rewardCartDetail.getNewPaymentService().size();
        for (int i = 0; i < size; i++) {
            CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) rewardCartDetail.getNewPaymentService().get(i);
            // Service 7 (cash on delivery) is only offered in cities 260 and 104
            if (service.getId() == 7) {
                // In any city other than these two, the COD layout, remark and redeem button are
                // hidden and isCodEnabled becomes false.
                if (rewardCartDetail.getDeliveryInfo().getCityId() != 260 && rewardCartDetail.getDeliveryInfo().getCityId() != 104) {
                    this.binding.layoutCOD.setVisibility(8);
                    this.isCodEnabled = false;
                    this.binding.paymentRemarkLy.setVisibility(8);
                    this.binding.btnRedeemPoint.setVisibility(8);
                } else {
                    this.binding.layoutCOD.setVisibility(0);
                    this.isCodEnabled = true;
                    this.binding.paymentRemarkLy.setVisibility(0);
                    this.binding.btnRedeemPoint.setVisibility(0);
                }
            } else {
                // Ordinary services stay in the grid and only re-apply the current isCodEnabled to
                // the three COD-related views.
                if (service.getId() != 23 && !Objects.equals(service.getName(), "BuyWithPoint")) {
                    this.binding.paymentRemarkLy.setVisibility(this.isCodEnabled ? 0 : 8);
                    this.binding.btnRedeemPoint.setVisibility(this.isCodEnabled ? 0 : 8);
                    this.binding.layoutCOD.setVisibility(this.isCodEnabled ? 0 : 8);
                    continue;
                }
                // A point payment, with id 23 or the name BuyWithPoint, is kept on the view model
                // instead of in the grid.
                this.getViewModel().setPointPaymentService(service);
            }
            this.newPaymentServiceList.remove(service);
        }

        this.cartPaymentAdapter = new PaymentServiceAdapter(this.newPaymentServiceList, this);
        // The grid shows four payment services per row.
        this.binding.rvPaymentType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecyclerView paymentList = this.binding.rvPaymentType;
        paymentList.setAdapter(this.cartPaymentAdapter);

        // Only the first product is shown. An empty product list leaves the product row and the
        // exchange label unchanged.
        if (this.getViewModel().getCartDetail().getProductInfo().size() > 0) {
            CartItemBinding cartItem = this.binding.rewardItem;
            ((RequestBuilder) Glide.with(this.binding.getRoot())
                    .load(((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getProductUrl())
                    .error(R.drawable.ic_landing_item_background)).into(cartItem.ivProduct);
            ((TextView) cartItem.tvProductName).setText(((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getName());
            if (((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getWeight() != null) {
                View weightLayout = (LinearLayout) cartItem.llWeightCart;
                WeightVO weight = ((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getWeight();
                Double amount;
                double weightAmount;
                if (weight != null && (amount = weight.getAmount()) != null) {
                    weightAmount = amount;
                } else {
                    weightAmount = 0.0;
                }
                weightLayout.setVisibility(weightAmount > 0.0 ? 0 : 8);
                TextView weightView = (TextView) cartItem.tvWeight;
                StringBuilder builder = new StringBuilder();
                WeightVO amountWeight = ((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getWeight();
                Object amountText;
                // For example, an amount of 0.5 with symbol kg gives 0.5 kg. A null amount becomes
                // an empty string, leaving a leading space before the symbol.
                if (amountWeight == null || (amountText = amountWeight.getAmount()) == null) {
                    amountText = "";
                }
                StringBuilder weightBuilder = builder.append(amountText).append(' ');
                String symbolText = "";
                WeightVO symbolWeight = ((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getWeight();
                if (symbolWeight != null) {
                    String symbol = symbolWeight.getSymbol();
                    if (symbol != null) {
                        symbolText = symbol;
                    }
                }
                helpers.HashUtils.appendAndSetText(weightBuilder, symbolText, weightView);
            } else {
                View weightLayout = (LinearLayout) cartItem.llWeightCart;
                weightLayout.setVisibility(8);
            }
            ((TextView) cartItem.tvQuantity).setText(this.getViewModel().getQuantityText());
            // For example, a variation of Red is appended as " / Red" after the product name row.
            if (((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getVariation() != null) {
                cartItem.tvAttribute.setVisibility(0);
                cartItem.tvAttribute.setText(new StringBuilder(" / ")
                        .append(((RewardCartDetail.ProductInfo) this.getViewModel().getCartDetail().getProductInfo().get(0)).getVariation())
                        .toString());
            } else {
                cartItem.tvAttribute.setVisibility(8);
            }
            TextView pointView = cartItem.tvPoint;
            // The text is the formatted point total, a space, then currencyUnit.
            helpers.HashUtils.appendAndSetText(new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators(this.getViewModel().getCartDetail().getPoint())).append(' '), this.currencyUnit, pointView);
            String exchangeLabel;
            // The English word is used only with the English flag. The Unicode flag picks the
            // first non-English spelling, and any other case, including no flag at all, uses the
            // second.
            if (this.isEnglishLang) {
                exchangeLabel = "Exchange ";
            } else if (this.isUnicodeLang) {
                exchangeLabel = "\u101c\u1032\u101c\u103e\u101a\u103a\u101e\u1031\u102c ";
            } else {
                exchangeLabel = "\u101c\u1032\u101c\u103d\u101a\u1039\u1031\u101e\u102c ";
            }
            helpers.HashUtils.appendAndSetText(new StringBuilder().append(exchangeLabel), this.currencyUnit, this.binding.tvExchangeLabel);
        }

        this.binding.lyAddress.setOnClickListener(new RewardCartClickListener(this, 7));
        String landmark = rewardCartDetail.getDeliveryInfo().getLandmark();
        // The literal text null counts as absent, just like a null or empty landmark.
        if (landmark != null && landmark.length() != 0 && !Objects.equals(landmark, "null")) {
            this.binding.layoutLandMartk.setVisibility(0);
            this.binding.tvLandmark.setText(landmark);
        } else {
            this.binding.layoutLandMartk.setVisibility(8);
        }

        String address = rewardCartDetail.getDeliveryInfo().getAddress();
        String addressText;
        // For example, address A, city C and township T give "A, C, T " with a trailing space. The
        // All Township entry is left out, giving "A, C". With an empty address, the result is "C"
        // for the All Township entry and "C, T " otherwise.
        if (address != null && address.length() != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(rewardCartDetail.getDeliveryInfo().getAddress());
            builder.append(", ");
            builder.append(rewardCartDetail.getDeliveryInfo().getCityName());
            if (!Objects.equals(rewardCartDetail.getDeliveryInfo().getTownshipName(),
                    "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
                builder.append(", ");
                builder.append(rewardCartDetail.getDeliveryInfo().getTownshipName());
                builder.append(' ');
            }
            addressText = builder.toString();
        } else if (Objects.equals(rewardCartDetail.getDeliveryInfo().getTownshipName(),
                "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
            addressText = String.valueOf(rewardCartDetail.getDeliveryInfo().getCityName());
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(rewardCartDetail.getDeliveryInfo().getCityName());
            builder.append(", ");
            builder.append(rewardCartDetail.getDeliveryInfo().getTownshipName());
            builder.append(' ');
            addressText = builder.toString();
        }
        this.binding.tvDeliveryAddress.setText(addressText);
        this.binding.tvTotalPoint.setText(UiUtilsKt.formatNumberWithSeparators(rewardCartDetail.getPoint()) + " " + this.currencyUnit);
        // The cart-level flag is copied to the field and the cart detail here. The branches below
        // overwrite both when the resulting delivery fee is 0.
        this.isFreeDelivery = rewardCartDetail.isFreeDelivery();
        this.getViewModel().getCartDetail().setFreeDelivery(this.isFreeDelivery);
        this.binding.freeDeliveryLy.setVisibility(this.isFreeDelivery ? 0 : 8);

        // Only free delivery with no weight fee skips the delivery choice entirely: payment
        // options are hidden and both fee fields read 0 Ks. In English, from 2 to 5 days reads 2
        // days - 5 days.
        if (rewardCartDetail.isFreeDelivery() && this.getViewModel().getWeightFee() <= 0.0) {
            this.hidePaymentOptions(false);
            if (this.isEnglishLang) {
                if (rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() > 1) {
                    this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " days - "
                            + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " days");
                } else {
                    this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " day - "
                            + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + (rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() > 1 ? " days" : " day"));
                }
            } else if (this.isUnicodeLang) {
                this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                        + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " \u101b\u1000\u103a");
            } else if (this.isZawgyiLang) {
                this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                        + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " \u101b\u1000\u103a");
            }
            this.binding.tvDeliveryFee.setText("0 Ks");
            this.binding.tvTotalDeliveryFee.setText("0 Ks");
            // With no language flag set, plain English text without plurals is used, for example 2
            // day - 5 day.
            if (!this.isEnglishLang && !this.isUnicodeLang && !this.isZawgyiLang) {
                this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " day - "
                        + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " day");
            }
        } else {
            // Paid delivery, or any weight fee: the redeem button and remark are hidden until
            // show/hidePaymentOptions decide, and any earlier service is replaced by a new
            // MainDeliveryService.
            this.binding.btnRedeemPoint.setVisibility(8);
            this.binding.paymentRemarkLy.setVisibility(8);
            this.getViewModel().setDeliveryService(new CartResponseData.MainDeliveryService());
            boolean showDelivery = false;
            // Outside these two cities, the picker needs a non-empty main delivery list as well as
            // isShowDelivery; inside them, isShowDelivery alone decides.
            if (rewardCartDetail.getDeliveryInfo().getCityId() != 260 && rewardCartDetail.getDeliveryInfo().getCityId() != 104) {
                Collection mainDeliveryService = rewardCartDetail.getDeliveryInfo().getMainDeliveryService();
                if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                    showDelivery = rewardCartDetail.isShowDelivery();
                }
            } else {
                showDelivery = rewardCartDetail.isShowDelivery();
            }
            // Without a picker the fees come from the cart. The total is fee plus weight fee, or
            // the weight fee alone with the fee shown as a discount when delivery is free. For
            // example, fee 2000 and weight fee 500 show 2500 Ks when paid, or 500 Ks with - 2000
            // Ks when free.
            if (!showDelivery) {
                this.binding.layoutDeliveryService.setVisibility(8);
                this.getViewModel().setShowDelivery(false);
                this.binding.tvDeliveryWeightCostOrderDetail.setVisibility(this.getViewModel().getWeightFee() > 0.0 ? 0 : 8);
                // The int cast truncates any fraction of the cart's delivery fee.
                this.getViewModel().setDeliveryFee((int) rewardCartDetail.getDeliveryFee());
                PriceFormatter.setPriceText((long) this.getViewModel().getWeightFee(), new StringBuilder("(+ "), " Ks)",
                        this.binding.tvDeliveryWeightCostOrderDetail);
                this.binding.tvDeliveryFee.setText(UiUtilsKt.formatNumberWithSeparators((long) rewardCartDetail.getDeliveryFee()) + " Ks");
                if (this.getViewModel().getWeightFee() > 0.0) {
                    double totalFee;
                    if (this.isFreeDelivery) {
                        this.binding.layoutDeliveryWeightCost.setVisibility(0);
                        PriceFormatter.setPriceText((long) rewardCartDetail.getDeliveryFee(), new StringBuilder("- "), " Ks",
                                this.binding.tvDeliveryFeeDiscount);
                        totalFee = this.getViewModel().getWeightFee();
                    } else {
                        this.binding.layoutDeliveryWeightCost.setVisibility(8);
                        totalFee = rewardCartDetail.getDeliveryFee() + this.getViewModel().getWeightFee();
                    }
                    PriceFormatter.setPriceText((long) totalFee, new StringBuilder(), " Ks", this.binding.tvTotalDeliveryFee);
                } else {
                    this.binding.layoutDeliveryWeightCost.setVisibility(8);
                    PriceFormatter.setPriceText((long) rewardCartDetail.getDeliveryFee(), new StringBuilder(), " Ks", this.binding.tvTotalDeliveryFee);
                }
                // A zero cart fee counts as free delivery. Payment options still appear when a
                // weight fee remains, since that amount must still be paid.
                if (this.getViewModel().getDeliveryFee() == 0) {
                    this.isFreeDelivery = true;
                    this.getViewModel().getCartDetail().setFreeDelivery(true);
                    this.binding.layoutCOD.setVisibility(this.getViewModel().getWeightFee() > 0.0 ? 0 : 8);
                    if (this.getViewModel().getWeightFee() <= 0.0) {
                        this.hidePaymentOptions(false);
                    } else {
                        this.showPaymentOptions(false);
                    }
                } else {
                    this.showPaymentOptions(false);
                    this.isFreeDelivery = false;
                    this.binding.layoutCOD.setVisibility(this.isCodEnabled ? 0 : 8);
                }
                // Same day text as setDeliveryDays, but taken from the cart's delivery info
                // instead of a chosen service.
                if (this.isEnglishLang) {
                    if (rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() > 1) {
                        this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " days - "
                                + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " days");
                    } else {
                        this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " day - "
                                + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + (rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() > 1 ? " days" : " day"));
                    }
                } else if (this.isUnicodeLang) {
                    this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                            + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " \u101b\u1000\u103a");
                } else if (this.isZawgyiLang) {
                    this.binding.tvDeliveryDays.setText(rewardCartDetail.getDeliveryInfo().getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                            + rewardCartDetail.getDeliveryInfo().getToEstDeliveryDay() + " \u101b\u1000\u103a");
                }
            } else {
                // Reads the list from the view model's cart detail, not from the parameter.
                Collection mainDeliveryService = this.getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService();
                // With no service to choose, a no-service message replaces the payment layout, and
                // the fee steps below are skipped.
                if (mainDeliveryService == null || mainDeliveryService.isEmpty()) {
                    this.binding.layoutDeliveryService.setVisibility(0);
                    this.binding.layoutNoDeliveryService.setVisibility(0);
                    this.binding.layoutPayment.setVisibility(8);
                    this.binding.icEditDeliSer.setVisibility(8);
                    this.binding.includeDeliService.getRoot().setVisibility(8);
                } else {
                    this.binding.layoutDeliveryService.setVisibility(0);
                    this.binding.layoutNoDeliveryService.setVisibility(8);
                    this.binding.layoutPayment.setVisibility(0);
                    this.getViewModel().setShowDelivery(true);
                    this.binding.includeDeliService.getRoot().setVisibility(0);
                    if (this.selectedDeliveryServiceId != 0) {
                        // Restore the service chosen earlier, if it is still offered
                        int serviceCount = this.getViewModel().getCartDetail().getDeliveryInfo().getMainDeliveryService().size();
                        // Each non-matching entry before a match hides the card and shows the
                        // select button; a match shows the card and stops the loop. If nothing
                        // matches, the card stays hidden and the view model keeps the
                        // MainDeliveryService created earlier in this branch.
                        for (int i = 0; i < serviceCount; i++) {
                            if (((CartResponseData.MainDeliveryService) this.getViewModel().getCartDetail().getDeliveryInfo()
                                    .getMainDeliveryService().get(i)).getDeliveryServiceId() == this.selectedDeliveryServiceId) {
                                this.binding.includeDeliService.getRoot().setVisibility(0);
                                this.binding.selectDeliveryBtn.setVisibility(8);
                                this.binding.icEditDeliSer.setVisibility(0);
                                this.getViewModel().setDeliveryService((CartResponseData.MainDeliveryService) this.getViewModel().getCartDetail()
                                        .getDeliveryInfo().getMainDeliveryService().get(i));
                                break;
                            }
                            this.binding.includeDeliService.getRoot().setVisibility(8);
                            this.binding.selectDeliveryBtn.setVisibility(0);
                            this.binding.icEditDeliSer.setVisibility(8);
                        }
                    } else {
                        // The first load defaults to the first service without setting
                        // selectedDeliveryServiceId, so the id stays 0 until the user picks a
                        // service in the sheet.
                        this.getViewModel().setDeliveryService((CartResponseData.MainDeliveryService) this.getViewModel().getCartDetail()
                                .getDeliveryInfo().getMainDeliveryService().get(0));
                    }
                    this.binding.icEditDeliSer.setVisibility(0);
                    // The fee comes from whichever service is now on the view model;
                    // bindDeliveryService and setDeliveryDays read the same service.
                    this.getViewModel().setDeliveryFee((int) this.getViewModel().getDeliveryService().getDeliveryFee());
                    this.setDeliveryDays();
                    this.bindDeliveryService();
                    long totalFee;
                    // Same arithmetic as the no-picker path, but using the chosen service's fee
                    // instead of the cart's.
                    if (this.getViewModel().getWeightFee() > 0.0) {
                        if (!this.isFreeDelivery) {
                            this.binding.layoutDeliveryWeightCost.setVisibility(8);
                            double deliveryFee = this.getViewModel().getDeliveryService().getDeliveryFee();
                            totalFee = (long) (this.getViewModel().getWeightFee() + deliveryFee);
                        } else {
                            this.binding.layoutDeliveryWeightCost.setVisibility(0);
                            PriceFormatter.setPriceText((long) this.getViewModel().getDeliveryService().getDeliveryFee(),
                                    new StringBuilder("- "), " Ks", this.binding.tvDeliveryFeeDiscount);
                            totalFee = (long) this.getViewModel().getWeightFee();
                        }
                    } else {
                        this.binding.layoutDeliveryWeightCost.setVisibility(8);
                        totalFee = (long) this.getViewModel().getDeliveryService().getDeliveryFee();
                    }
                    PriceFormatter.setPriceText(totalFee, new StringBuilder(), " Ks", this.binding.tvTotalDeliveryFee);
                    this.binding.tvDeliveryWeightCostOrderDetail.setVisibility(this.getViewModel().getWeightFee() > 0.0 ? 0 : 8);
                    PriceFormatter.setPriceText((long) this.getViewModel().getWeightFee(), new StringBuilder("(+ "), " Ks)",
                            this.binding.tvDeliveryWeightCostOrderDetail);
                    this.binding.tvDeliveryFee.setText(UiUtilsKt.formatNumberWithSeparators((long) this.getViewModel().getDeliveryService().getDeliveryFee()) + " Ks");
                    // A zero-fee service also switches to free delivery. The payment helpers get
                    // true here because a delivery service is in effect.
                    if (this.getViewModel().getDeliveryService().getDeliveryFee() == 0.0) {
                        this.getViewModel().getCartDetail().setFreeDelivery(true);
                        this.isFreeDelivery = true;
                        if (this.getViewModel().getWeightFee() <= 0.0) {
                            this.hidePaymentOptions(true);
                        } else {
                            this.showPaymentOptions(true);
                        }
                    } else {
                        this.isFreeDelivery = false;
                        this.showPaymentOptions(true);
                    }
                }
            }
        }

        this.binding.tvPhoneNo.setText(String.valueOf(rewardCartDetail.getDeliveryInfo().getPhoNo()));
        this.binding.layoutDeliveryTime.setVisibility(0);
        this.binding.layoutDeliveryCost.setVisibility(0);
        String remark;
        // A non-blank remark kept on the view model takes priority over the server's remark; a
        // blank one falls back to the server's. The remark field is shown only when the result has
        // text, and is otherwise left as it was.
        if (kotlin.text.StringsKt.isBlank(this.getViewModel().getRemark())) {
            remark = rewardCartDetail.getDeliveryInfo().getRemark();
        } else {
            remark = String.valueOf(this.getViewModel().getRemark());
        }
        if (remark != null && remark.length() != 0) {
            this.binding.etRemarkSC.setVisibility(0);
            this.binding.etRemarkSC.setText(String.valueOf(remark), TextView.BufferType.EDITABLE);
        }
    }

    /**
     * Opens a bottom sheet listing the cart's main delivery services, with this fragment as the
     * adapter's click listener, so a tap reaches onServiceClick. A new dialog, binding and adapter
     * are created on every call, replacing the fields.
     */
    public final void showDeliverySheet() {
        this.bottomSheetDialog = new BottomSheetDialog(requireContext());
        MiscItemBinding sheetBinding = this.bottomSheetDialogForDeliveryBinding = MiscItemBinding.inflate(getLayoutInflater());
        this.bottomSheetDialog.setContentView(sheetBinding.getRoot());
        Dialog dialog = this.bottomSheetDialog;
        dialog.show();
        this.serviceListAdapter = new DeliveryServiceAdapter(this.getViewModel().cartDetail.getDeliveryInfo().getMainDeliveryService(),
                this.selectedDeliveryServiceId, this);
        RecyclerView serviceList = (RecyclerView) this.bottomSheetDialogForDeliveryBinding.rvDeliveryService;
        serviceList.setHasFixedSize(true);
        serviceList.setAdapter(this.serviceListAdapter);
        ((ImageButton) this.bottomSheetDialogForDeliveryBinding.btnClose).setOnClickListener(new RewardCartClickListener(this, 3));
    }

    /**
     * Counterpart of hidePaymentOptions: shows the chooser, and sets the COD layout, remark and
     * redeem button from isCodEnabled. It leaves layoutDeliveryService unchanged.
     */
    public final void showPaymentOptions(boolean isCartSelect) {
        this.binding.tvChoosePaymentService.setVisibility(0);
        this.binding.dividerChoosePService.setVisibility(0);
        this.binding.rvPaymentType.setVisibility(0);
        this.binding.layoutCOD.setVisibility(this.isCodEnabled ? 0 : 8);
        this.binding.paymentRemarkLy.setVisibility(this.isCodEnabled ? 0 : 8);
        this.binding.btnRedeemPoint.setVisibility(this.isCodEnabled ? 0 : 8);
        this.getViewModel().isServiceSelected = isCartSelect;
    }

    /**
     * With none of the three language flags set, the day text is left unchanged. In English, "day"
     * becomes "days" for each end of the range that is above 1, so 1 to 3 reads "1 day - 3 days".
     */
    public final void setDeliveryDays() {
        if (this.isEnglishLang) {
            // Reads the view model's deliveryService, which must be set before this is called.
            if (this.getViewModel().deliveryService.getFromEstDeliveryDay() > 1) {
                this.binding.tvDeliveryDays.setText(this.getViewModel().deliveryService.getFromEstDeliveryDay() + " days - "
                        + this.getViewModel().deliveryService.getToEstDeliveryDay() + " days");
            } else {
                this.binding.tvDeliveryDays.setText(this.getViewModel().deliveryService.getFromEstDeliveryDay() + " day - "
                        + this.getViewModel().deliveryService.getToEstDeliveryDay() + (this.getViewModel().deliveryService.getToEstDeliveryDay() > 1 ? " days" : " day"));
            }
        } else if (this.isUnicodeLang) {
            this.binding.tvDeliveryDays.setText(this.getViewModel().deliveryService.getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                    + this.getViewModel().deliveryService.getToEstDeliveryDay() + " \u101b\u1000\u103a");
        } else if (this.isZawgyiLang) {
            this.binding.tvDeliveryDays.setText(this.getViewModel().deliveryService.getFromEstDeliveryDay() + " \u101b\u1000\u103a - "
                    + this.getViewModel().deliveryService.getToEstDeliveryDay() + " \u101b\u1000\u103a");
        }
    }

    /**
     * Creates the language prefs and the binding that onViewCreated relies on, and reads
     * currencyUnit from the Paws preference through the lazy DataPrefs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.langSharedPref = new LanguagePrefs(requireContext());
        this.binding = RewardCartBinding.inflate(inflater, container);
        getLangPrefs().prefs.getString("one_point_unit", null);
        this.currencyUnit = String.valueOf(getLangPrefs().prefs.getString("Paws", null));
        ConstraintLayout root = this.binding.rootView;
        return root;
    }

    /**
     * Cancels both timers so neither keeps running after the view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        CountDownTimer resendTimer = this.otpResendTimer;
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    /**
     * Clears the view model's isLoaded flag every time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.getViewModel().isLoaded = false;
    }

    /**
     * Wires the toolbar, delivery, address, phone, order and redeem controls, installs a back
     * handler, reads the language flags, and starts the cart load. The flags are read before the
     * load is observed, so any result delivered on observe already sees them.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.loadingHelper = new LoadingDialog(requireActivity());
        this.loadingDialog = this.loadingHelper;
        this.dialogHelper = this.loadingHelper;
        this.binding.layoutToolbar.ivBack.setOnClickListener(new RewardOtpClickListener(this, 0));
        this.binding.selectDeliveryBtn.setOnClickListener(new RewardCartClickListener(this, 0));
        this.binding.icEditDeliSer.setOnClickListener(new RewardOtpClickListener(this, 1));
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Back press cancels both timers and finishes the whole activity instead of
                // popping this fragment. The callback is registered with this fragment as its
                // lifecycle owner and starts enabled.
                final class BackPressedHandler extends Lambda implements Function1 {
                    public BackPressedHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object callback) {
                        CountDownTimer timer = RewardCartFragment.this.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        CountDownTimer resendTimer = RewardCartFragment.this.otpResendTimer;
                        if (resendTimer != null) {
                            resendTimer.cancel();
                        }
                        RewardCartFragment.this.requireActivity().finish();
                        return Unit.INSTANCE;
                    }
                }
                androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressedHandler());
            }
        }
        // Keys unicode, zawgyi and english; each defaults to false when absent.
        this.isUnicodeLang = this.langSharedPref.prefs.getBoolean("unicode", false);
        this.isZawgyiLang = this.langSharedPref.prefs.getBoolean("zawgyi", false);
        this.isEnglishLang = this.langSharedPref.prefs.getBoolean("english", false);
        // Kept equal to the three flags read just above.
        this.isUnicode = this.isUnicodeLang;
        this.isZawgyi = this.isZawgyiLang;
        this.isEnglish = this.isEnglishLang;
        this.binding.icEditAddress.setOnClickListener(new RewardCartClickListener(this, 1));
        this.binding.icEditPhone.setOnClickListener(new RewardOtpClickListener(this, 2));
        // The page number and order count come from the view model, and the result is observed on
        // the view lifecycle.
        this.getViewModel().getRewardCart(this.getViewModel().getPageNo(), this.getViewModel().getOrderCount()).observe(getViewLifecycleOwner(), new RewardCartCallback(this, 0));
        this.binding.placeOrderBtn.setOnClickListener(new RewardCartClickListener(this, 2));
        this.binding.btnRedeemPoint.setOnClickListener(new RewardOtpClickListener(this, 3));
    }

    /**
     * Applies the delivery service at the given position in the cart's main list. It stores the
     * service's id for later reloads, shows its card, copies its fee onto the view model and cart
     * detail, and recomputes the total and net amount. It then shows or hides payment options with
     * the same rules as setUpDataToView.
     */
    @Override
    public final void onServiceClick(int position) {
        Dialog dialog = this.bottomSheetDialog;
        dialog.dismiss();
        this.binding.icEditDeliSer.setVisibility(0);
        this.binding.includeDeliService.getRoot().setVisibility(0);
        this.binding.selectDeliveryBtn.setVisibility(8);
        this.getViewModel().setDeliveryService((CartResponseData.MainDeliveryService) this.getViewModel().cartDetail.getDeliveryInfo().getMainDeliveryService().get(position));
        this.selectedDeliveryServiceId = ((CartResponseData.MainDeliveryService) this.getViewModel().cartDetail.getDeliveryInfo().getMainDeliveryService().get(position))
                .getDeliveryServiceId();
        this.bindDeliveryService();
        this.binding.layoutNoDeliveryService.setVisibility(8);
        this.binding.layoutPayment.setVisibility(0);
        // The int cast drops any fraction, while the cart detail keeps the full double fee.
        this.getViewModel().deliveryFee = (int) this.getViewModel().deliveryService.getDeliveryFee();
        this.getViewModel().cartDetail.setDeliveryFee(this.getViewModel().deliveryService.getDeliveryFee());
        double totalFee;
        if (this.getViewModel().weightFee > 0.0) {
            if (this.isFreeDelivery) {
                this.binding.layoutDeliveryWeightCost.setVisibility(0);
                PriceFormatter.setPriceText((long) this.getViewModel().cartDetail.getDeliveryFee(), new StringBuilder("- "), " Ks",
                        this.binding.tvDeliveryFeeDiscount);
                totalFee = this.getViewModel().weightFee;
            } else {
                this.binding.layoutDeliveryWeightCost.setVisibility(8);
                totalFee = this.getViewModel().deliveryService.getDeliveryFee() + this.getViewModel().weightFee;
            }
        } else {
            this.binding.layoutDeliveryWeightCost.setVisibility(8);
            totalFee = this.getViewModel().deliveryService.getDeliveryFee();
        }
        this.binding.tvTotalDeliveryFee.setText(new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators((long) totalFee)).append(" Ks").toString());
        // A zero fee switches to free delivery; payment options stay visible when a weight fee
        // remains.
        if (this.getViewModel().cartDetail.getDeliveryFee() == 0.0) {
            this.isFreeDelivery = true;
            this.getViewModel().cartDetail.setFreeDelivery(true);
            if (this.getViewModel().weightFee <= 0.0) {
                this.hidePaymentOptions(true);
            } else {
                this.showPaymentOptions(true);
            }
        } else {
            this.isFreeDelivery = false;
            this.showPaymentOptions(true);
        }
        PriceFormatter.setPriceText((long) this.getViewModel().weightFee, new StringBuilder("(+ "), " Ks)",
                this.binding.tvDeliveryWeightCostOrderDetail);
        this.binding.tvDeliveryFee.setText(UiUtilsKt.formatNumberWithSeparators((long) this.getViewModel().cartDetail.getDeliveryFee()) + " Ks");
        // The net amount is fee plus weight fee whether or not delivery is free; for example, 2000
        // + 500 = 2500.
        double netAmount = this.getViewModel().deliveryService.getDeliveryFee() + this.getViewModel().weightFee;
        this.getViewModel().cartDetail.setNetAmt(netAmount);
        this.setDeliveryDays();
    }

    /**
     * Ends an OTP session: cancels both timers, re-enables the redeem button, delivery-edit icon,
     * delivery-select button and service card, and clears isOtpShowing so payment taps work again.
     */
    public final void resetOtpState() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        CountDownTimer resendTimer = this.otpResendTimer;
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        this.binding.btnRedeemPoint.setEnabled(true);
        this.binding.icEditDeliSer.setEnabled(true);
        this.binding.selectDeliveryBtn.setEnabled(true);
        this.binding.includeDeliService.getRoot().setEnabled(true);
        this.isOtpShowing = false;
    }

    /**
     * The first call builds the DataPrefs; later calls return the same instance.
     */
    public final DataPrefs getLangPrefs() {
        return (DataPrefs) this.lazyLangPrefs.getValue();
    }

    /**
     * The first call resolves the lazy view model, and later calls return that same instance.
     */
    public final RedeemRewardViewModel getViewModel() {
        return (RedeemRewardViewModel) this.viewModel.getValue();
    }

    /**
     * Fetches the cart again, passing isFromPayment and false, and observes the result with
     * RewardCartObserver on the view lifecycle.
     */
    public final void loadRewardCart(boolean isFromPayment) {
        this.getViewModel().fetchRewardCart(isFromPayment, false).observe(getViewLifecycleOwner(), new RewardCartObserver(this, 0));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Names the reward cart's listeners and observers use for this screen's members.
    public static final int defaultValue = DEFAULT_VALUE;
    /**
     * Set in onViewCreated to the same instance as loadingHelper, as is dialogHelper.
     */
    public LoadingDialog loadingDialog;
    public LoadingDialog dialogHelper;
    /**
     * Copies of the three language flags, assigned in onViewCreated right after those flags are
     * read.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;

    /**
     * Static entry point to setUpDataToView for code that holds only a fragment reference.
     */
    public static void bindCartDetail(RewardCartFragment fragment, RewardCartDetail rewardCartDetail) {
        fragment.setUpDataToView(rewardCartDetail);
    }

    /**
     * Same as requestOtp.
     */
    public final void sendOtp() {
        this.requestOtp();
    }

    /**
     * Forwards to onItemChoose, so both payment callbacks behave the same, including the OTP
     * guard.
     */
    @Override
    public final void onPaymentServiceSelected(int position) {
        this.onItemChoose(position);
    }

}
