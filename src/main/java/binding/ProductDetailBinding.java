/*
 * Holds direct references to the views of one product detail layout, so screen code can reach each
 * view as a field instead of searching the view tree again. The constructor only stores the
 * eighteen views it is given and does no inflation or lookup. All fields are final, so one binding
 * belongs to one inflated layout and cannot be pointed at another view tree. getRoot hands back
 * the outer RelativeLayout, which is the view a fragment returns.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_get_one_product_detail; GetOneProductDetailFragment looks the views up and builds it. */
public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View dividerHighlight;

  @NonNull
  public final FrameLayout goToProduct;

  @NonNull
  public final View highLightView;

  @NonNull
  public final ImageView iconBackPD;

  @NonNull
  public final ImageView imgProductPromote;

  @NonNull
  public final ConstraintLayout layoutHighlight;

  @NonNull
  public final ConstraintLayout layoutSelectVariation;

  @NonNull
  public final TextView productTxt;

  @NonNull
  public final RecyclerView rvProductImgList;

  @NonNull
  public final TextView tvHighLight;

  @NonNull
  public final TextView tvMainCategoryP2PD;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPromotePrice;

  @NonNull
  public final TextView tvSlideImageCount;

  @NonNull
  public final TextView tvVariants;

  @NonNull
  public final TextView tvViewAllHighLights;

  @NonNull
  public final TextView txtPrice;

  public ProductDetailBinding(@NonNull RelativeLayout root, @NonNull View dividerHighlight, @NonNull FrameLayout goToProduct, @NonNull View highLightView, @NonNull ImageView iconBackPD, @NonNull ImageView imgProductPromote, @NonNull ConstraintLayout layoutHighlight, @NonNull ConstraintLayout layoutSelectVariation, @NonNull TextView productTxt, @NonNull RecyclerView rvProductImgList, @NonNull TextView tvHighLight, @NonNull TextView tvMainCategoryP2PD, @NonNull TextView tvProductName, @NonNull TextView tvPromotePrice, @NonNull TextView tvSlideImageCount, @NonNull TextView tvVariants, @NonNull TextView tvViewAllHighLights, @NonNull TextView txtPrice) {
    this.root = root;
    this.dividerHighlight = dividerHighlight;
    this.goToProduct = goToProduct;
    this.highLightView = highLightView;
    this.iconBackPD = iconBackPD;
    this.imgProductPromote = imgProductPromote;
    this.layoutHighlight = layoutHighlight;
    this.layoutSelectVariation = layoutSelectVariation;
    this.productTxt = productTxt;
    this.rvProductImgList = rvProductImgList;
    this.tvHighLight = tvHighLight;
    this.tvMainCategoryP2PD = tvMainCategoryP2PD;
    this.tvProductName = tvProductName;
    this.tvPromotePrice = tvPromotePrice;
    this.tvSlideImageCount = tvSlideImageCount;
    this.tvVariants = tvVariants;
    this.tvViewAllHighLights = tvViewAllHighLights;
    this.txtPrice = txtPrice;
  }

  /**
   * Returns the RelativeLayout passed first to the constructor, which is the view the ViewBinding
   * contract expects callers to attach or return from onCreateView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
