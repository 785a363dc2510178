/*
 * Refreshes the product-detail variant section once a dialog closes, provided the fragment's view
 * model records a selected SKU. It reads the selected SkuValue and the view model's size and
 * color, then rewrites several parts of the section through the fragment's binding: the
 * selected-variant label, the points-earned row, the weight row, the price block and a single-item
 * color image list. The fragment is shared state. Its flags and pointLabel feed the points text,
 * its selectedSkuValues supply the name matched against variants, and its selectedSkuColorAdapter
 * field is replaced here. Nothing changes when selectedSkuCount is zero, so the section keeps what
 * it showed before.
 */
package app.productdetail;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductDetailP2ContentBinding;
import animation.notification.UiUtilsKt;
import app.cart.PriceFormatter;
import app.text.HashUtils;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductDetailDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Every view and value the listener touches is reached through this fragment when the dialog
     * is dismissed, so it reflects the fragment's state at that moment, not when the listener was
     * built.
     */
    public final ProductDetailP2Fragment fragment;

    @Override
    public void onDismiss(DialogInterface dialog) {

        // selectedSku is read only when the count is non-zero. getValue is then called on it with
        // no null check, so a non-zero count with a null selectedSku throws.
        if (fragment.getProductViewModel().selectedSkuCount != 0) {
            SkuValue getSelectedSku = fragment.getProductViewModel().selectedSku;
            // The content binding is reached by casting binding.txtPointEarn each time.
            // variantContainer is emptied before the label and rows below are rewritten.
            ProductDetailP2ContentBinding detailPDContent = (ProductDetailP2ContentBinding) fragment.binding.txtPointEarn;
            detailPDContent.variantContainer.removeAllViews();
            // updateSelectedValue runs before selectedSize and selectedColor are read on the next
            // line, so the label reflects whatever state that call leaves.
            fragment.getProductViewModel().updateSelectedValue(getSelectedSku.getValue());
            ProductDetailP2ContentBinding detailPDContent2 = (ProductDetailP2ContentBinding) fragment.binding.txtPointEarn;
            // Color is checked only when size is non-empty. Value Red, size L and color Blue give
            // "Red ,L ,Blue". Size L with no color gives "Red ,L". An empty size gives "Red" even
            // when a color is set.
            detailPDContent2.tvSelectedVariant.setText(fragment.getProductViewModel().selectedSize.length() > 0 ? fragment.getProductViewModel().selectedColor.length() > 0 ? getSelectedSku.getValue() + " ," + fragment.getProductViewModel().selectedSize + " ," + fragment.getProductViewModel().selectedColor : getSelectedSku.getValue() + " ," + fragment.getProductViewModel().selectedSize : getSelectedSku.getValue());

            // A zero point count hides the points layout, and any other value, negative included,
            // shows it. For 50 points the builder passed on holds "+ 50 ", together with
            // pointLabel.
            if (getSelectedSku.getMemberPointEarn() != 0) {
                ConstraintLayout layoutEarnPoints = (ConstraintLayout) fragment.binding.pointBenefit;
                Intrinsics.checkNotNullExpressionValue(layoutEarnPoints, "binding.layoutEarnPoints");
                layoutEarnPoints.setVisibility(View.VISIBLE);
                // All three branches write the same text. If no flag is set, the section is shown
                // and tvTempTotal is written by the last branch.
                if (fragment.isDisabled) {
                    TextView textView = fragment.binding.tvTempTotal;
                    StringBuilder builder = new StringBuilder();
                    HashUtils.applyStyledText(builder.append("+ ").append(getSelectedSku.getMemberPointEarn()).append(' '), fragment.pointLabel, textView);
                } else if (fragment.isSilverMember) {
                    TextView textView2 = fragment.binding.tvTempTotal;
                    StringBuilder builder = new StringBuilder();
                    HashUtils.applyStyledText(builder.append("+ ").append(getSelectedSku.getMemberPointEarn()).append(' '), fragment.pointLabel, textView2);
                } else {
                    TextView textView3 = fragment.binding.tvTempTotal;
                    StringBuilder builder = new StringBuilder();
                    HashUtils.applyStyledText(builder.append("+ ").append(getSelectedSku.getMemberPointEarn()).append(' '), fragment.pointLabel, textView3);
                }

            } else {

                ConstraintLayout layoutEarnPoints2 = (ConstraintLayout) fragment.binding.pointBenefit;
                Intrinsics.checkNotNullExpressionValue(layoutEarnPoints2, "binding.layoutEarnPoints");
                layoutEarnPoints2.setVisibility(View.GONE);
            }

            // A missing weight and a null amount both become an empty string, which hides the
            // weight row. Any amount whose toString is non-empty shows it.
            WeightVO weight = getSelectedSku.getWeight();
            Object amount = weight == null ? null : weight.getAmount();
            if (amount == null) {
                amount = "";
            }
            if (amount.toString().length() > 0) {
                View llWeightCart = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).llWeightCart;
                Intrinsics.checkNotNullExpressionValue(llWeightCart, "binding.layoutDetailPD.llWeightCart");
                llWeightCart.setVisibility(View.VISIBLE);
                TextView textView2 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvWeightCart;
                // Weight is read again for the text. The builder holds the amount and a space, for
                // example "2.5 ", and is passed with the symbol, or with an empty string when
                // weight or symbol is null.
                WeightVO weight1 = getSelectedSku.getWeight();
                Object amount1 = weight1 == null ? null : weight1.getAmount();
                if (amount1 == null) {
                    amount1 = "";
                }
                StringBuilder s = new StringBuilder().append(amount1).append(' ');
                WeightVO weight2 = getSelectedSku.getWeight();
                String symbol = weight2 == null ? null : weight2.getSymbol();

                HashUtils.applyStyledText(s, symbol != null ? symbol : "", textView2);

            } else {
                View llWeightCart2 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).llWeightCart;
                Intrinsics.checkNotNullExpressionValue(llWeightCart2, "binding.layoutDetailPD.llWeightCart");
                llWeightCart2.setVisibility(View.GONE);
            }
            View imgClearVariant = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).imgClearVariant;
            Intrinsics.checkNotNullExpressionValue(imgClearVariant, "binding.layoutDetailPD.imgClearVariant");
            imgClearVariant.setVisibility(View.VISIBLE);
            // The price detail layout is hidden on every dismiss that has a selection, whichever
            // price branch follows.
            View layoutPriceDetail = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).layoutPriceDetail;

            layoutPriceDetail.setVisibility(View.GONE);
            // A non-zero promote percent shows a badge such as "15% Off" and prices the SKU at its
            // promote price. Zero hides the badge and the original price, and prices the SKU at
            // its original price.
            if (getSelectedSku.getPromotePercent() != 0) {
                TextView tvPromotePercent = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvPromotePercent;
                Intrinsics.checkNotNullExpressionValue(tvPromotePercent, "binding.layoutDetailPD.tvPromotePercent");
                tvPromotePercent.setVisibility(View.VISIBLE);
                ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvPromotePercent.setText(getSelectedSku.getPromotePercent() + "% Off");
                TextView tvOriginalPrice = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvOriginalPrice;
                Intrinsics.checkNotNullExpressionValue(tvOriginalPrice, "binding.layoutDetailPD.tvOriginalPrice");
                // With a from-to price the struck-out original price is hidden, because the main
                // price shows a range instead.
                tvOriginalPrice.setVisibility(getSelectedSku.getHasFromToPrice() ? View.GONE : View.VISIBLE);
                TextView tvPrice = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvPrice;
                if (!getSelectedSku.getHasFromToPrice()) {
                    TextView tvOriginalPrice2 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvOriginalPrice;
                    StringBuilder sb2 = new StringBuilder();
                    // Prices are cast to long before formatting, which drops any fractional part,
                    // so a price of 1999.9 is formatted from 1999.
                    PriceFormatter.setPriceText((long) getSelectedSku.getOriginalPrice(), sb2, " Ks", tvOriginalPrice2);
                    TextView tvOriginalPrice3 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvOriginalPrice;
                    // Strike through the original price
                    tvOriginalPrice3.setPaintFlags(tvOriginalPrice3.getPaintFlags() | 16);
                    String str2 = UiUtilsKt.formatNumberWithSeparators((long) getSelectedSku.getPromotePrice()) + " Ks";
                    tvPrice.setText(str2);
                } else {
                    // A range price is the formatted from price, " ~ ", the formatted to price and
                    // " Ks". It uses no promotion values.
                    String str3 = UiUtilsKt.formatNumberWithSeparators(getSelectedSku.getFromPrice()) + " ~ " + UiUtilsKt.formatNumberWithSeparators(getSelectedSku.getToPrice()) + " Ks";
                    tvPrice.setText(str3);
                }
            } else {
                TextView tvPromotePercent2 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvPromotePercent;
                Intrinsics.checkNotNullExpressionValue(tvPromotePercent2, "binding.layoutDetailPD.tvPromotePercent");
                tvPromotePercent2.setVisibility(View.GONE);
                TextView tvPromotePercent3 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvPromotePercent;
                Intrinsics.checkNotNullExpressionValue(tvPromotePercent3, "binding.layoutDetailPD.tvPromotePercent");
                tvPromotePercent3.setVisibility(View.GONE);
                TextView tvOriginalPrice4 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvOriginalPrice;
                Intrinsics.checkNotNullExpressionValue(tvOriginalPrice4, "binding.layoutDetailPD.tvOriginalPrice");
                tvOriginalPrice4.setVisibility(View.GONE);
                TextView tvPrice3 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).tvPrice;
                // Without a promotion the original price becomes the main price, and the range
                // case is written the same way as in the promoted branch.
                if (!getSelectedSku.getHasFromToPrice()) {
                    StringBuilder sb4 = new StringBuilder();
                    String str4 = UiUtilsKt.formatNumberWithSeparators((long) getSelectedSku.getOriginalPrice()) + " Ks";
                    sb4.append(str4);
                    tvPrice3.setText(sb4.toString());
                } else {
                    String str5 = UiUtilsKt.formatNumberWithSeparators(getSelectedSku.getFromPrice()) + " ~ " + UiUtilsKt.formatNumberWithSeparators(getSelectedSku.getToPrice()) + " Ks";
                    tvPrice3.setText(str5);
                }
            }
            // Only the first variant value's URL decides whether the color image list is shown,
            // and an empty variant list throws here.
            String url = fragment.getProductViewModel().product.getVariantValues().get(0).getUrl();
            boolean isNullOrEmpty = url == null || url.length() == 0;
            if (!isNullOrEmpty) {
                RecyclerView rvSelectedSKUColorlist = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).rvSelectedSKUColorlist;
                Intrinsics.checkNotNullExpressionValue(rvSelectedSKUColorlist, "binding.layoutDetailPD.rvSelectedSKUColorlist");
                rvSelectedSKUColorlist.setVisibility(View.VISIBLE);

                // The first variant whose name equals the first entry of selectedSkuValues becomes
                // the only item. If none matches, the list is made visible but keeps its earlier
                // adapter.
                for (VariantValue variantValue : fragment.getProductViewModel().product.getVariantValues()) {
                    if (Intrinsics.areEqual(variantValue.getValueName(), fragment.selectedSkuValues.get(0))) {
                        ArrayList<VariantValue> skuImgList = new ArrayList<>();
                        skuImgList.add(variantValue);
                        String selectedSkuValue = fragment.selectedSkuValues.get(0);
                        Intrinsics.checkNotNullExpressionValue(selectedSkuValue, "selectedSkuValueList[0]");
                        // The adapter is stored on the fragment before it is attached, so the
                        // fragment can reach the same instance later.
                        fragment.selectedSkuColorAdapter = new VariantAdapter(skuImgList, selectedSkuValue);
                        RecyclerView rvSelectedSKUColorlist2 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).rvSelectedSKUColorlist;
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not
                        // reversed.
                        rvSelectedSKUColorlist2.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                        RecyclerView recyclerView = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).rvSelectedSKUColorlist;
                        VariantAdapter variantAdapter = fragment.selectedSkuColorAdapter;
                        recyclerView.setAdapter(variantAdapter);
                        break;
                    }
                }
            } else {
                // A null or empty URL for the first variant hides the color image list.
                RecyclerView rvSelectedSKUColorlist3 = ((ProductDetailP2ContentBinding) fragment.binding.txtPointEarn).rvSelectedSKUColorlist;
                Intrinsics.checkNotNullExpressionValue(rvSelectedSKUColorlist3, "binding.layoutDetailPD.rvSelectedSKUColorlist");
                rvSelectedSKUColorlist3.setVisibility(View.GONE);
            }
        }
    }

    public ProductDetailDismissListener(ProductDetailP2Fragment fragment) {
        this.fragment = fragment;
    }
}
