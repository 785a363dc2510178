/*
 * Binds the product variant bottom sheet, inflated from layout_p2_variant_bottom_sheet, to typed
 * fields. inflate() looks up each required child in a fixed order with one nested null check per
 * lookup, and only when every lookup succeeds does it pass the kept views to the constructor;
 * otherwise it throws a NullPointerException naming the first id not found. Some lookups only
 * prove that a view exists and are not kept. The constructor stores each view under its layout
 * name and again under the alias names other screens read, then looks up two more views without
 * any check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VariantBottomSheetBinding implements ViewBinding {
    /**
     * getRoot(), root and rootLayout all return this same LinearLayout.
     */
    public final LinearLayout rootView;
    /**
     * Also reachable as increaseButton and ivIncrease. All three names hold one object, so a
     * listener set through one is seen through the others.
     */
    public final ImageView btnCountIncreaseP2;
    /**
     * Likewise shared with reduceButton and ivReduce.
     */
    public final ImageView btnCountReduceP2;
    /**
     * Also reachable as quantityInput and etQty.
     */
    public final EditText etItemCount;
    /**
     * Also reachable as itemImage and ivProduct.
     */
    public final ImageView ivItem;
    /**
     * Also reachable as addToCartLayout; layoutBuyNow below is also buyNowLayout.
     */
    public final RelativeLayout layoutAddToCartP2;
    public final RelativeLayout layoutBuyNow;
    /**
     * layoutLoading, the three variant layouts, tvDate, tvSelectV1, tvSelectV2 and tvVariantMsg
     * are the only views here with no alias field.
     */
    public final LinearLayout layoutLoading;
    /**
     * Only three variant layouts have fields. inflate() also requires a layoutVariant4 to exist,
     * but no field holds it.
     */
    public final LinearLayout layoutVariant1;
    public final LinearLayout layoutVariant2;
    public final LinearLayout layoutVariant3;
    /**
     * Also reachable as weightCartLayout.
     */
    public final LinearLayout llWeightCart;
    /**
     * Each list is also reachable as variant1List to variant4List, in the same order.
     */
    public final RecyclerView rvVariant1;
    public final RecyclerView rvVariant2;
    public final RecyclerView rvVariant3;
    public final RecyclerView rvVariant4;
    public final TextView tvDate;
    /**
     * Also reachable as itemNameText and tvProductName.
     */
    public final TextView tvItemName;
    /**
     * Also reachable as originalPriceText; the promotional price below is aliased as tvPrice.
     */
    public final TextView tvOriginalPriceVSheet;
    public final TextView tvPromoPriceVSheet;
    public final TextView tvSelectV1;
    public final TextView tvSelectV2;
    /**
     * The only select label with an alias, selectV3Text.
     */
    public final TextView tvSelectV3;
    /**
     * Also reachable as variationTitleText.
     */
    public final TextView tvTitleVariation;
    /**
     * The four variant labels are also reachable as variant1Text to variant4Text.
     */
    public final TextView tvVariant1;
    public final TextView tvVariant2;
    public final TextView tvVariant3;
    public final TextView tvVariant4;
    public final TextView tvVariantMsg;
    /**
     * Also reachable as weightText.
     */
    public final TextView tvWeightBottomSheet;
    // The names the product detail screens use for the views above.
    public final LinearLayout root;
    /** The sheet's root under the name the quantity editor reads. */
    public final LinearLayout rootLayout;
    public final EditText quantityInput;
    public final EditText etQty;
    public final ImageView increaseButton;
    public final ImageView ivIncrease;
    public final ImageView reduceButton;
    public final ImageView ivReduce;
    public final LinearLayout weightCartLayout;
    public final TextView weightText;
    public final TextView variant1Text;
    public final TextView variant2Text;
    public final TextView variant3Text;
    public final TextView variant4Text;
    public final RecyclerView variant1List;
    public final RecyclerView variant2List;
    public final RecyclerView variant3List;
    public final RecyclerView variant4List;
    public final RelativeLayout addToCartLayout;
    public final RelativeLayout buyNowLayout;
    public final ImageView itemImage;
    public final ImageView ivProduct;
    public final TextView itemNameText;
    public final TextView tvProductName;
    public final TextView originalPriceText;
    public final TextView tvPrice;
    public final TextView selectV3Text;
    public final TextView variationTitleText;
    /**
     * Unlike every other field, these two come from unchecked findViewById calls in the
     * constructor, so they are null when the inflated layout has no view with that id.
     */
    public final LinearLayout variantGroup;
    public final ImageView variationIcon;

    @Override
    public final View getRoot() {
        // Returns the LinearLayout given to the constructor, which inflate() casts from the
        // inflated view.
        return rootView;
    }

    /**
     * Inflates the sheet without attaching it to viewGroup, which only supplies layout parameters,
     * then verifies its children. id is advanced before each lookup, and later ids are never
     * looked up once one fails. For example, if only rvVariant3 is absent, every lookup through
     * rvVariant2 succeeds, id becomes rvVariant3's id, that lookup returns null, and the exception
     * names rvVariant3.
     */
    public static VariantBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Set before inflation so that it already names the first lookup if that one fails.
        int id = R.id.BtnAddToCart;
        View inflate = inflater.inflate(R.layout.layout_p2_variant_bottom_sheet, viewGroup, false);
        // Presence-only check: the add-to-cart TextView must exist but is not stored. Removing it
        // from the layout makes inflate() throw even though no field refers to it.
        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.BtnAddToCart) != null) {
            id = R.id.BtnBuyNow;
            // Presence-only check, like BtnAddToCart.
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.BtnBuyNow) != null) {
                id = R.id.btnCountIncreaseP2;
                // First kept view. The cast means a view with this id but of another type throws
                // ClassCastException instead of being reported as not found; the same holds for
                // every lookup below.
                ImageView btnCountIncreaseP2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCountIncreaseP2);
                if (btnCountIncreaseP2 != null) {
                    id = R.id.btnCountReduceP2;
                    ImageView btnCountReduceP2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCountReduceP2);
                    if (btnCountReduceP2 != null) {
                        id = R.id.card_item;
                        // Presence-only check: card_item is required but not kept.
                        if ((CardView) ViewBindings.findChildViewById(inflate, R.id.card_item) != null) {
                            id = R.id.etItemCount;
                            EditText etItemCount = (EditText) ViewBindings.findChildViewById(inflate, R.id.etItemCount);
                            if (etItemCount != null) {
                                id = R.id.iconCart;
                                // This lookup and the next two, iconCart1P2 and ivCart, are
                                // presence-only checks.
                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iconCart) != null) {
                                    id = R.id.iconCart1P2;
                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iconCart1P2) != null) {
                                        id = R.id.ivCart;
                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCart) != null) {
                                            id = R.id.ivItem;
                                            ImageView ivItem = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivItem);
                                            if (ivItem != null) {
                                                id = R.id.layoutAddToCartP2;
                                                // The add-to-cart and buy-now containers are kept,
                                                // unlike the BtnAddToCart and BtnBuyNow TextViews
                                                // checked at the start.
                                                RelativeLayout layoutAddToCartP2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAddToCartP2);
                                                if (layoutAddToCartP2 != null) {
                                                    id = R.id.layoutBuyNow;
                                                    RelativeLayout layoutBuyNow = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBuyNow);
                                                    if (layoutBuyNow != null) {
                                                        id = R.id.layoutLoading;
                                                        // Kept under its own name only.
                                                        LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutLoading);
                                                        if (layoutLoading != null) {
                                                            id = R.id.layoutUnpairedVariant1;
                                                            // layoutUnpairedVariant1 and layoutUnpairedVariant2
                                                            // are presence-only checks.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutUnpairedVariant1) != null) {
                                                                id = R.id.layoutUnpairedVariant2;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutUnpairedVariant2) != null) {
                                                                    id = R.id.layoutVariant1;
                                                                    LinearLayout layoutVariant1 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVariant1);
                                                                    if (layoutVariant1 != null) {
                                                                        id = R.id.layoutVariant2;
                                                                        LinearLayout layoutVariant2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVariant2);
                                                                        if (layoutVariant2 != null) {
                                                                            id = R.id.layoutVariant3;
                                                                            LinearLayout layoutVariant3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVariant3);
                                                                            if (layoutVariant3 != null) {
                                                                                id = R.id.layoutVariant4;
                                                                                // Required to exist even though the constructor has
                                                                                // no parameter for it.
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVariant4) != null) {
                                                                                    id = R.id.llWeightCart;
                                                                                    LinearLayout llWeightCart = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llWeightCart);
                                                                                    if (llWeightCart != null) {
                                                                                        id = R.id.rvUnPairedVariant1;
                                                                                        // Both unpaired RecyclerViews are presence-only
                                                                                        // checks.
                                                                                        if ((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvUnPairedVariant1) != null) {
                                                                                            id = R.id.rvUnPairedVariant2;
                                                                                            if ((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvUnPairedVariant2) != null) {
                                                                                                id = R.id.rvVariant1;
                                                                                                // All four variant lists are required, so a layout
                                                                                                // with fewer than four makes inflate() throw.
                                                                                                RecyclerView rvVariant1 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvVariant1);
                                                                                                if (rvVariant1 != null) {
                                                                                                    id = R.id.rvVariant2;
                                                                                                    RecyclerView rvVariant2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvVariant2);
                                                                                                    if (rvVariant2 != null) {
                                                                                                        id = R.id.rvVariant3;
                                                                                                        RecyclerView rvVariant3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvVariant3);
                                                                                                        if (rvVariant3 != null) {
                                                                                                            id = R.id.rvVariant4;
                                                                                                            RecyclerView rvVariant4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvVariant4);
                                                                                                            if (rvVariant4 != null) {
                                                                                                                id = R.id.tvAvailableQty;
                                                                                                                // Presence-only check: tvAvailableQty is required
                                                                                                                // but no field holds it.
                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvAvailableQty) != null) {
                                                                                                                    id = R.id.tvDate;
                                                                                                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                                                                                                                    if (tvDate != null) {
                                                                                                                        id = R.id.tvItemName;
                                                                                                                        TextView tvItemName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvItemName);
                                                                                                                        if (tvItemName != null) {
                                                                                                                            id = R.id.tvOriginalPriceVSheet;
                                                                                                                            // The original and promotional price views are both
                                                                                                                            // required, even though each is shown under a
                                                                                                                            // separate alias.
                                                                                                                            TextView tvOriginalPriceVSheet = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOriginalPriceVSheet);
                                                                                                                            if (tvOriginalPriceVSheet != null) {
                                                                                                                                id = R.id.tvPromoPriceVSheet;
                                                                                                                                TextView tvPromoPriceVSheet = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPromoPriceVSheet);
                                                                                                                                if (tvPromoPriceVSheet != null) {
                                                                                                                                    id = R.id.tvSelectV1;
                                                                                                                                    // All three select labels are required and kept.
                                                                                                                                    TextView tvSelectV1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectV1);
                                                                                                                                    if (tvSelectV1 != null) {
                                                                                                                                        id = R.id.tvSelectV2;
                                                                                                                                        TextView tvSelectV2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectV2);
                                                                                                                                        if (tvSelectV2 != null) {
                                                                                                                                            id = R.id.tvSelectV3;
                                                                                                                                            TextView tvSelectV3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectV3);
                                                                                                                                            if (tvSelectV3 != null) {
                                                                                                                                                id = R.id.tvTitleVariation;
                                                                                                                                                TextView tvTitleVariation = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitleVariation);
                                                                                                                                                if (tvTitleVariation != null) {
                                                                                                                                                    id = R.id.tvUnPairedVariant1;
                                                                                                                                                    // Both unpaired-variant TextViews are presence-only
                                                                                                                                                    // checks.
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvUnPairedVariant1) != null) {
                                                                                                                                                        id = R.id.tvUnPairedVariant2;
                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvUnPairedVariant2) != null) {
                                                                                                                                                            id = R.id.tvVariant1;
                                                                                                                                                            // The four variant labels are required and kept in
                                                                                                                                                            // order, matching the four lists above.
                                                                                                                                                            TextView tvVariant1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariant1);
                                                                                                                                                            if (tvVariant1 != null) {
                                                                                                                                                                id = R.id.tvVariant2;
                                                                                                                                                                TextView tvVariant2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariant2);
                                                                                                                                                                if (tvVariant2 != null) {
                                                                                                                                                                    id = R.id.tvVariant3;
                                                                                                                                                                    TextView tvVariant3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariant3);
                                                                                                                                                                    if (tvVariant3 != null) {
                                                                                                                                                                        id = R.id.tvVariant4;
                                                                                                                                                                        TextView tvVariant4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariant4);
                                                                                                                                                                        if (tvVariant4 != null) {
                                                                                                                                                                            id = R.id.tvVariantMsg;
                                                                                                                                                                            TextView tvVariantMsg = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariantMsg);
                                                                                                                                                                            if (tvVariantMsg != null) {
                                                                                                                                                                                id = R.id.tvWeightBottomSheet;
                                                                                                                                                                                // Last lookup; if it succeeds, every required id has
                                                                                                                                                                                // been found and the binding is built.
                                                                                                                                                                                TextView tvWeightBottomSheet = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWeightBottomSheet);
                                                                                                                                                                                if (tvWeightBottomSheet != null) {
                                                                                                                                                                                    // The inflated root is cast to LinearLayout; a root
                                                                                                                                                                                    // of another type throws ClassCastException here,
                                                                                                                                                                                    // after all child checks have passed.
                                                                                                                                                                                    return new VariantBottomSheetBinding((LinearLayout) inflate, btnCountIncreaseP2, btnCountReduceP2, etItemCount, ivItem, layoutAddToCartP2, layoutBuyNow, layoutLoading, layoutVariant1, layoutVariant2, layoutVariant3, llWeightCart, rvVariant1, rvVariant2, rvVariant3, rvVariant4, tvDate, tvItemName, tvOriginalPriceVSheet, tvPromoPriceVSheet, tvSelectV1, tvSelectV2, tvSelectV3, tvTitleVariation, tvVariant1, tvVariant2, tvVariant3, tvVariant4, tvVariantMsg, tvWeightBottomSheet);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id naming it. getResourceName turns the int
        // into the resource's package, type and entry name, so the message is the fixed prefix
        // followed by that name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Public, so a binding can also be built from views found some other way; nothing here checks
     * for null, so a null argument is stored as is in its field and every alias of it.
     */
    public VariantBottomSheetBinding(LinearLayout rootView, ImageView btnCountIncreaseP2, ImageView btnCountReduceP2,
            EditText etItemCount, ImageView ivItem, RelativeLayout layoutAddToCartP2, RelativeLayout layoutBuyNow,
            LinearLayout layoutLoading, LinearLayout layoutVariant1, LinearLayout layoutVariant2,
            LinearLayout layoutVariant3, LinearLayout llWeightCart, RecyclerView rvVariant1, RecyclerView rvVariant2,
            RecyclerView rvVariant3, RecyclerView rvVariant4, TextView tvDate, TextView tvItemName,
            TextView tvOriginalPriceVSheet, TextView tvPromoPriceVSheet, TextView tvSelectV1, TextView tvSelectV2,
            TextView tvSelectV3, TextView tvTitleVariation, TextView tvVariant1, TextView tvVariant2,
            TextView tvVariant3, TextView tvVariant4, TextView tvVariantMsg, TextView tvWeightBottomSheet) {
        // Each view is stored first under its layout name; the alias fields that follow receive
        // the same references, so both names always point to one object.
        this.rootView = rootView;
        this.btnCountIncreaseP2 = btnCountIncreaseP2;
        this.btnCountReduceP2 = btnCountReduceP2;
        this.etItemCount = etItemCount;
        this.ivItem = ivItem;
        this.layoutAddToCartP2 = layoutAddToCartP2;
        this.layoutBuyNow = layoutBuyNow;
        this.layoutLoading = layoutLoading;
        this.layoutVariant1 = layoutVariant1;
        this.layoutVariant2 = layoutVariant2;
        this.layoutVariant3 = layoutVariant3;
        this.llWeightCart = llWeightCart;
        this.rvVariant1 = rvVariant1;
        this.rvVariant2 = rvVariant2;
        this.rvVariant3 = rvVariant3;
        this.rvVariant4 = rvVariant4;
        this.tvDate = tvDate;
        this.tvItemName = tvItemName;
        this.tvOriginalPriceVSheet = tvOriginalPriceVSheet;
        this.tvPromoPriceVSheet = tvPromoPriceVSheet;
        this.tvSelectV1 = tvSelectV1;
        this.tvSelectV2 = tvSelectV2;
        this.tvSelectV3 = tvSelectV3;
        this.tvTitleVariation = tvTitleVariation;
        this.tvVariant1 = tvVariant1;
        this.tvVariant2 = tvVariant2;
        this.tvVariant3 = tvVariant3;
        this.tvVariant4 = tvVariant4;
        this.tvVariantMsg = tvVariantMsg;
        this.tvWeightBottomSheet = tvWeightBottomSheet;
        // The alias block reads only parameters, not fields, so its position relative to the
        // assignments above does not change any result.
        this.root = rootView;
        this.rootLayout = rootView;
        this.quantityInput = etItemCount;
        this.etQty = etItemCount;
        this.increaseButton = btnCountIncreaseP2;
        this.ivIncrease = btnCountIncreaseP2;
        this.reduceButton = btnCountReduceP2;
        this.ivReduce = btnCountReduceP2;
        this.weightCartLayout = llWeightCart;
        this.weightText = tvWeightBottomSheet;
        this.variant1Text = tvVariant1;
        this.variant2Text = tvVariant2;
        this.variant3Text = tvVariant3;
        this.variant4Text = tvVariant4;
        this.variant1List = rvVariant1;
        this.variant2List = rvVariant2;
        this.variant3List = rvVariant3;
        this.variant4List = rvVariant4;
        this.addToCartLayout = layoutAddToCartP2;
        this.buyNowLayout = layoutBuyNow;
        this.itemImage = ivItem;
        this.ivProduct = ivItem;
        this.itemNameText = tvItemName;
        this.tvProductName = tvItemName;
        this.originalPriceText = tvOriginalPriceVSheet;
        // tvPrice receives the promotional price view, while the original price view goes to
        // originalPriceText.
        this.tvPrice = tvPromoPriceVSheet;
        this.selectV3Text = tvSelectV3;
        this.variationTitleText = tvTitleVariation;
        // findViewById searches rootView and its descendants. Its generic return type lets the
        // result be assigned straight to LinearLayout and ImageView, with a ClassCastException at
        // assignment if the view found has another type.
        this.variantGroup = rootView.findViewById(R.id.variantGroup);
        this.variationIcon = rootView.findViewById(R.id.variationIcon);
    }
}
