package com.jalroza.centrailized.ui.cart;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ProductIssue;
import com.jalroza.centrailized.model.response.WeightFeeInfoVO;
import app.binding.DetailScreenBinding;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.viewmodel2.CartCheckoutViewModel;

@SuppressLint("ResourceType")
public final class CartFragment extends Fragment implements CartAdapter2.OnCartActionListener, CartAdapter.CartItemListener, DeliveryServiceAdapter.ServiceClickListener, PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener, MemberPointDialogFragment.PointSelectionListener {
    /**
     * Static, so the flag is shared by every CartFragment instance in the process.
     */
    public static boolean shouldRefreshCart;
    public int couponDiscount;
    public boolean isDeliveryOptional;
    public boolean isDeliveryPending;
    public boolean isDeliveryServiceInvalid;
    public boolean isAddressMissing;
    public boolean isBenefitEnabled;
    public boolean hasPendingUpdate;
    public DetailScreenBinding binding;
    public boolean isLoading;
    public CartAdapter cartIssueItemAdapter;
    public CartAdapter2 cartItemListAdapter;
    public DeliveryServiceAdapter deliveryServiceSelector;
    public String pointsLabel = "Points";
    public String contactNumber = "";
    /**
     * Scoped to the activity's ViewModelStore, so every fragment in the same activity shares this
     * CartCheckoutViewModel and the fields written below.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public ArrayList availableItems;
    public ArrayList unavailableItems;
    public int selectedPosition;

    @SuppressLint("SetTextI18n")
    public final void renderCart(CartResponseData item) {
        getCartViewModel().chargesForExtraWeight = item.isChargesForExtraWeight();
        getCartViewModel().useBenefit = item.isIncludeFromToPriceProduct();
        this.isBenefitEnabled = item.isPromotion();
        // Both lists are refilled on every render. Clearing them also empties the list that an
        // earlier render passed to the view model and adapter, because those share the same
        // object.
        this.availableItems.clear();
        this.unavailableItems.clear();
        ArrayList<CartResponseData.ProductInfo> arrayList = getCartViewModel().cart.getProductInfo();
        List<ProductIssue> items = getCartViewModel().cart.getProductIssues();
        getCartViewModel().totalPoints = item.getTotalAmtForFreeDeli();
        CartCheckoutViewModel cartViewModel2 = getCartViewModel();
        WeightFeeInfoVO weightFeeInfo = item.getWeightFeeInfo();
        Double totalWeightInKg;
        double d;
        // Any missing weight field becomes 0.0. A benefitTotal of 0 later hides the weight rows
        // and the weight notice.
        if (weightFeeInfo != null && (totalWeightInKg = weightFeeInfo.getTotalWeightInKg()) != null) {
            d = totalWeightInKg;
        } else {
            d = 0.0d;
        }
        cartViewModel2.benefitTotal = d;
        CartCheckoutViewModel cartViewModel3 = getCartViewModel();
        WeightFeeInfoVO weightFeeInfo2 = item.getWeightFeeInfo();
        Double weightLimit;
        double d3;
        if (weightFeeInfo2 != null && (weightLimit = weightFeeInfo2.getWeightLimit()) != null) {
            d3 = weightLimit;
        } else {
            d3 = 0.0d;
        }
        // deliveryFeeRate holds the weight limit. It is the Kg threshold shown in the weight
        // notice.
        cartViewModel3.deliveryFeeRate = d3;
        CartCheckoutViewModel cartViewModel4 = getCartViewModel();
        WeightFeeInfoVO weightFeeInfo3 = item.getWeightFeeInfo();
        Double feePerUnit;
        double d4;
        if (weightFeeInfo3 != null && (feePerUnit = weightFeeInfo3.getFeePerUnit()) != null) {
            d4 = feePerUnit;
        } else {
            d4 = 0.0d;
        }
        cartViewModel4.extraWeightFee = d4;

        View view = binding.issueView;
        // 0 and 8 are View.VISIBLE and View.GONE; the same pattern is used throughout this method.
        view.setVisibility(items != null && !items.isEmpty() ? 0 : 8);
        Collection productInfoList = item.getProductInfo();
        CharSequence sequence = "";
        if (productInfoList != null && !productInfoList.isEmpty()) {
            if (!getCartViewModel().useBenefit) {
                updateDeliveryView(item);
            }
            // Tests the view model's cart, not the response. The response is already known to be
            // non-empty, so this can still show the empty-cart text.
            if (getCartViewModel().cart.getProductInfo().size() == 0) {
                View view3 = binding.tvNoProductInCart;
                view3.setVisibility(0);
                View view4 = binding.layoutShoppingCart;
                view4.setVisibility(8);
            } else {
                View view5 = binding.layoutShoppingCart;
                view5.setVisibility(0);
            }
            String areaInfo = item.getDeliveryInfo().getAreaInfo();
            if (areaInfo != null && areaInfo.length() != 0) {
                // Area info holds the township and the region, separated by a Myanmar comma
                String obj = StringsKt.trim((CharSequence) StringsKt.split(areaInfo, new String[]{"\u104a"}, false, 0).get(0)).toString();
                String obj2 = StringsKt.trim((CharSequence) StringsKt.split(areaInfo, new String[]{"\u104a"}, false, 0).get(1)).toString();
                String areaInfo2 = item.getDeliveryInfo().getAreaInfo();
                if (areaInfo2 == null || areaInfo2.length() == 0) {
                    if (this.isAddressMissing) {
                        binding.labelText9.setText("Please Add delivery address.");
                    } else if (this.isDeliveryPending) {
                        binding.labelText9.setText("Delivery \u1015\u102d\u102f\u1037\u101b\u1014\u103a \u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                    } else if (this.isDeliveryServiceInvalid) {
                        binding.labelText9.setText("Delivery \u1015\u102d\u102f\u1094\u101b\u1014\u1039 \u101c\u102d\u1015\u1039\u1005\u102c \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b\u104b");
                    }
                } else {
                    String landMark = item.getDeliveryInfo().getLandmark();
                    // For the all-township entry the township part is left out, and the address is
                    // followed only by the region part.
                    if (Objects.equals(obj, "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
                        // The literal text "null" counts as no landmark, the same as null or
                        // empty.
                        if (landMark == null || landMark.length() == 0 || Objects.equals(landMark, "null")) {
                            binding.labelText9.setText(item.getDeliveryInfo().getAddress() + " , " + obj2);
                            View view6 = binding.layoutLandMartk;
                            view6.setVisibility(8);
                        } else {
                            binding.labelText9.setText(item.getDeliveryInfo().getAddress() + ", " + obj2);
                            View view7 = binding.layoutLandMartk;
                            view7.setVisibility(0);
                            binding.labelText14.setText(landMark);
                        }
                    } else {
                        TextView textView = binding.labelText9;
                        StringBuilder d5 = new StringBuilder().append(item.getDeliveryInfo().getAddress()).append(", ").append(obj).append(", ");
                        d5.append(obj2);
                        textView.setText(d5.toString());
                        if (landMark == null || landMark.length() == 0 || Objects.equals(landMark, "null")) {
                            View view8 = binding.layoutLandMartk;
                            view8.setVisibility(8);
                        } else {
                            binding.layoutLandMartk.setVisibility(0);
                            binding.labelText14.setText(landMark);
                        }
                    }
                }
            }
            String phoNo = item.getDeliveryInfo().getPhoNo();
            if (phoNo == null || phoNo.length() == 0) {
                View view9 = binding.tvPhoneNumSC;
                view9.setVisibility(8);
            } else {
                binding.tvPhoneNumSC.setVisibility(0);
                binding.tvPhoneNumSC.setText(item.getDeliveryInfo().getPhoNo());
            }
            String str;
            // A non-blank promo code takes the remark field's place. The field is shown only when
            // there is text and is never hidden here, so it keeps whatever state it had before.
            if (StringsKt.isBlank(getCartViewModel().promoCode)) {
                str = item.getDeliveryInfo().getRemark();
            } else {
                str = String.valueOf(getCartViewModel().promoCode);
            }
            if (str != null && str.length() != 0) {
                View view10 = binding.etRemarkSC;
                view10.setVisibility(0);
                binding.etRemarkSC.setEnabled(true);
                binding.etRemarkSC.setText(String.valueOf(str), TextView.BufferType.EDITABLE);
            }
            View view11 = binding.layoutDeliveryTime;
            view11.setVisibility(0);
            View view12 = binding.layoutDeliveryCost;
            view12.setVisibility(0);
            RecyclerView recyclerView;
            CartAdapter2 cartItemAdapter;
            if (items != null && !items.isEmpty()) {
                // Any product issue marks the order as needing approval. The else branch clears
                // the flag.
                getCartViewModel().approvalRequired = true;
                for (CartResponseData.ProductInfo next : arrayList) {
                    for (ProductIssue next2 : items) {
                        // A product is added once for each issue that matches both productId and
                        // skuId, so two matching issues add it twice.
                        if (next.getProductId() == next2.getProductId() && next.getSkuId() == next2.getSkuId()) {
                            this.unavailableItems.add(next);
                        }
                    }
                }
                for (CartResponseData.ProductInfo next3 : arrayList) {
                    String productUrl;
                    if (next3.getProductUrl() != null) {
                        productUrl = next3.getProductUrl();
                    } else {
                        productUrl = "";
                    }
                    // The lookup uses a rebuilt copy with its later fields reset. It finds an
                    // entry only if ProductInfo equality ignores the reset fields.
                    CartResponseData.ProductInfo productInfo = new CartResponseData.ProductInfo(next3.getAvailableQty(), next3.getName(), next3.getFromPrice(), next3.getHasFromToPrice(), next3.getToPrice(), next3.getPrice(), next3.getProductId(), next3.getTrnCartId(), next3.getProductTypeId(), productUrl, next3.getPromotePrice(), next3.getQty(), next3.getSkuId(), next3.getVariation(), false, null, null, null, 0, null, null, null, null, 0, 16760832, null);
                    if (!this.unavailableItems.contains(productInfo)) {
                        CartResponseData.ProductInfo productInfo3 = new CartResponseData.ProductInfo(next3.getAvailableQty(), next3.getName(), next3.getFromPrice(), next3.getHasFromToPrice(), next3.getToPrice(), next3.getPrice(), next3.getProductId(), next3.getTrnCartId(), next3.getProductTypeId(), productUrl, next3.getPromotePrice(), next3.getQty(), next3.getSkuId(), next3.getVariation(), false, null, null, null, 0, null, null, null, null, 0, 16760832, null);
                        if (!this.availableItems.contains(productInfo3)) {
                            // The original entry is stored, not the rebuilt copy, so the adapter
                            // sees the full product data.
                            this.availableItems.add(next3);
                        }
                    }
                }
                CartCheckoutViewModel cartViewModel5 = getCartViewModel();
                ArrayList productInfoItems = this.availableItems;
                // The view model, the adapter and this fragment all hold the same availableItems
                // list object.
                cartViewModel5.productInfos = productInfoItems;
                getCartViewModel().setSelectedProducts(this.unavailableItems);
                binding.tvCartItemsCount.setText("Available (" + this.availableItems.size() + ')');
                binding.tvIssueCartItemsCount.setText("Unavailable (" + this.unavailableItems.size() + ')');
                ArrayList adapterItems = this.availableItems;
                boolean hasUpdate = this.hasPendingUpdate;
                String pointsText = this.pointsLabel;
                boolean shippingEnabled = getCartViewModel().shippingFeeEnabled;
                this.cartItemListAdapter = new CartAdapter2(adapterItems, this, hasUpdate, pointsText, shippingEnabled);
                RecyclerView cartListView = binding.reviewRecycler;
                Context context = requireContext();
                cartListView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView = binding.reviewRecycler;
                cartItemAdapter = this.cartItemListAdapter;
            } else {
                getCartViewModel().approvalRequired = false;
                // With no issues the adapter is bound to the cart list directly. availableItems
                // stays empty, so the divider below stays hidden.
                ArrayList<CartResponseData.ProductInfo> currentProducts = getCartViewModel().cart.getProductInfo();
                boolean hasUpdate = this.hasPendingUpdate;
                String pointsText = this.pointsLabel;
                boolean shippingEnabled = getCartViewModel().shippingFeeEnabled;
                this.cartItemListAdapter = new CartAdapter2(currentProducts, this, hasUpdate, pointsText, shippingEnabled);
                RecyclerView cartListView = binding.reviewRecycler;
                Context context = requireContext();
                cartListView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView = binding.reviewRecycler;
                cartItemAdapter = this.cartItemListAdapter;
            }
            recyclerView.setAdapter(cartItemAdapter);
            View view13 = binding.tvIssueCartItemsCount;
            view13.setVisibility(items != null && !items.isEmpty() ? 0 : 8);
            View view14 = binding.dividerItemList;
            // Shown only when there are issues and at least one product is available, because
            // availableItems is filled only in the issue branch.
            view14.setVisibility(!this.availableItems.isEmpty() ? 0 : 8);
            if (this.unavailableItems != null && !this.unavailableItems.isEmpty()) {
                ArrayList unavailableItems2 = this.unavailableItems;
                // unavailableItems is filled only from the loop over items, so being non-empty
                // here means items is non-null.
                Objects.requireNonNull(items);
                this.cartIssueItemAdapter = new CartAdapter(unavailableItems2, items, this);
                RecyclerView issueRecycler = binding.suggestionRecycler;
                Context context2 = requireContext();
                issueRecycler.setLayoutManager(new LinearLayoutManager(context2));
                RecyclerView issueRecyclerView = binding.suggestionRecycler;
                CartAdapter issueAdapter = this.cartIssueItemAdapter;
                issueRecyclerView.setAdapter(issueAdapter);
            }
            if (!getCartViewModel().useBenefit) {
                populatePaymentServices(item);
            }
        } else {
            View view15 = binding.tvNoProductInCart;
            view15.setVisibility(0);
            View view16 = binding.layoutShoppingCart;
            view16.setVisibility(8);
        }
        // Runs on every render, including an empty cart.
        resetUsedPoints(false);
        View view17 = binding.tvCartItemsCount;
        Collection productInfo2 = item.getProductInfo();
        view17.setVisibility(productInfo2 != null && !productInfo2.isEmpty() ? 0 : 8);
        View view18 = binding.issueLy;
        Collection productIssues1 = item.getProductIssues();
        view18.setVisibility(productIssues1 != null && !productIssues1.isEmpty() ? 0 : 8);
        View view19 = binding.issueView;
        Collection productIssues2 = item.getProductIssues();
        view19.setVisibility(productIssues2 != null && !productIssues2.isEmpty() ? 0 : 8);
        Collection productInfo3 = item.getProductInfo();
        if (productInfo3 != null && !productInfo3.isEmpty()) {
            TextView textView2 = binding.tvCartItemsCount;
            StringBuilder c = new StringBuilder();
            c.append('(');
            // Example: one product gives "(1) item"; three give "(3) items".
            if (item.getProductInfo().size() == 1) {
                c.append(item.getProductInfo().size());
                c.append(") item");
            } else {
                c.append(item.getProductInfo().size());
                c.append(") items");
            }
            textView2.setText(c.toString());
        }
        double extraWeightFee = getCartViewModel().deliveryFeeRate;
        // Example: deliveryFeeRate 5.0 and extraWeightFee 500.7 give "more than <b> 5.0  Kg</b>"
        // and "<b> 500 Ks </b>". The cast to long drops the fraction.
        String weightInfo = "If the total product weight is more than <b> " + extraWeightFee
                + "  Kg</b>, there will be <b> " + (long) getCartViewModel().extraWeightFee
                + " Ks </b> extra charges per Kg.";
        TextView textView3 = binding.valueText9;
        if (getCartViewModel().benefitTotal > 0.0d) {
            View view20 = binding.lyWeightInfo;
            view20.setVisibility(0);
            View view21 = binding.layoutTotalWeight;
            view21.setVisibility(0);
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY. When the weight rows are hidden, the text is
            // set to the empty sequence.
            sequence = Html.fromHtml(weightInfo, 0);
        } else {
            View view20 = binding.layoutTotalWeight;
            view20.setVisibility(8);
            View view21 = binding.lyWeightInfo;
            view21.setVisibility(8);
        }
        textView3.setText(sequence);
        calculateWeightCost();
        View view22 = binding.layoutPayment;
        // useBenefit switches between the payment layout and the from/to layout. Exactly one of
        // them is visible.
        view22.setVisibility(!getCartViewModel().useBenefit ? 0 : 8);
        View view23 = binding.lyFromToExist;
        view23.setVisibility(getCartViewModel().useBenefit ? 0 : 8);
        View view24 = binding.freeDeliveryLy;
        view24.setVisibility(!getCartViewModel().useBenefit ? 0 : 8);
        if (!getCartViewModel().useBenefit) {
            View view25 = binding.freeDeliveryLy;
            Collection productInfo4 = item.getProductInfo();
            // Overrides the visibility set just above. The free-delivery row needs both products
            // and a positive remaining amount.
            view25.setVisibility(productInfo4 != null && !productInfo4.isEmpty() && getCartViewModel().totalPoints > 0 ? 0 : 8);
            if (getCartViewModel().totalPoints > 0) {
                TextView textView4 = binding.labelText8;
                // Example: totalPoints 3000 reads "Only 3000 Ks needs to enjoy".
                StringBuilder c2 = new StringBuilder("Only ");
                c2.append(getCartViewModel().totalPoints);
                c2.append(" Ks needs to enjoy");
                textView4.setText(c2.toString());
            }
            this.isDeliveryOptional = item.isShowDelivery();
            View view26 = binding.usedPointandCouponLy;
            // Hidden once the address is valid.
            view26.setVisibility(getCartViewModel().addressValid ? 8 : 0);
            binding.labelText5.setText(new StringBuilder("Contact to our customer service : ").append(this.contactNumber).toString());
            // The coupon is subtracted from the response's net amount, not from the stored one, so
            // repeated renders do not subtract it twice. Example: 12000 - 1500 = 10500.
            getCartViewModel().cart.setNetAmt(item.getNetAmt() - this.couponDiscount);
            updatePointsBenefit(item);
        } else {
            View footerLayout = binding.layoutNoDeliveryService;
            footerLayout.setVisibility(8);
            // In benefit mode delivery is never optional, and the delivery and points layouts are
            // hidden.
            this.isDeliveryOptional = false;
            View deliveryLayout = binding.layoutDeliveryService;
            deliveryLayout.setVisibility(8);
            View usedPointLayout = binding.usedPointandCouponLy;
            usedPointLayout.setVisibility(8);
        }
    }

}
