/*
 * Ties the views of the row_item_cart_mypet layout to typed fields. inflate builds the view tree
 * and hands it to bind. bind looks up each view by id and passes them all to the constructor,
 * which only stores them. getRoot returns the RelativeLayout at the top of the tree. bind can also
 * be called directly on a tree that has already been inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalroza.mypet.R;

public final class RowItemCartMypetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final LinearLayout cartGetOneLy;

  @NonNull
  public final ImageView imgGetOne;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llSellingPointRate;

  @NonNull
  public final LinearLayout llWeightCart;

  @NonNull
  public final ConstraintLayout lyBuyerRemark;

  @NonNull
  public final TextView tempPointUnit;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyNote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPointRate;

  @NonNull
  public final TextView tvPromoteBuyOne;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariation;

  @NonNull
  public final TextView tvWeightCart;

  @NonNull
  public final TextView txtGetOnePd;

  /**
   * Parameters are positional and must follow the order bind passes them in. Twelve of them are
   * TextViews, so moving one id line in bind still compiles but puts a view in the wrong field.
   */
  public RowItemCartMypetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDecrease,
      @NonNull ImageView btnDelete,
      @NonNull ImageView btnIncrease,
      @NonNull LinearLayout cartGetOneLy,
      @NonNull ImageView imgGetOne,
      @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llSellingPointRate,
      @NonNull LinearLayout llWeightCart,
      @NonNull ConstraintLayout lyBuyerRemark,
      @NonNull TextView tempPointUnit,
      @NonNull TextView tvAttribute,
      @NonNull TextView tvDate,
      @NonNull TextView tvEmptyNote,
      @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPointRate,
      @NonNull TextView tvPromoteBuyOne,
      @NonNull TextView tvQty,
      @NonNull TextView tvVariation,
      @NonNull TextView tvWeightCart,
      @NonNull TextView txtGetOnePd) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnDelete = btnDelete;
    this.btnIncrease = btnIncrease;
    this.cartGetOneLy = cartGetOneLy;
    this.imgGetOne = imgGetOne;
    this.ivPhoto = ivPhoto;
    this.llSellingPointRate = llSellingPointRate;
    this.llWeightCart = llWeightCart;
    this.lyBuyerRemark = lyBuyerRemark;
    this.tempPointUnit = tempPointUnit;
    this.tvAttribute = tvAttribute;
    this.tvDate = tvDate;
    this.tvEmptyNote = tvEmptyNote;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPointRate = tvPointRate;
    this.tvPromoteBuyOne = tvPromoteBuyOne;
    this.tvQty = tvQty;
    this.tvVariation = tvVariation;
    this.tvWeightCart = tvWeightCart;
    this.txtGetOnePd = txtGetOnePd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCartMypetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to the parent's
    // type without attaching the view yet.
    View root = inflater.inflate(R.layout.row_item_cart_mypet, parent, false);
    // Attaching happens here instead, and only on request. A null parent with attachToParent true
    // fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  /**
   * The given view is cast to RelativeLayout, so it must be a tree with a RelativeLayout root such
   * as row_item_cart_mypet; any other type throws ClassCastException. Each id is searched in that
   * root's subtree. findViewById returns null for an id it cannot find, and the constructor stores
   * that null as it is, so every listed id must exist in the layout.
   */
  @NonNull
  public static RowItemCartMypetBinding bind(@NonNull View rootView) {
    return new RowItemCartMypetBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.btn_decrease),
        rootView.findViewById(R.id.btn_delete),
        rootView.findViewById(R.id.btn_increase),
        rootView.findViewById(R.id.cartGetOneLy),
        rootView.findViewById(R.id.imgGetOne),
        rootView.findViewById(R.id.iv_photo),
        rootView.findViewById(R.id.llSellingPointRate),
        rootView.findViewById(R.id.llWeightCart),
        rootView.findViewById(R.id.lyBuyerRemark),
        rootView.findViewById(R.id.temp_point_unit),
        rootView.findViewById(R.id.tv_attribute),
        rootView.findViewById(R.id.tvDate),
        rootView.findViewById(R.id.tv_empty_note),
        rootView.findViewById(R.id.tv_name),
        rootView.findViewById(R.id.tvOriginalPrice),
        rootView.findViewById(R.id.tvPoint_rate),
        rootView.findViewById(R.id.tvPromoteBuyOne),
        rootView.findViewById(R.id.tv_qty),
        rootView.findViewById(R.id.tv_variation),
        rootView.findViewById(R.id.tvWeightCart),
        rootView.findViewById(R.id.txtGetOnePd));
  }
}
