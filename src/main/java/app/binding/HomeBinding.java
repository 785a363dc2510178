/*
 * Holds the home screen's views as public final fields filled by a single constructor call. The
 * constructor only stores what it is given: it looks nothing up and checks nothing for null. Views
 * of an included layout stay in their own nested binding. The root argument is stored twice, under
 * root and rootLayout, and getRoot() hands it back.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single layout with no kind, so getRoot() always returns root.
 */
public final class HomeBinding
implements ViewBinding {
 /**
  * This is declared first, but it is assigned in its argument position after parentLayout.
  */
 public final ProgressBar progressCart;
 /**
  * This is the same object as rootLayout, since the constructor sets both from the one root
  * argument.
  */
 public final ConstraintLayout root;
 public final RelativeLayout bannerOneLayout;
 public final RelativeLayout bannerTwoLayout;
 public final CardView cartAds;
 public final CardView cartBanner;
 /**
  * The two sliders share a type and differ only by argument position, so swapping them goes
  * unnoticed until a wrong banner shows.
  */
 public final SliderView imageSlider;
 public final SliderView imageSliderAds;
 public final ImageView imgCart;
 public final ImageView imgCartV2;
 public final ImageView imgCountry;
 /**
  * This is a binding, not a View. Reach the included layout's views through it, and its root
  * through its getRoot().
  */
 public final LinearRootBinding includeNew;
 public final ImageView ivAppLogo;
 public final ImageView ivSearchProduct;
 public final ImageView ivViewMoreCategory;
 public final ConstraintLayout layoutBuyOne;
 public final ConstraintLayout layoutCategory;
 public final ConstraintLayout layoutLanding;
 /**
  * This is a LinearLayout, unlike the other layout fields, which are ConstraintLayouts. Code that
  * treats every layout field the same must allow for it.
  */
 public final LinearLayout layoutLoading;
 public final ConstraintLayout layoutNew;
 public final ConstraintLayout layoutPopular;
 public final ConstraintLayout layoutPromotion;
 public final ConstraintLayout layoutRecommend;
 public final ConstraintLayout layoutReward;
 public final ConstraintLayout layoutViewByBrands;
 public final LinearLayout linearDown;
 /**
  * This is a separate ConstraintLayout from root, and the constructor does nothing to tie the two
  * together.
  */
 public final ConstraintLayout parentLayout;
 public final RecyclerView recCategoryList;
 public final RecyclerView rvBrandList;
 public final RecyclerView rvBuyOneItems;
 public final RecyclerView rvCategory;
 public final RecyclerView rvNewBabyItems;
 public final RecyclerView rvPopularItems;
 public final RecyclerView rvPromoItems;
 public final RecyclerView rvRecommend;
 public final RecyclerView rvRewardItems;
 /**
  * This is a CheckBox, so its checked state, not a click handler alone, carries the toggle.
  */
 public final CheckBox toggleSubDetail;
 public final TextView tvProductCount;
 public final TextView tvProductCountV2;
 public final TextView tvRecommendTitle;
 public final TextView tvTitle;
 public final TextView tvViewAllCategory;
 /**
  * Several tvViewMore fields are MaterialButtons while tvViewMoreReward is a TextView, so go by
  * the declared type and not the prefix.
  */
 public final MaterialButton tvViewMorePopular;
 public final MaterialButton tvViewMorePromo;
 public final TextView tvViewMoreReward;
 /**
  * This holds an ImageView despite the prefix.
  */
 public final ImageView txtTit;
 public final MaterialButton viewMoreBrand;
 /**
  * viewPopular and the other view fields below are plain Views, so they give only View methods
  * without a cast.
  */
 public final View viewPopular;
 /**
  * This is declared after the other fields and holds a RelativeLayout, not an ImageView.
  */
 public final RelativeLayout ivSearch;
 public final RelativeLayout rlAllProductsContainer;
 public final MaterialButton tvViewMoreNew;
 public final View viewBannerTwo;
 public final View viewBrand;
 public final View viewBuyOne;
 public final TextView viewMoreBuyOne;
 /** The root under the name the pop-up banner dialog uses. */
 public final ConstraintLayout rootLayout;

 /**
  * The argument order does not follow the field order. ivSearch comes after ivAppLogo,
  * progressCart after parentLayout, rlAllProductsContainer after recCategoryList, and tvViewMoreNew before
  * tvViewMorePopular. Many parameters share a type: eleven ConstraintLayouts, nine RecyclerViews, seven
  * TextViews, four MaterialButtons and four plain Views. Two swapped arguments of one type still
  * compile and only show up at run time as the wrong view in a field.
  */
 public HomeBinding(ConstraintLayout root, RelativeLayout bannerOneLayout, RelativeLayout bannerTwoLayout, CardView cartAds, CardView cartBanner, SliderView imageSlider, SliderView imageSliderAds, ImageView imgCart, ImageView imgCartV2, ImageView imgCountry, LinearRootBinding includeNew, ImageView ivAppLogo, RelativeLayout ivSearch, ImageView ivSearchProduct, ImageView ivViewMoreCategory, ConstraintLayout layoutBuyOne, ConstraintLayout layoutCategory, ConstraintLayout layoutLanding, LinearLayout layoutLoading, ConstraintLayout layoutNew, ConstraintLayout layoutPopular, ConstraintLayout layoutPromotion, ConstraintLayout layoutRecommend, ConstraintLayout layoutReward, ConstraintLayout layoutViewByBrands, LinearLayout linearDown, ConstraintLayout parentLayout, ProgressBar progressCart, RecyclerView recCategoryList, RelativeLayout rlAllProductsContainer, RecyclerView rvBrandList, RecyclerView rvBuyOneItems, RecyclerView rvCategory, RecyclerView rvNewBabyItems, RecyclerView rvPopularItems, RecyclerView rvPromoItems, RecyclerView rvRecommend, RecyclerView rvRewardItems, CheckBox toggleSubDetail, TextView tvProductCount, TextView tvProductCountV2, TextView tvRecommendTitle, TextView tvTitle, TextView tvViewAllCategory, MaterialButton tvViewMoreNew, MaterialButton tvViewMorePopular, MaterialButton tvViewMorePromo, TextView tvViewMoreReward, ImageView txtTit, View viewBannerTwo, View viewBrand, View viewBuyOne, MaterialButton viewMoreBrand, TextView viewMoreBuyOne, View viewPopular) {
  // The assignments follow the parameter order, not the field declaration order, which makes a
  // missed field harder to spot.
  this.root = root;
  this.bannerOneLayout = bannerOneLayout;
  this.bannerTwoLayout = bannerTwoLayout;
  this.cartAds = cartAds;
  this.cartBanner = cartBanner;
  this.imageSlider = imageSlider;
  this.imageSliderAds = imageSliderAds;
  this.imgCart = imgCart;
  this.imgCartV2 = imgCartV2;
  this.imgCountry = imgCountry;
  this.includeNew = includeNew;
  this.ivAppLogo = ivAppLogo;
  this.ivSearch = ivSearch;
  this.ivSearchProduct = ivSearchProduct;
  this.ivViewMoreCategory = ivViewMoreCategory;
  this.layoutBuyOne = layoutBuyOne;
  this.layoutCategory = layoutCategory;
  this.layoutLanding = layoutLanding;
  this.layoutLoading = layoutLoading;
  this.layoutNew = layoutNew;
  this.layoutPopular = layoutPopular;
  this.layoutPromotion = layoutPromotion;
  this.layoutRecommend = layoutRecommend;
  this.layoutReward = layoutReward;
  this.layoutViewByBrands = layoutViewByBrands;
  this.linearDown = linearDown;
  this.parentLayout = parentLayout;
  this.progressCart = progressCart;
  this.recCategoryList = recCategoryList;
  this.rlAllProductsContainer = rlAllProductsContainer;
  this.rvBrandList = rvBrandList;
  this.rvBuyOneItems = rvBuyOneItems;
  this.rvCategory = rvCategory;
  this.rvNewBabyItems = rvNewBabyItems;
  this.rvPopularItems = rvPopularItems;
  this.rvPromoItems = rvPromoItems;
  this.rvRecommend = rvRecommend;
  this.rvRewardItems = rvRewardItems;
  this.toggleSubDetail = toggleSubDetail;
  this.tvProductCount = tvProductCount;
  this.tvProductCountV2 = tvProductCountV2;
  this.tvRecommendTitle = tvRecommendTitle;
  this.tvTitle = tvTitle;
  this.tvViewAllCategory = tvViewAllCategory;
  this.tvViewMoreNew = tvViewMoreNew;
  this.tvViewMorePopular = tvViewMorePopular;
  this.tvViewMorePromo = tvViewMorePromo;
  this.tvViewMoreReward = tvViewMoreReward;
  this.txtTit = txtTit;
  this.viewBannerTwo = viewBannerTwo;
  this.viewBrand = viewBrand;
  this.viewBuyOne = viewBuyOne;
  this.viewMoreBrand = viewMoreBrand;
  this.viewMoreBuyOne = viewMoreBuyOne;
  this.viewPopular = viewPopular;
  // This is assigned last from the same argument, so root == rootLayout holds for every instance.
  this.rootLayout = root;
 }

 @Override
 public final View getRoot() {
  // This returns root, never parentLayout, even though both are ConstraintLayouts.
  return root;
 }
}
