/*
 * Binds the product detail body layout to one typed field per view, so screen code can use the
 * views directly. bind casts the given root to LinearLayout and hands it to the private
 * constructor. The constructor resolves every field with find, in declaration order. The first id
 * with no matching view aborts with a NullPointerException that names it, so no half-filled
 * binding is ever returned. inflate builds the layout from scratch, while ProductDetailP2Binding
 * calls bind on a subtree that is already inflated. getRoot gives back the same LinearLayout the
 * binding was built on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/** Binding for product_detail_p2_content, the product detail body (images, price, variants, brand, reviews). */
public final class ProductDetailP2ContentBinding implements ViewBinding {
  /**
   * The view handed to bind. Every lookup in the constructor searches beneath it, and getRoot
   * returns it; it is also public, so callers can reach it either way.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First view the constructor resolves. Declaration order here matches lookup order there, and
   * that order decides which id is reported when several views are absent.
   */
  @NonNull
  public final TextView btnShareProduct;

  /**
   * Typed as plain View, so find accepts any view class for this id and the narrowing cast cannot
   * fail. The same holds for dividerSizeChart, dividerVariation, lineHightLight and viewTag.
   */
  @NonNull
  public final View dividerBrand;

  @NonNull
  public final View dividerSizeChart;

  @NonNull
  public final View dividerVariation;

  @NonNull
  public final EditText etVariantSearch;

  @NonNull
  public final ImageView icSold;

  @NonNull
  public final ImageView icWishlist;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final ImageView imgBrandLogo;

  @NonNull
  public final ImageView imgClearVariant;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFavBottom;

  @NonNull
  public final ImageView imgFavToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClipToggle;

  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutClearVariant;

  @NonNull
  public final LinearLayout layoutHighlight;

  @NonNull
  public final LinearLayout layoutPriceDetail;

  @NonNull
  public final LinearLayout layoutProductByTag;

  @NonNull
  public final LinearLayout layoutSelectVariant;

  @NonNull
  public final LinearLayout layoutSelectVariation;

  @NonNull
  public final LinearLayout layoutSelectedVariant;

  @NonNull
  public final LinearLayout layoutSizeChart;

  @NonNull
  public final View lineHightLight;

  @NonNull
  public final LinearLayout llWeightCart;

  @NonNull
  public final LinearLayout llWeightCartDefault;

  @NonNull
  public final LinearLayout llWishlist;

  @NonNull
  public final LinearLayout lyMainCate;

  @NonNull
  public final LinearLayout lyPromotionDate;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final ImageView productClipImage1;

  @NonNull
  public final ImageView productClipImage2;

