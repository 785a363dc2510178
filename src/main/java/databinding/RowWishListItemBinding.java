/*
 * Binds one wish-list row's layout to typed view fields. inflate builds the row, bind finds each
 * required child by id, and the constructor stores them. Besides the layout's own names, the
 * constructor fills five alias fields that point at the count text and at the plus and minus
 * buttons, so code written against different names reaches the same views. A row layout lacking
 * any expected id fails in bind with a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;

/**
 * Nothing here is annotated NonNull, yet bind rejects every missing view, so all fields are
 * non-null after bind succeeds.
 */
public final class RowWishListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final ImageButton addProduct;
  public final MaterialButton btnAddToCart;
  public final ImageView imgSaveMyPage;
  public final ImageView ivAddWishList;
  public final ImageView ivProduct;
  public final ImageView ivSold;
  public final FrameLayout layoutItemImg;
  public final LinearLayout llSoldCount;
  public final LinearLayout lyaddCount;
  public final ImageButton removeProduct;
  public final RelativeLayout rlWishImgSaveMyPage;
  public final TextView tvItemName;
  public final TextView tvOriginalPrice;
  public final TextView tvProductCount;
  public final TextView tvPromoPrice;
  public final TextView tvPromotePercent;
  public final TextView tvSaveTotalCount;
  public final TextView tvSold;
  /**
   * quantityText, tvQuantity and countText are the same TextView as tvProductCount, and
   * decreaseButton and btnPlus are removeProduct and addProduct, so setting text or state through
   * any alias changes that one view.
   */
  public final TextView quantityText;
  public final ImageButton decreaseButton;
  /** The count text and plus button under the names the shared click dispatcher uses. */
  public final TextView tvQuantity;
  // The name the wish-list add-to-cart click reads.
  public final TextView countText;
  public final ImageButton btnPlus;

  /**
   * Takes only the layout's own views; the alias fields are derived from them below, so they have
   * no parameters.
   */
  public RowWishListItemBinding(ConstraintLayout rootView, ImageButton addProduct, MaterialButton btnAddToCart, ImageView imgSaveMyPage, ImageView ivAddWishList, ImageView ivProduct, ImageView ivSold, FrameLayout layoutItemImg, LinearLayout llSoldCount, LinearLayout lyaddCount, ImageButton removeProduct, RelativeLayout rlWishImgSaveMyPage, TextView tvItemName, TextView tvOriginalPrice, TextView tvProductCount, TextView tvPromoPrice, TextView tvPromotePercent, TextView tvSaveTotalCount, TextView tvSold) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.btnAddToCart = btnAddToCart;
    this.imgSaveMyPage = imgSaveMyPage;
    this.ivAddWishList = ivAddWishList;
    this.ivProduct = ivProduct;
    this.ivSold = ivSold;
    this.layoutItemImg = layoutItemImg;
    this.llSoldCount = llSoldCount;
    this.lyaddCount = lyaddCount;
    this.removeProduct = removeProduct;
    this.rlWishImgSaveMyPage = rlWishImgSaveMyPage;
    this.tvItemName = tvItemName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductCount = tvProductCount;
    this.tvPromoPrice = tvPromoPrice;
    this.tvPromotePercent = tvPromotePercent;
    this.tvSaveTotalCount = tvSaveTotalCount;
    this.tvSold = tvSold;
    // The aliases are assigned last from parameters already stored, so quantityText and
    // tvProductCount end up as one object.
    this.quantityText = tvProductCount;
    this.decreaseButton = removeProduct;
    this.tvQuantity = tvProductCount;
    this.countText = tvProductCount;
    this.btnPlus = addProduct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row has no parent, and it is attached later by
   * whoever adds it.
   */
  public static RowWishListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the row is then added
   * to it directly.
   */
  public static RowWishListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself; attaching happens by hand below.
    View root = inflater.inflate(R.layout.row_wish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The row's top view must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  public static RowWishListItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, with id still holding the missing
    // view's id. Lookups run in this order, so the first absent view in the sequence is the one
    // reported.
    missingId: {
      id = R.id.add_product;
      ImageButton addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }
      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }
      id = R.id.imgSaveMyPage;
      ImageView imgSaveMyPage = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveMyPage == null) {
        break missingId;
      }
      id = R.id.ivAddWishList;
      ImageView ivAddWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWishList == null) {
        break missingId;
      }
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }
      id = R.id.ivSold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }
      id = R.id.layoutItemImg;
      FrameLayout layoutItemImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemImg == null) {
        break missingId;
      }
      id = R.id.llSoldCount;
      LinearLayout llSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (llSoldCount == null) {
        break missingId;
      }
      id = R.id.lyaddCount;
      LinearLayout lyaddCount = ViewBindings.findChildViewById(rootView, id);
      if (lyaddCount == null) {
        break missingId;
      }
      id = R.id.remove_product;
      ImageButton removeProduct = ViewBindings.findChildViewById(rootView, id);
      if (removeProduct == null) {
        break missingId;
      }
      id = R.id.rlWishImgSaveMyPage;
      RelativeLayout rlWishImgSaveMyPage = ViewBindings.findChildViewById(rootView, id);
      if (rlWishImgSaveMyPage == null) {
        break missingId;
      }
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      // This one view backs tvProductCount and, through the constructor, quantityText, tvQuantity
      // and countText.
      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }
      id = R.id.tvPromoPrice;
      TextView tvPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoPrice == null) {
        break missingId;
      }
      id = R.id.tvPromotePercent;
      TextView tvPromotePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotePercent == null) {
        break missingId;
      }
      id = R.id.tvSaveTotalCount;
      TextView tvSaveTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTotalCount == null) {
        break missingId;
      }
      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }
      return new RowWishListItemBinding((ConstraintLayout) rootView, addProduct, btnAddToCart, imgSaveMyPage, ivAddWishList, ivProduct, ivSold, layoutItemImg, llSoldCount, lyaddCount, removeProduct, rlWishImgSaveMyPage, tvItemName, tvOriginalPrice, tvProductCount, tvPromoPrice, tvPromotePercent, tvSaveTotalCount, tvSold);
    }
    // Reached only by a break; the resource name makes the message readable, naming for example
    // tv_product_count instead of a raw number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
