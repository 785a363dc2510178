/*
 * Wraps the reward product detail layout, whose FrameLayout root holds thirty-four named children
 * found by id while the private constructor runs. inflate is the only way to get an instance: it
 * builds the view tree, optionally adds it to the parent, and passes the root to the constructor.
 * Each field is filled through find, which throws a NullPointerException naming the missing id, so
 * a half-built binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/** Binding of fragment_product_reward_detail_v2, the reward product page. */
public final class FragmentProductRewardDetailV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  public final ImageView ivRewardBack;
  public final TextView name;
  public final TextView tvPoint;
  public final TextView tvEndDate;
  public final TextView expiredDateText;
  public final TextView tvMyPoint;
  public final RecyclerView rvProductImage;
  public final TextView tvSlideImageCount;
  public final TextView tvRewardPhotoCounter;
  public final ImageView imageGalleryRewardV2;
  public final RecyclerView rewardProductClipRecyclerView;
  public final TextView tvSelectedStatus;
  public final TextView tvVariation;
  public final View variantView;
  public final RecyclerView rvVariation;
  public final RecyclerView rvUnpairedVariant;
  public final TextView tvBrand;
  public final View viewBrand;
  public final LinearLayout brandLy;
  public final ImageView ivBrandLogo;
  public final TextView tvBrandName;
  public final TextView tvBrandDescription;
  public final View viewSizeChart;
  public final LinearLayout layoutSizeChart;
  public final RecyclerView rvSizeChart;
  public final LinearLayout layoutHighlight;
  public final TextView tvHighlight;
  public final TextView tvExchangePoint;
  public final TextView tvNotEnoughTitle;
  public final TextView tvNotEnoughSubTitle;
  public final RelativeLayout rlRewardProductDetailNotEnoughCoin;
  public final View clRewardPdContentV2;
  public final Button btnRewardExchange;
  public final Button btnNotEnoughClose;

  /**
   * Lookups run in field order, so the exception reports the first missing view in that order.
   * Each field's declared type is the type find is asked to return for it.
   */
  private FragmentProductRewardDetailV2Binding(FrameLayout root) {
    this.root = root;
    this.ivRewardBack = find(root, R.id.ivRewardBack);
    this.name = find(root, R.id.name);
    this.tvPoint = find(root, R.id.tvPoint);
    this.tvEndDate = find(root, R.id.tvEndDate);
    this.expiredDateText = find(root, R.id.expiredDateText);
    this.tvMyPoint = find(root, R.id.tvMyPoint);
    this.rvProductImage = find(root, R.id.rvProductImage);
    this.tvSlideImageCount = find(root, R.id.tvSlideImageCount);
    this.tvRewardPhotoCounter = find(root, R.id.tvRewardPhotoCounter);
    this.imageGalleryRewardV2 = find(root, R.id.imageGalleryRewardV2);
    this.rewardProductClipRecyclerView = find(root, R.id.rewardProductClipRecyclerView);
    this.tvSelectedStatus = find(root, R.id.tvSelectedStatus);
    this.tvVariation = find(root, R.id.tvVariation);
    this.variantView = find(root, R.id.variantView);
    this.rvVariation = find(root, R.id.rvVariation);
    this.rvUnpairedVariant = find(root, R.id.rvUnpairedVariant);
    this.tvBrand = find(root, R.id.tvBrand);
    this.viewBrand = find(root, R.id.viewBrand);
    this.brandLy = find(root, R.id.brandLy);
    this.ivBrandLogo = find(root, R.id.ivBrandLogo);
    this.tvBrandName = find(root, R.id.tvBrandName);
    this.tvBrandDescription = find(root, R.id.tvBrandDescription);
    this.viewSizeChart = find(root, R.id.viewSizeChart);
    this.layoutSizeChart = find(root, R.id.layoutSizeChart);
    this.rvSizeChart = find(root, R.id.rvSizeChart);
    this.layoutHighlight = find(root, R.id.layoutHighlight);
    this.tvHighlight = find(root, R.id.tvHighlight);
    this.tvExchangePoint = find(root, R.id.tvExchangePoint);
    this.tvNotEnoughTitle = find(root, R.id.tvNotEnoughTitle);
    this.tvNotEnoughSubTitle = find(root, R.id.tvNotEnoughSubTitle);
    this.rlRewardProductDetailNotEnoughCoin = find(root, R.id.rlRewardProductDetailNotEnoughCoin);
    this.clRewardPdContentV2 = find(root, R.id.clRewardPdContentV2);
    this.btnRewardExchange = find(root, R.id.btnRewardExchange);
    this.btnNotEnoughClose = find(root, R.id.btnNotEnoughClose);
  }

  /**
   * The cast to T is unchecked because of erasure, and the real type check happens where the
   * result is assigned. A view of the wrong class therefore fails with a ClassCastException in the
   * constructor, not inside this method.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = (T) ViewBindings.findChildViewById(rootView, id);
    // findChildViewById returns null when no child has the id. The message uses the resource name
    // rather than the number, so the missing view can be found in the layout.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  /**
   * Returns the same FrameLayout as the public root field, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent only supplies layout parameters during inflation. addView runs when attachToParent is
   * true and then needs a non-null parent. The FrameLayout cast below requires the layout's top
   * element to be a FrameLayout.
   */
  @NonNull
  public static FragmentProductRewardDetailV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_reward_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentProductRewardDetailV2Binding((FrameLayout) root);
  }
}