  /**
   * Like the other RecyclerView fields, this only holds the view. A RecyclerView lays out no items
   * until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvProductClips;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvProductListByTagPD;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final RecyclerView rvSelectedSKUColorlist;

  @NonNull
  public final RecyclerView rvSizeChart;

  @NonNull
  public final TextView tvBrandDescription;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCategorySteps;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvImageCounter;

  @NonNull
  public final TextView tvLeftQty;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPromotePercent;

  @NonNull
  public final TextView tvPromotePrice;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvReportProduct;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSelectedStatus;

  @NonNull
  public final TextView tvSelectedVariant;

  @NonNull
  public final TextView tvShareProduct;

  @NonNull
  public final TextView tvShowAllReviews;

  @NonNull
  public final TextView tvSizeChartCount;

  @NonNull
  public final TextView tvSlideImageCount;

  @NonNull
  public final TextView tvSoldQty;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvVariantNames;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightCart;

  @NonNull
  public final TextView tvWishlistCount;

  @NonNull
  public final TextView tvWriteReview;

  @NonNull
  public final LinearLayout variantContainer;

  @NonNull
  public final TextView variantHint;

  @NonNull
  public final View viewTag;

  @NonNull
  public final ImageView wishlistButton;

  @NonNull
  public final ImageView cartView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView rvProductListByCategoryPD;

  @NonNull
  public final LinearLayout layoutProductByCategory;

  @NonNull
  public final TextView tvMoreProductByCategory;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSkuInfo;

  @NonNull
  public final LinearLayout layoutPriceInfo;

  @NonNull
  public final ImageView ivWishListBM;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutVariantInfo;

  @NonNull
  public final LinearLayout cateLy;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ImageView ivWishListPD;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final ImageView icCartCpd;

  @NonNull
  public final TextView btnCart;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnWishList;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final TextView btnVariantSheet;

  @NonNull
  public final TextView btnSelectVariant;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView btnCategory;

  @NonNull
  public final TextView btnCoupon;

  private ProductDetailP2ContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnShareProduct = find(rootView, R.id.btnShareProduct);
    this.dividerBrand = find(rootView, R.id.dividerBrand);
    this.dividerSizeChart = find(rootView, R.id.dividerSizeChart);
    this.dividerVariation = find(rootView, R.id.dividerVariation);
    this.etVariantSearch = find(rootView, R.id.etVariantSearch);
    this.icSold = find(rootView, R.id.icSold);
    this.icWishlist = find(rootView, R.id.icWishlist);
    this.imageCountText = find(rootView, R.id.imageCountText);
    this.imgBrandLogo = find(rootView, R.id.imgBrandLogo);
    this.imgClearVariant = find(rootView, R.id.imgClearVariant);
    this.imgFav = find(rootView, R.id.imgFav);
    this.imgFavBottom = find(rootView, R.id.imgFavBottom);
    this.imgFavToolbar = find(rootView, R.id.imgFavToolbar);
    this.ivBack = find(rootView, R.id.ivBack);
    this.ivClipToggle = find(rootView, R.id.ivClipToggle);
    this.layoutBrand = find(rootView, R.id.layoutBrand);
    this.layoutCategory = find(rootView, R.id.layoutCategory);
    this.layoutClearVariant = find(rootView, R.id.layoutClearVariant);
    this.layoutHighlight = find(rootView, R.id.layoutHighlight);
    this.layoutPriceDetail = find(rootView, R.id.layoutPriceDetail);
    this.layoutProductByTag = find(rootView, R.id.layoutProductByTag);
    this.layoutSelectVariant = find(rootView, R.id.layoutSelectVariant);
    this.layoutSelectVariation = find(rootView, R.id.layoutSelectVariation);
    this.layoutSelectedVariant = find(rootView, R.id.layoutSelectedVariant);
    this.layoutSizeChart = find(rootView, R.id.layoutSizeChart);
    this.lineHightLight = find(rootView, R.id.lineHightLight);
    this.llWeightCart = find(rootView, R.id.llWeightCart);
    this.llWeightCartDefault = find(rootView, R.id.llWeightCartDefault);
    this.llWishlist = find(rootView, R.id.llWishlist);
    this.lyMainCate = find(rootView, R.id.lyMainCate);
    this.lyPromotionDate = find(rootView, R.id.lyPromotionDate);
    this.pageIndicator = find(rootView, R.id.pageIndicator);
    this.productClipImage1 = find(rootView, R.id.productClipImage1);
    this.productClipImage2 = find(rootView, R.id.productClipImage2);
    this.rvCoupon = find(rootView, R.id.rvCoupon);
    this.rvProductClips = find(rootView, R.id.rvProductImage);
    this.rvProductImage = find(rootView, R.id.rvProductImage);
    this.rvProductListByTagPD = find(rootView, R.id.rvProductListByTagPD);
    this.rvRating = find(rootView, R.id.rvRating);
    this.rvSelectedSKUColorlist = find(rootView, R.id.rvSelectedSKUColorlist);
    this.rvSizeChart = find(rootView, R.id.rvSizeChart);
    this.tvBrandDescription = find(rootView, R.id.tvBrandDescription);
    this.tvBrandName = find(rootView, R.id.tvBrandName);
    this.tvCartCount = find(rootView, R.id.tvCartCount);
    this.tvCategorySteps = find(rootView, R.id.tvCategorySteps);
    this.tvDate = find(rootView, R.id.tvDate);
    this.tvHighlight = find(rootView, R.id.tvHighlight);
    this.tvImageCounter = find(rootView, R.id.tvImageCounter);
    this.tvLeftQty = find(rootView, R.id.tvLeftQty);
    this.tvOriginalPrice = find(rootView, R.id.tvOriginalPrice);
    this.tvPrice = find(rootView, R.id.tvPrice);
    this.tvProductName = find(rootView, R.id.tvProductName);
    this.tvPromotePercent = find(rootView, R.id.tvPromotePercent);
    this.tvPromotePrice = find(rootView, R.id.tvPromotePrice);
    this.tvReadMore = find(rootView, R.id.tvReadMore);
    this.tvReportProduct = find(rootView, R.id.tvReportProduct);
    this.tvSeeMore = find(rootView, R.id.tvSeeMore);
    this.tvSelectedStatus = find(rootView, R.id.tvSelectedStatus);
    this.tvSelectedVariant = find(rootView, R.id.tvSelectedVariant);
    this.tvShareProduct = find(rootView, R.id.tvShareProduct);
    this.tvShowAllReviews = find(rootView, R.id.tvShowAllReviews);
    this.tvSizeChartCount = find(rootView, R.id.tvSizeChartCount);
    this.tvSlideImageCount = find(rootView, R.id.tvSlideImageCount);
    this.tvSoldQty = find(rootView, R.id.tvSoldQty);
    this.tvTotalOrder = find(rootView, R.id.tvTotalOrder);
    this.tvVariantNames = find(rootView, R.id.tvVariantNames);
    this.tvWeight = find(rootView, R.id.tvWeight);
    this.tvWeightCart = find(rootView, R.id.tvWeightCart);
    this.tvWishlistCount = find(rootView, R.id.tvWishlistCount);
    this.tvWriteReview = find(rootView, R.id.tvWriteReview);
    this.variantContainer = find(rootView, R.id.variantContainer);
    this.variantHint = find(rootView, R.id.variantHint);
    this.viewTag = find(rootView, R.id.viewTag);
    this.wishlistButton = find(rootView, R.id.wishlistButton);
    this.cartView = find(rootView, R.id.cartView);
    this.scrollView = find(rootView, R.id.scrollView);
    this.layoutContainer = find(rootView, R.id.layoutContainer);
    this.rvProductListByCategoryPD = find(rootView, R.id.rvProductListByCategoryPD);
    this.layoutProductByCategory = find(rootView, R.id.layoutProductByCategory);
    this.tvMoreProductByCategory = find(rootView, R.id.tvMoreProductByCategory);
    this.ivNext = find(rootView, R.id.ivNext);
    this.layoutHeader = find(rootView, R.id.layoutHeader);
    this.layoutSkuInfo = find(rootView, R.id.layoutSkuInfo);
    this.layoutPriceInfo = find(rootView, R.id.layoutPriceInfo);
    this.ivWishListBM = find(rootView, R.id.ivWishListBM);
    this.tvPointValue = find(rootView, R.id.tvPointValue);
    this.ivShare = find(rootView, R.id.ivShare);
    this.ivCart = find(rootView, R.id.ivCart);
    this.layoutBottomBar = find(rootView, R.id.layoutBottomBar);
    this.layoutVariantInfo = find(rootView, R.id.layoutVariantInfo);
    this.cateLy = find(rootView, R.id.cateLy);
    this.tvCategory = find(rootView, R.id.tvCategory);
    this.ivWishListPD = find(rootView, R.id.ivWishListPD);
    this.btnContact = find(rootView, R.id.btnContact);
    this.icCartCpd = find(rootView, R.id.ivClipToggle);
    this.btnCart = find(rootView, R.id.btnCart);
    this.btnBuyNow = find(rootView, R.id.btnBuyNow);
    this.btnChat = find(rootView, R.id.btnChat);
    this.btnWishList = find(rootView, R.id.btnWishList);
    this.btnReview = find(rootView, R.id.btnReview);
    this.btnVariantSheet = find(rootView, R.id.btnVariantSheet);
    this.btnSelectVariant = find(rootView, R.id.btnSelectVariant);
    this.btnShowMore = find(rootView, R.id.btnShowMore);
    this.tvSeeAll = find(rootView, R.id.tvSeeAll);
    this.btnCategory = find(rootView, R.id.btnCategory);
    this.btnCoupon = find(rootView, R.id.btnCoupon);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself. The unchecked cast is erased at run time, so a type mismatch surfaces at the
   * caller's assignment. A missing view is turned into a NullPointerException whose message
   * carries the resource name looked up from the id.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = (T) ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  /**
   * Returns the LinearLayout stored at construction, declared as View to match the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes parent only for layout params, with attachToRoot false, then calls addView itself when
   * attachToParent is true. A null parent combined with true throws NullPointerException. The
   * inflated view goes through bind, so the same required-view checks apply.
   */
  @NonNull
  public static ProductDetailP2ContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_p2_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only casts and constructs. A root that is not a LinearLayout fails with ClassCastException
   * before any lookup, and every lookup then happens in the constructor.
   */
  @NonNull
  public static ProductDetailP2ContentBinding bind(@NonNull View rootView) {
    return new ProductDetailP2ContentBinding((LinearLayout) rootView);
  }
}
