package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v4.media.StringBuilderFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import checks.NullChecks;
import collections.CollectionChecks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.WeightCalculationVO;
import app.cart.CartClickListener2;
import app.cart.PriceFormatter;
import app.binding.DetailScreenBinding;
import app.binding.MiscItemBinding;
import delivery.DeliveryTextUpdater;
import helper.ViewModelStoreHelper;
import java.util.ArrayList;
import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;
import app.viewmodel2.CartCheckoutViewModel;

/**
 * Cart screen fragment. It is the callback target for both cart item adapters, both delivery
 * service adapters, the payment service adapter and the member point dialog, so all of them change
 * state through this one instance.
 */
@SuppressLint({"ResourceType"})
public final class CartFragment extends Fragment implements CartAdapter2.OnCartActionListener, CartAdapter.CartItemListener, DeliveryServiceAdapter.ServiceClickListener, PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener , MemberPointDialogFragment.PointSelectionListener {
    public int couponDiscountAmount;
    public int selectedDeliveryServiceId;
    public boolean isDeliveryOptional;
    public MiscItemBinding bottomSheetDialogForDeliveryBinding;
    public boolean deliveryCostBenefitVisible;
    public DataPrefs sharedPreference;
    public boolean hasPendingUpdate;
    public DetailScreenBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    public int cityId;
    public boolean isOtpResend;
    public boolean isOrderPlaced;
    public boolean isRefreshing;
    public CartAdapter cartIssueItemAdapter;
    public CartAdapter2 cartItemListAdapter;
    public DeliveryServiceAdapter serviceListAdapter;
    public boolean shouldRefresh = true;
    public ArrayList unavailableItems;
    public boolean isAutoApplyEnabled;
    // Picks the delivery day label format in updateDeliveryViews. Only 1, 2 and 3 have a format
    // there.
    public int deliveryTimeUnit;
    public ArrayList<CartResponseData.NewPaymentService> paymentServices;

    // Sets extraDeliveryFee from the rounded-up weight total. For example, benefitTotal 3.2 rounds
    // up to 4. With deliveryFeeRate 2 and extraWeightFee 500, the fee is (4 - 2) * 500 = 1000. The
    // fee is 0 whenever the rounded weight does not exceed the rate.
    public final void calculateWeightCost() {
        double cost = Math.ceil(getCartViewModel().benefitTotal);
        CartCheckoutViewModel cartViewModel = getCartViewModel();
        int i = 0;
        // With free or allowed delivery, extra weight is charged only when a bank is selected.
        // Otherwise any weight over the rate is charged.
        if (getCartViewModel().freeDelivery || getCartViewModel().deliveryAllowed) {
            if (getCartViewModel().bankSelected && cost > getCartViewModel().deliveryFeeRate) {
                // The int cast truncates, so a fractional product such as 1250.7 becomes 1250.
                i = (int) ((cost - getCartViewModel().deliveryFeeRate) * getCartViewModel().extraWeightFee);
            }
        } else if (cost > getCartViewModel().deliveryFeeRate) {
            i = (int) ((cost - getCartViewModel().deliveryFeeRate) * getCartViewModel().extraWeightFee);
        }
        cartViewModel.extraDeliveryFee = i;
    }

