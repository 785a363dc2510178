/*
 * Builds and holds the views of one buy-one-get-one product row, so adapters and click handlers
 * can reach them without repeated lookups. inflate creates the row from its layout and looks up
 * each required child by id in a fixed order. If every lookup succeeds, it passes the found views
 * to the constructor; the first missing id stops the search and raises an exception that names it.
 * The constructor stores each view once under a layout-style name and again under one or more
 * alias names, so different callers share the same view objects. Every field is final and set once
 * in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BuyOneGetOneItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and also stored as root. inflate gets it by casting the
   * inflated layout root to CardView, so that layout's root element must be a CardView.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageButton addProductButton;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final View buyView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView viewMoreImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout soldLayout;

  @NonNull
  public final LinearLayout addCountLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton removeProductButton;

  @NonNull
  public final RelativeLayout saveMyPageLayout;

  @NonNull
  public final LinearLayout tempViewMoreLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final TextView promoPriceText;

  @NonNull
  public final TextView promotePercentText;

  @NonNull
  public final TextView saveTotalCountText;

  @NonNull
  public final TextView soldText;

  // The names the product list adapter and its listeners use for the same views.
  public final CardView root;
  /**
   * Each alias below is the same object as its layout-style field, not a copy. decreaseButton,
   * btnMinus and ivAdd are all removeProductButton, so a click listener set through one name
   * replaces a listener set through another.
   */
  public final ImageButton decreaseButton;
  /**
   * Same object as addProductButton.
   */
  public final ImageButton increaseButton;
  /**
   * quantityText and tvQuantity are both productCountText, so text set through any of the three
   * names shows in the one view.
   */
  public final TextView quantityText;
  /**
   * favIcon and ivWishList are both saveImage.
   */
  public final ImageView favIcon;
  /**
   * wishCountIcon and savedIndicator are both saveMyPageLayout.
   */
  public final RelativeLayout wishCountIcon;
  /**
   * wishCountText and tvWishListCount are both saveTotalCountText.
   */
  public final TextView wishCountText;
  public final ImageView productImage;
  public final TextView tvItemName;
  public final TextView tvPromotePercent;

  /** The count text and minus button under the names the shared click dispatcher uses. */
  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ImageButton btnMinus;

  /** Further views under the names the item adapters use. */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout tempViewMore;

  @NonNull
  public final ConstraintLayout dataLy;

  @NonNull
  public final LinearLayout lyaddCount;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final TextView tvOriginalItemPrice;

  /** The minus button, the wish-list toggle, its count and the saved state the row was bound with. */
  public final ImageButton ivAdd;

  public final ImageView ivWishList;

  public final TextView tvWishListCount;

  public final RelativeLayout savedIndicator;

  /**
   * Takes the 22 views in the order inflate collects them. The non-null annotations are not
   * checked here; inflate meets them by throwing before it ever reaches this constructor.
   */
  public BuyOneGetOneItemBinding(@NonNull CardView rootCard,
      @NonNull ImageButton addProductButton, @NonNull MaterialButton addToCartButton,
      @NonNull View buyView, @NonNull ConstraintLayout dataLayout, @NonNull ImageView saveImage,
      @NonNull ImageView viewMoreImage, @NonNull ImageView itemImage,
      @NonNull LinearLayout soldLayout, @NonNull LinearLayout addCountLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageButton removeProductButton,
      @NonNull RelativeLayout saveMyPageLayout, @NonNull LinearLayout tempViewMoreLayout,
      @NonNull TextView dateText, @NonNull TextView itemNameText,
      @NonNull TextView originalPriceText, @NonNull TextView productCountText,
      @NonNull TextView promoPriceText, @NonNull TextView promotePercentText,
      @NonNull TextView saveTotalCountText, @NonNull TextView soldText) {
    this.rootCard = rootCard;
    this.addProductButton = addProductButton;
    this.addToCartButton = addToCartButton;
    this.buyView = buyView;
    this.dataLayout = dataLayout;
    this.saveImage = saveImage;
    this.viewMoreImage = viewMoreImage;
    this.itemImage = itemImage;
    this.soldLayout = soldLayout;
    this.addCountLayout = addCountLayout;
    this.progressBar = progressBar;
    this.removeProductButton = removeProductButton;
    this.saveMyPageLayout = saveMyPageLayout;
    this.tempViewMoreLayout = tempViewMoreLayout;
    this.dateText = dateText;
    this.itemNameText = itemNameText;
    this.originalPriceText = originalPriceText;
    this.productCountText = productCountText;
    this.promoPriceText = promoPriceText;
    this.promotePercentText = promotePercentText;
    this.saveTotalCountText = saveTotalCountText;
    this.soldText = soldText;
    // From here on only aliases are set. Each takes a parameter already stored above, so no new
    // view enters the object.
    this.root = rootCard;
    this.decreaseButton = removeProductButton;
    this.increaseButton = addProductButton;
    this.quantityText = productCountText;
    this.favIcon = saveImage;
    this.wishCountIcon = saveMyPageLayout;
    this.wishCountText = saveTotalCountText;
    this.productImage = itemImage;
    this.tvItemName = itemNameText;
    this.tvPromotePercent = promotePercentText;
    this.tvQuantity = productCountText;
    this.btnMinus = removeProductButton;
    this.tvDate = dateText;
    this.tempViewMore = tempViewMoreLayout;
    this.dataLy = dataLayout;
    this.lyaddCount = addCountLayout;
    this.btnAddToCart = addToCartButton;
    this.tvOriginalItemPrice = originalPriceText;
    this.ivAdd = removeProductButton;
    this.ivWishList = saveImage;
    this.tvWishListCount = saveTotalCountText;
    this.savedIndicator = saveMyPageLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as root.
    return rootCard;
  }

  /**
   * Inflates item_buyone_getone_shuya without attaching it, so the caller adds the row to its
   * parent itself. parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static BuyOneGetOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_buyone_getone_shuya, parent, false);
    // Holds the id being looked up. It is assigned before each lookup, so when a lookup fails the
    // code after the block reports exactly that id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below. The block can only end normally through its return.
    missingId: {
      id = R.id.add_product;
      ImageButton addProductButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.buyView;
      View buyView = ViewBindings.findChildViewById(root, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.data_ly;
      ConstraintLayout dataLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView saveImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.imgSaveMyPage;
      // imgSaveMyPage, and later ivSold and productDescLayout, must exist but are not passed to
      // the constructor. Their lookups only make inflate fail when the layout lacks them.
      ImageView imgSaveMyPage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSaveMyPage == null) {
        break missingId;
      }

      id = R.id.img_viewMore;
      ImageView viewMoreImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (viewMoreImage == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.ivSold;
      ImageView ivSold = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.llSoldCount;
      LinearLayout soldLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (soldLayout == null) {
        break missingId;
      }

      id = R.id.lyaddCount;
      LinearLayout addCountLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (addCountLayout == null) {
        break missingId;
      }

      id = R.id.productDescLayout;
      LinearLayout productDescLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (productDescLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_product;
      ImageButton removeProductButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (removeProductButton == null) {
        break missingId;
      }

      id = R.id.rlImgSaveMyPage;
      RelativeLayout saveMyPageLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (saveMyPageLayout == null) {
        break missingId;
      }

      id = R.id.temp_view_more;
      LinearLayout tempViewMoreLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (tempViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView itemNameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemPrice;
      TextView originalPriceText = (TextView) ViewBindings.findChildViewById(root, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView productCountText = (TextView) ViewBindings.findChildViewById(root, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.tvPromoItemPrice;
      TextView promoPriceText = (TextView) ViewBindings.findChildViewById(root, id);
      if (promoPriceText == null) {
        break missingId;
      }

      id = R.id.tvPromotePercent;
      TextView promotePercentText = (TextView) ViewBindings.findChildViewById(root, id);
      if (promotePercentText == null) {
        break missingId;
      }

      id = R.id.tvSaveTotalCount;
      TextView saveTotalCountText = (TextView) ViewBindings.findChildViewById(root, id);
      if (saveTotalCountText == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView soldText = (TextView) ViewBindings.findChildViewById(root, id);
      if (soldText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CardView. Any other root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new BuyOneGetOneItemBinding((CardView) root, addProductButton, addToCartButton,
          buyView, dataLayout, saveImage, viewMoreImage, itemImage, soldLayout, addCountLayout,
          progressBar, removeProductButton, saveMyPageLayout, tempViewMoreLayout, dateText,
          itemNameText, originalPriceText, productCountText, promoPriceText, promotePercentText,
          saveTotalCountText, soldText);
    }
    // Reached only when a break fired. getResourceName turns the failing id into its full resource
    // name; for example, a layout without tvSold gives a message ending in id/tvSold.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
