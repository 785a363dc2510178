/*
 * Keeps direct references to every view of one cart row, rooted in a RelativeLayout, so the row's
 * texts, images and buttons can be set without repeated lookups. The constructor is the only way
 * to build it: the caller finds each view and passes it in, and the constructor just stores it.
 * getRoot then returns that root so it can serve as the row's item view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for row_item_cart (the cart's unavailable items); app.cart2.CartAdapter looks the views up.
 */
public final class RowItemCartBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which keeps its RelativeLayout type and
   * spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final LinearLayout cartGetOneLy;

  @NonNull
  public final ImageView imgGetOne;

  @NonNull
  public final LinearLayout itemlayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final FrameLayout layoutItemCart;

  @NonNull
  public final RelativeLayout layoutItemContainer;

  @NonNull
  public final ConstraintLayout layoutoutofstock;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPromoteBuyOne;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariation;

  @NonNull
  public final TextView txtGetOnePd;

  /**
   * txtOutofSTOCK, txtOutofStock1 and txtOutofStock2 are three separate views whose names differ
   * only in case or a trailing digit, so pick them by exact name.
   */
  @NonNull
  public final TextView txtOutofSTOCK;

  @NonNull
  public final TextView txtOutofStock1;

  @NonNull
  public final TextView txtOutofStock2;

  @NonNull
  public final TextView txtStockLeft;

  @NonNull
  public final LinearLayout viewProductDetail;

  public RowItemCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDecrease,
      @NonNull ImageView btnDelete,
      @NonNull ImageView btnIncrease,
      @NonNull ImageView btnclose,
      @NonNull LinearLayout cartGetOneLy,
      @NonNull ImageView imgGetOne,
      @NonNull LinearLayout itemlayout,
      @NonNull ImageView ivPhoto,
      @NonNull LinearLayout layoutCount,
      @NonNull FrameLayout layoutItemCart,
      @NonNull RelativeLayout layoutItemContainer,
      @NonNull ConstraintLayout layoutoutofstock,
      @NonNull TextView tvAttribute,
      @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPromoteBuyOne,
      @NonNull TextView tvQty,
      @NonNull TextView tvVariation,
      @NonNull TextView txtGetOnePd,
      @NonNull TextView txtOutofSTOCK,
      @NonNull TextView txtOutofStock1,
      @NonNull TextView txtOutofStock2,
      @NonNull TextView txtStockLeft,
      @NonNull LinearLayout viewProductDetail) {
    // Each field is final and set once here, so a binding never changes which views it points at;
    // a newly inflated row needs a new binding.
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnDelete = btnDelete;
    this.btnIncrease = btnIncrease;
    this.btnclose = btnclose;
    this.cartGetOneLy = cartGetOneLy;
    this.imgGetOne = imgGetOne;
    this.itemlayout = itemlayout;
    this.ivPhoto = ivPhoto;
    this.layoutCount = layoutCount;
    this.layoutItemCart = layoutItemCart;
    this.layoutItemContainer = layoutItemContainer;
    this.layoutoutofstock = layoutoutofstock;
    this.tvAttribute = tvAttribute;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPromoteBuyOne = tvPromoteBuyOne;
    this.tvQty = tvQty;
    this.tvVariation = tvVariation;
    this.txtGetOnePd = txtGetOnePd;
    this.txtOutofSTOCK = txtOutofSTOCK;
    this.txtOutofStock1 = txtOutofStock1;
    this.txtOutofStock2 = txtOutofStock2;
    this.txtStockLeft = txtStockLeft;
    this.viewProductDetail = viewProductDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