    @Override 
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onQuantityDecreased(int position, int quantity) {
        CartResponseData.ProductInfo productInfo;
        if (!getCartViewModel().selectedProducts.isEmpty()) {
            int i = 0;
            for (Object obj : getCartViewModel().cart.getProductInfo()) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                CartResponseData.ProductInfo productInfo2 = (CartResponseData.ProductInfo) obj;
                if (productInfo2.getProductId() == getCartViewModel().selectedProducts.get(position).getProductId()) {
                    if (productInfo2.getSkuId() == getCartViewModel().selectedProducts.get(position).getSkuId()) {
                        getCartViewModel().cart.getProductInfo().get(i).setQty(quantity);
                    }
                }
                i = i2;
            }
            int size = getCartViewModel().cart.getProductInfo().size();
            for (int i3 = 0; i3 < size; i3++) {
                if (getCartViewModel().cart.getProductInfo().get(i3).getProductId() == getCartViewModel().selectedProducts.get(position).getProductId() && getCartViewModel().cart.getProductInfo().get(i3).getSkuId() == getCartViewModel().selectedProducts.get(position).getSkuId()) {
                    getCartViewModel().cart.getProductInfo().get(i3).setQty(quantity);
                    break;
                }
            }
            getCartViewModel().selectedProducts.get(position).setQty(quantity);
            RecyclerView.Adapter<?> issueAdapter = this.cartIssueItemAdapter;
            if (issueAdapter == null) {
                NullChecks.throwUninitialized("cartIssueItemAdapter");
                throw null;
            }
            issueAdapter.notifyDataSetChanged();
            // Once the quantity reaches the available quantity of the entry at this position, the
            // product leaves selectedProducts and the cart is reloaded without the two optional
            // behaviours.
            if (quantity == ((CartResponseData.ProductInfo) this.unavailableItems.get(position)).getAvailableQty()) {
                getCartViewModel().selectedProducts.remove(position);
                loadCart(false, false);
            }
        }
        getCartViewModel().pageIndex = quantity;
        // If productInfos is non-empty, position indexes productInfos. Otherwise it indexes the
        // cart's own product list directly.
        if (!getCartViewModel().productInfos.isEmpty()) {
            int size2 = getCartViewModel().cart.getProductInfo().size();
            for (int i4 = 0; i4 < size2; i4++) {
                if (getCartViewModel().cart.getProductInfo().get(i4).getProductId() == getCartViewModel().productInfos.get(position).getProductId() && getCartViewModel().cart.getProductInfo().get(i4).getSkuId() == getCartViewModel().productInfos.get(position).getSkuId()) {
                    getCartViewModel().cart.getProductInfo().get(i4).setQty(quantity);
                    break;
                }
            }
            productInfo = getCartViewModel().productInfos.get(position);
        } else {
            productInfo = getCartViewModel().cart.getProductInfo().get(position);
        }
        productInfo.setQty(quantity);
        // Weight is always read from the cart's product list at this position, whichever list was
        // updated above.
        WeightCalculationVO weightForCalculation = getCartViewModel().cart.getProductInfo().get(position).getWeightForCalculation();
        if (weightForCalculation != null) {
            Number amount = weightForCalculation.getAmount();
            // With no weight or no amount, benefitTotal keeps its previous value. When set, it is
            // replaced by quantity * amount for this one product, not added to.
            if (amount != null) {
                double doubleValue = amount.doubleValue();
                CartCheckoutViewModel cartViewModel2 = getCartViewModel();
                cartViewModel2.benefitTotal = quantity * doubleValue;
            }
        }
        RecyclerView.Adapter<?> itemAdapter = this.cartItemListAdapter;
        if (itemAdapter == null) {
            NullChecks.throwUninitialized("cartItemListAdapter");
            throw null;
        }
        itemAdapter.notifyDataSetChanged();
        // In benefit mode, delivery text and totals are not refreshed after a quantity change.
        if (getCartViewModel().useBenefit) {
            return;
        }
        updateDeliveryViews();
        updateCartTotals();
    }

    // Every call builds a new dialog and binding and replaces the fields. The dialog is shown
    // before its list adapter is attached.
    public final void showDeliveryServiceBottomSheet() {
        this.bottomSheetDialog = new BottomSheetDialog(requireContext());
        MiscItemBinding bind = this.bottomSheetDialogForDeliveryBinding = MiscItemBinding.inflateServiceSheet(getLayoutInflater());
        BottomSheetDialog sheetDialog = this.bottomSheetDialog;
        if (sheetDialog == null) {
            NullChecks.throwUninitialized("bottomSheetDialog");
            throw null;
        }
        sheetDialog.setContentView(bind.asRelativeLayout());
        Dialog dialog = this.bottomSheetDialog;
        if (dialog == null) {
            NullChecks.throwUninitialized("bottomSheetDialog");
            throw null;
        }
        dialog.show();
        // The adapter gets the current selectedDeliveryServiceId so it can tell which service is
        // already chosen.
        this.serviceListAdapter = new DeliveryServiceAdapter(getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService(), this.selectedDeliveryServiceId, this);
        MiscItemBinding miscItemBinding = this.bottomSheetDialogForDeliveryBinding;
        if (miscItemBinding == null) {
            NullChecks.throwUninitialized("bottomSheetDialogForDeliveryBinding");
            throw null;
        }
        RecyclerView serviceSheet = (RecyclerView) miscItemBinding.recyclerView;
        serviceSheet.setHasFixedSize(true);
        DeliveryServiceAdapter deliveryServiceAdapter = this.serviceListAdapter;
        if (deliveryServiceAdapter == null) {
            NullChecks.throwUninitialized("serviceListAdapter");
            throw null;
        }
        serviceSheet.setAdapter(deliveryServiceAdapter);
        MiscItemBinding miscItemBinding2 = this.bottomSheetDialogForDeliveryBinding;
        if (miscItemBinding2 == null) {
            NullChecks.throwUninitialized("bottomSheetDialogForDeliveryBinding");
            throw null;
        }
        ((ImageButton) miscItemBinding2.imageButton).setOnClickListener(new CartClickListener2(this, 12));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getCartViewModel().cartLoaded = false;

        DataPrefs dataPrefs = this.sharedPreference;
        if (dataPrefs == null) {
            NullChecks.throwUninitialized("sharedPreference");
            throw null;
        }
        // The selected delivery service is reloaded from preferences on every resume, so a choice
        // saved elsewhere is picked up here.
        this.selectedDeliveryServiceId = dataPrefs.getInt("SelectDelivery");
        DataPrefs dataPrefs2 = this.sharedPreference;
        if (dataPrefs2 == null) {
            NullChecks.throwUninitialized("sharedPreference");
            throw null;
        }
        // The failed-transaction flag is cleared right after the snackbar is shown, so the message
        // appears once and not on every later resume.
        if (dataPrefs2.getBoolean("cancel_transaction", false)) {
            DetailScreenBinding detailScreenBinding = this.binding;
            if (detailScreenBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            RelativeLayout relativeLayout = detailScreenBinding.rootLayout;
            NullChecks.checkExpressionNotNull(relativeLayout, "binding.root");
            UiUtilsKt.showErrorSnackbar(relativeLayout, "Your transaction is not successful!", requireContext());
            DataPrefs dataPrefs3 = this.sharedPreference;
            if (dataPrefs3 == null) {
                NullChecks.throwUninitialized("sharedPreference");
                throw null;
            }
            dataPrefs3.putBoolean("cancel_transaction", false);
        }

        // Both trigger flags are cleared before reloading, so this block runs once per request. A
        // non-zero member point amount takes the order submission path; otherwise the cart is
        // observed again.
        if (isRefreshing || getCartViewModel().pointsEnabled) {
            isRefreshing = false;
            getCartViewModel().pointsEnabled = false;
            shouldRefresh = true;
            if (getCartViewModel().memberPointAmount != 0) {
                submitLandmarkOrder();
            } else {
                observeCartUpdates();
            }
        }
        
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View view = detailScreenBinding.isUsedMemberpoint;
        NullChecks.checkExpressionNotNull(view, "binding.isUsedMemberpoint");
        // The used-points marker is visible only while points are used. The same amount is then
        // applied again through onPointsToggled.
        view.setVisibility(getCartViewModel().pointsUsed ? View.VISIBLE : View.GONE);
        if (getCartViewModel().pointsUsed) {
            onPointsToggled(getCartViewModel().usedPointAmount);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateDeliveryViews() {
        // The main delivery is used when auto-apply is on, otherwise the secondary one. The text
        // set from it may be overwritten by either branch below.
        CartResponseData.MainDeliveryService deliveryData = this.isAutoApplyEnabled ? getCartViewModel().mainDelivery : getCartViewModel().secondaryDelivery;
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        DeliveryTextUpdater.setDeliveryDaysText(detailScreenBinding, deliveryData, this.deliveryTimeUnit);

        if (this.isDeliveryOptional && (this.cityId == 260 || this.cityId == 104)) {
            // Optional delivery in these cities shows the main delivery service's days, if one is set
            if (getCartViewModel().mainDelivery.getId() != 0) {
                DetailScreenBinding detailScreenBinding2 = this.binding;
                if (detailScreenBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                DeliveryTextUpdater.setDeliveryDaysText(detailScreenBinding2, getCartViewModel().mainDelivery, this.deliveryTimeUnit);
            } else {
                DetailScreenBinding detailScreenBinding2 = this.binding;
                if (detailScreenBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                detailScreenBinding2.labelText10.setText("-");
            }
        } else {
            DetailScreenBinding detailScreenBinding3 = this.binding;
            if (detailScreenBinding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            String x;

            CartResponseData.DeliveryInfoCart deliveryInfo = getCartViewModel().cart.getDeliveryInfo();
            int i = this.deliveryTimeUnit;
            NullChecks.checkParameterNotNull(deliveryInfo, "deliveryInfo");

            int toDelivery = deliveryInfo.getToEstDeliveryDay() == 0 ? 0 : deliveryInfo.getToEstDeliveryDay();
            int fromDelivery = deliveryInfo.getFromEstDeliveryDay() == 0 ? 0 : deliveryInfo.getFromEstDeliveryDay();
            
            // Units other than 1, 2 and 3 leave the text from setDeliveryDaysText unchanged. For
            // example, unit 1 with from 2 and to 5 gives "2 day - 5 day".
            if (i == 1) {
                TextView textView2 = detailScreenBinding3.labelText10;
                // A from day of zero or less shows "-" instead of a range.
                if (fromDelivery > 0) {
                    x = fromDelivery + " day - " + toDelivery + " day";
                } else {
                    x = "-";
                }
                textView2.setText(x);
            } else if (i == 2) {
                TextView textView3 = detailScreenBinding3.labelText10;
                if (fromDelivery > 0) {
                    x = fromDelivery + " \u101b\u1000\u103a - " + toDelivery + " \u101b\u1000\u103a";
                } else {
                    x = "-";
                }
                textView3.setText(x);
            } else if (i == 3) {
                TextView textView4 = detailScreenBinding3.labelText10;
                if (fromDelivery > 0) {
                    x = fromDelivery + " \u101b\u1000\u1039 - " + toDelivery + " \u101b\u1000\u1039";
                } else {
                    x = "-";
                }
                textView4.setText(x);
            }
        }

        // The coupon discount is capped at the delivery fee. With fee 2000 and coupon 3000,
        // deliveryDiscount becomes 2000. With coupon 1500, it becomes 1500.
        if (this.deliveryCostBenefitVisible && !getCartViewModel().freeDelivery) {
            DetailScreenBinding detailScreenBinding6 = this.binding;
            if (detailScreenBinding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            TextView textView5 = detailScreenBinding6.detailText;
            if (this.couponDiscountAmount > getCartViewModel().cart.getDeliveryFee()) {
                // The int cast drops any fractional part of the fee.
                getCartViewModel().deliveryDiscount = (int) getCartViewModel().cart.getDeliveryFee();
                PriceFormatter.setPriceText((long) getCartViewModel().cart.getDeliveryFee(), ViewModelStoreHelper.newBuilder('-'), " Ks", textView5);
            } else {
                getCartViewModel().deliveryDiscount = this.couponDiscountAmount;
                PriceFormatter.setPriceText(this.couponDiscountAmount, ViewModelStoreHelper.newBuilder('-'), " Ks", textView5);
            }
        }
        updateCartTotals();
        // This must run before the weight cost views below, which read extraDeliveryFee.
        calculateWeightCost();
        double deliveryFee = getCartViewModel().cart.getDeliveryFee();
        DetailScreenBinding detailScreenBinding7 = this.binding;
        if (detailScreenBinding7 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        if (getCartViewModel().deliveryAllowed) {
            detailScreenBinding7.titleText.setText(StringBuilderFactory.create("Delivery Fee (Above  ").append(UiUtilsKt.formatNumberWithSeparators(getCartViewModel().pointValue)).toString());
        } else {
            detailScreenBinding7.titleText.setText("Delivery Fee (Member benefit)");
        }
        DetailScreenBinding detailScreenBinding8 = this.binding;
        if (detailScreenBinding8 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View view = detailScreenBinding8.tvDeliveryWeightCostOrderDetail;
        NullChecks.checkExpressionNotNull(view, "binding.tvDeliveryWeightCostOrderDetail");
        // The weight cost row is hidden unless extraDeliveryFee is above zero.
        boolean z = getCartViewModel().extraDeliveryFee > 0;
        view.setVisibility(z ? 0 : 8);
        DetailScreenBinding detailScreenBinding9 = this.binding;
        if (detailScreenBinding9 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        PriceFormatter.setPriceText(getCartViewModel().extraDeliveryFee, StringBuilderFactory.create("(+ "), " Ks)", detailScreenBinding9.tvDeliveryWeightCostOrderDetail);
        DetailScreenBinding detailScreenBinding10 = this.binding;
        if (detailScreenBinding10 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The fee is cast to long for display, which drops any fractional part.
        PriceFormatter.setPriceText((long) deliveryFee, new StringBuilder(), " Ks", detailScreenBinding10.subtitleText);
        DetailScreenBinding detailScreenBinding11 = this.binding;
        if (detailScreenBinding11 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        PriceFormatter.setPriceText(getCartViewModel().extraDeliveryFee, new StringBuilder(), " Ks", detailScreenBinding11.priceText);
    }
}
