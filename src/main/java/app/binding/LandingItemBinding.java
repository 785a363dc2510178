/*
 * Binds two unrelated layouts under one class. Layout 1 is a product row card built by inflate;
 * layout 0 is a registration form bound from an existing view by bind. Each constructor fills the
 * base fields and then alias fields pointing at the same view objects, so code written against
 * either naming reads and changes the same widgets. Field names follow the product row, but in
 * layout 0 they hold form views; for example, cartButton holds the view with id passwordEditText.
 * getRoot casts rootView by layoutType, and a missing id stops construction with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LandingItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class the fields come from.
    public final int layoutType;
    /**
     * Typed FrameLayout because both roots, CardView in layout 1 and NestedScrollView in layout 0,
     * extend FrameLayout.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final View addButton;
    /**
     * Typed TextView because layout 1 passes a MaterialButton and layout 0 a TextInputEditText,
     * and both are TextView subclasses.
     */
    @androidx.annotation.NonNull
    public final TextView cartButton;
    /**
     * A CardView (card_promo) in layout 1 and a TextInputEditText (dobEditText) in layout 0.
     */
    @androidx.annotation.NonNull
    public final View promoCard;
    /**
     * In layout 1 this is the row's root card itself, the same object as rootView; in layout 0 it
     * is the nameEditText input.
     */
    @androidx.annotation.NonNull
    public final View saveCard;
    @androidx.annotation.NonNull
    public final ImageView saveImage;
    @androidx.annotation.NonNull
    public final ImageView saveMyPageImage;
    @androidx.annotation.NonNull
    public final ImageView itemImage;
    /**
     * View-typed fields hold different widget kinds per layout. soldImage, for example, is an
     * ImageView in layout 1 and the confirmPasswordEditText input in layout 0.
     */
    @androidx.annotation.NonNull
    public final View soldImage;
    @androidx.annotation.NonNull
    public final LinearLayout soldCountLayout;
    @androidx.annotation.NonNull
    public final LinearLayout addCountLayout;
    @androidx.annotation.NonNull
    public final View descLayout;
    /**
     * A ProgressBar in layout 1 but the confirmPasswordTIL TextInputLayout in layout 0.
     */
    @androidx.annotation.NonNull
    public final View progressBar;
    @androidx.annotation.NonNull
    public final View removeButton;
    @androidx.annotation.NonNull
    public final RelativeLayout saveMyPageLayout;
    @androidx.annotation.NonNull
    public final TextView buyOneLabel;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView itemNameText;
    @androidx.annotation.NonNull
    public final View originalPriceText;
    @androidx.annotation.NonNull
    public final View productCountText;
    @androidx.annotation.NonNull
    public final View promoPriceText;
    /**
     * In layout 0 this holds a ConstraintLayout (layoutRegisterBack), not a text view.
     */
    @androidx.annotation.NonNull
    public final View promotePercentText;
    /**
     * In layout 0 this holds a CircleImageView (ivProfileImage); tvWishListCount aliases the same
     * object.
     */
    @androidx.annotation.NonNull
    public final View saveTotalText;
    @androidx.annotation.NonNull
    public final TextView soldText;
    // The fields below alias views above under the id-derived names some callers use.
    @androidx.annotation.NonNull
    public final View btnAddCount;
    /**
     * Alias of cartButton, so in layout 0 it is the password input rather than a button.
     */
    @androidx.annotation.NonNull
    public final View btnAddToCart;
    @androidx.annotation.NonNull
    public final View btnRemoveCount;
    @androidx.annotation.NonNull
    public final LinearLayout lyaddCount;
    @androidx.annotation.NonNull
    public final TextView tvDate;
    @androidx.annotation.NonNull
    public final View tvOriginalItemPrice;
    @androidx.annotation.NonNull
    public final View tvProductCount;
    @androidx.annotation.NonNull
    public final View tvPromoPrice;
    @androidx.annotation.NonNull
    public final View tvPromotePercent;
    /** The count text and minus button under the names the shared click dispatcher uses; layout 0 has no count text. */
    public final TextView tvQuantity;
    /**
     * The same object as removeButton, btnRemoveCount and decreaseButton. A click listener set
     * through any of these names replaces one set through another, since they all refer to one
     * view.
     */
    public final View btnMinus;
    /** The wish-list toggle, its count and the saved state the row was bound with. */
    public final ImageView ivWishList;
    public final View tvWishListCount;
    /**
     * In both layouts this is the RelativeLayout passed as saveMyPageLayout: rlImgSaveMyPage in
     * layout 1 and rlProfileImage in layout 0.
     */
    public final View savedIndicator;
    /** The count text and plus/minus buttons under the names the recommended-product click handlers use. */
    public final View quantityText;
    public final View increaseButton;
    public final View decreaseButton;

    /**
     * Layout 1 constructor, called by inflate with arguments in field order. rootView and saveCard
     * receive the same root card.
     */
    public LandingItemBinding(CardView rootView, ImageButton addButton, MaterialButton cartButton, CardView promoCard,
            CardView saveCard, ImageView saveImage, ImageView saveMyPageImage, ImageView itemImage,
            ImageView soldImage, LinearLayout soldCountLayout, LinearLayout addCountLayout, LinearLayout descLayout,
            ProgressBar progressBar, ImageButton removeButton, RelativeLayout saveMyPageLayout, TextView buyOneLabel,
            TextView dateText, TextView itemNameText, TextView originalPriceText, TextView productCountText,
            TextView promoPriceText, TextView promotePercentText, TextView saveTotalText, TextView soldText) {
        // CardView and NestedScrollView are unrelated classes, so the first argument's type picks
        // between the two constructors.
        layoutType = 1;
        this.rootView = rootView;
        this.addButton = addButton;
        this.cartButton = cartButton;
        this.promoCard = promoCard;
        this.saveCard = saveCard;
        this.saveImage = saveImage;
        this.saveMyPageImage = saveMyPageImage;
        this.itemImage = itemImage;
        this.soldImage = soldImage;
        this.soldCountLayout = soldCountLayout;
        this.addCountLayout = addCountLayout;
        this.descLayout = descLayout;
        this.progressBar = progressBar;
        this.removeButton = removeButton;
        this.saveMyPageLayout = saveMyPageLayout;
        this.buyOneLabel = buyOneLabel;
        this.dateText = dateText;
        this.itemNameText = itemNameText;
        this.originalPriceText = originalPriceText;
        this.productCountText = productCountText;
        this.promoPriceText = promoPriceText;
        this.promotePercentText = promotePercentText;
        this.saveTotalText = saveTotalText;
        this.soldText = soldText;
        // Aliases are assigned from the same parameters as the base fields, so btnAddCount,
        // increaseButton and addButton are, for example, one ImageButton.
        this.btnAddCount = addButton;
        this.btnAddToCart = cartButton;
        this.btnRemoveCount = removeButton;
        this.lyaddCount = addCountLayout;
        this.tvDate = dateText;
        this.tvOriginalItemPrice = originalPriceText;
        this.tvProductCount = productCountText;
        this.tvPromoPrice = promoPriceText;
        this.tvPromotePercent = promotePercentText;
        // tvQuantity can take productCountText here because this constructor's parameter is a
        // TextView.
        this.tvQuantity = productCountText;
        this.btnMinus = removeButton;
        this.ivWishList = saveImage;
        this.tvWishListCount = saveTotalText;
        this.savedIndicator = saveMyPageLayout;
        this.quantityText = productCountText;
        this.increaseButton = addButton;
        this.decreaseButton = removeButton;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        // Only the two constructors set layoutType, to 0 or 1, so the default branch means layout
        // 1.
        switch (layoutType) {
            case 0:
                return (androidx.core.widget.NestedScrollView) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Layout 0 constructor, used by bind. Its parameter order differs from both the field order
     * and the layout 1 constructor, so argument position alone decides which form view lands in
     * which field.
     */
    public LandingItemBinding(NestedScrollView rootView, CheckBox addButton, TextInputEditText cartButton,
            TextInputLayout progressBar, ConstraintLayout promotePercentText, TextInputEditText promoCard,
            TextInputLayout removeButton, ImageView saveImage, ImageView saveMyPageImage, ImageView itemImage,
            LinearLayout soldCountLayout, TextInputEditText saveCard, TextInputLayout originalPriceText,
            TextInputEditText soldImage, TextInputLayout productCountText, TextInputEditText descLayout,
            TextInputLayout promoPriceText, CircleImageView saveTotalText, RelativeLayout saveMyPageLayout,
            Button soldText, LinearLayout addCountLayout, TextView buyOneLabel, TextView dateText,
            TextView itemNameText) {
        layoutType = 0;
        this.rootView = rootView;
        this.addButton = addButton;
        this.cartButton = cartButton;
        this.progressBar = progressBar;
        this.promotePercentText = promotePercentText;
        this.promoCard = promoCard;
        this.removeButton = removeButton;
        this.saveImage = saveImage;
        this.saveMyPageImage = saveMyPageImage;
        this.itemImage = itemImage;
        this.soldCountLayout = soldCountLayout;
        this.saveCard = saveCard;
        this.originalPriceText = originalPriceText;
        this.soldImage = soldImage;
        this.productCountText = productCountText;
        this.descLayout = descLayout;
        this.promoPriceText = promoPriceText;
        this.saveTotalText = saveTotalText;
        this.saveMyPageLayout = saveMyPageLayout;
        this.soldText = soldText;
        this.addCountLayout = addCountLayout;
        this.buyOneLabel = buyOneLabel;
        this.dateText = dateText;
        this.itemNameText = itemNameText;
        this.btnAddCount = addButton;
        this.btnAddToCart = cartButton;
        this.btnRemoveCount = removeButton;
        this.lyaddCount = addCountLayout;
        this.tvDate = dateText;
        this.tvOriginalItemPrice = originalPriceText;
        this.tvProductCount = productCountText;
        this.tvPromoPrice = promoPriceText;
        this.tvPromotePercent = promotePercentText;
        // productCountText is a TextInputLayout here, which is not a TextView, so tvQuantity stays
        // null. Callers must check it before use in layout 0.
        this.tvQuantity = null;
        this.btnMinus = removeButton;
        this.ivWishList = saveImage;
        this.tvWishListCount = saveTotalText;
        this.savedIndicator = saveMyPageLayout;
        // quantityText still receives the TextInputLayout because it is typed View.
        this.quantityText = productCountText;
        this.increaseButton = addButton;
        this.decreaseButton = removeButton;
    }

    @NonNull
    public static LandingItemBinding inflateLandingItem(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Delegates to inflate, so both names produce a layout 1 binding.
        return inflate(inflater, parent);
    }

    @NonNull
    public static LandingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the row is not added to parent, and parent only supplies layout
        // params for the root.
        View view = inflater.inflate(R.layout.row_landing_item_new_boein, parent, false);
        // i holds the id about to be looked up, so the throw at the end names the first missing
        // view. If add_product and btn_add_to_cart exist but card_promo does not, the message ends
        // with card_promo's full resource name.
        int i = R.id.add_product;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.add_product);
        if (imageButton != null) {
            i = R.id.btn_add_to_cart;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_add_to_cart);
            if (materialButton != null) {
                i = R.id.card_promo;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_promo);
                if (cardView != null) {
                    // The root is cast without a lookup, and only after three lookups succeed. A
                    // root that is not a CardView throws ClassCastException here, not the
                    // missing-view error.
                    CardView cardView2 = (CardView) view;
                    i = R.id.imgSave;
                    // imgSave ends up in saveImage and in the ivWishList alias.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSave);
                    if (imageView != null) {
                        i = R.id.imgSaveMyPage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSaveMyPage);
                        if (imageView2 != null) {
                            i = R.id.ivItem;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItem);
                            if (imageView3 != null) {
                                i = R.id.ivSold;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSold);
                                if (imageView4 != null) {
                                    i = R.id.llSoldCount;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSoldCount);
                                    if (linearLayout != null) {
                                        // lyaddCount ends up in addCountLayout and in the
                                        // lyaddCount alias.
                                        i = R.id.lyaddCount;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyaddCount);
                                        if (linearLayout2 != null) {
                                            i = R.id.productDescLayout;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.productDescLayout);
                                            if (linearLayout3 != null) {
                                                i = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    i = R.id.remove_product;
                                                    // remove_product ends up in removeButton and in
                                                    // btnRemoveCount, btnMinus and decreaseButton.
                                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.remove_product);
                                                    if (imageButton2 != null) {
                                                        i = R.id.rlImgSaveMyPage;
                                                        // rlImgSaveMyPage ends up in saveMyPageLayout and
                                                        // savedIndicator.
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImgSaveMyPage);
                                                        if (relativeLayout != null) {
                                                            i = R.id.tvBuyOneLblNewArrival;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBuyOneLblNewArrival);
                                                            if (textView != null) {
                                                                i = R.id.tvDate;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvItemName;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvOriginalItemPrice;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalItemPrice);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tv_product_count;
                                                                            // tv_product_count ends up in productCountText,
                                                                            // tvProductCount, tvQuantity and quantityText.
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_count);
                                                                            if (textView5 != null) {
                                                                                i = R.id.tvPromoItemPrice;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoItemPrice);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.tvPromotePercent;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotePercent);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.tvSaveTotalCount;
                                                                                        // tvSaveTotalCount ends up in saveTotalText and
                                                                                        // tvWishListCount.
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveTotalCount);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.tvSold;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSold);
                                                                                            if (textView9 != null) {
                                                                                                // Arguments follow the layout 1 constructor's
                                                                                                // parameter order, and cardView2 appears twice, as
                                                                                                // rootView and as saveCard.
                                                                                                return new LandingItemBinding(cardView2, imageButton, materialButton, cardView, cardView2, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, progressBar, imageButton2, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Binds layout 0, fragment_register_mypet.
     */
    @NonNull
    public static LandingItemBinding bind(@NonNull View rootView) {
        // Java evaluates arguments left to right, so require checks ids in this order and the
        // first missing one throws. Each result is then cast, so rootView must be a
        // NestedScrollView and a view of another class under one of these ids throws
        // ClassCastException. By position, addButton gets cbAgree, progressBar gets
        // confirmPasswordTIL, saveTotalText gets ivProfileImage and soldText gets btnRegister.
        return new LandingItemBinding((NestedScrollView) rootView, (CheckBox) require(rootView, R.id.cbAgree),
                (TextInputEditText) require(rootView, R.id.passwordEditText),
                (TextInputLayout) require(rootView, R.id.confirmPasswordTIL),
                (ConstraintLayout) require(rootView, R.id.layoutRegisterBack),
                (TextInputEditText) require(rootView, R.id.dobEditText), (TextInputLayout) require(rootView, R.id.dobTIL),
                (ImageView) require(rootView, R.id.ivRules), (ImageView) require(rootView, R.id.ivCamera),
                (ImageView) require(rootView, R.id.ivAddPhoto), (LinearLayout) require(rootView, R.id.llRegisterForm),
                (TextInputEditText) require(rootView, R.id.nameEditText), (TextInputLayout) require(rootView, R.id.nameTIL),
                (TextInputEditText) require(rootView, R.id.confirmPasswordEditText),
                (TextInputLayout) require(rootView, R.id.passwordTIL),
                (TextInputEditText) require(rootView, R.id.phoneEditText), (TextInputLayout) require(rootView, R.id.phoneTIL),
                (CircleImageView) require(rootView, R.id.ivProfileImage),
                (RelativeLayout) require(rootView, R.id.rlProfileImage), (Button) require(rootView, R.id.btnRegister),
                (LinearLayout) require(rootView, R.id.llAgree), (TextView) require(rootView, R.id.tvRegisterTitle),
                (TextView) require(rootView, R.id.tvAgree), (TextView) require(rootView, R.id.tvRegisterNote));
    }

    /**
     * Looks up one id under rootView and throws at once if it is absent. Unlike inflate, it needs
     * no running id variable because the id is its own argument.
     */
    private static View require(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
