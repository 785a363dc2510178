/*
 * Binds the product detail screen's view tree to typed fields so callers reach its views without
 * their own lookups. inflate builds the layout and hands its root to bind. bind first binds the
 * nested layoutDetailPD subtree as a ProductDetailP2ContentBinding. The private constructor then
 * passes that binding and a few views found under the root to the superclass constructor, with
 * nulls in its other slots, and stores the remaining views in its own fields. Any id with no
 * matching view stops construction with a NullPointerException that names the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/**
 * Binding of fragment_product_detail_p2, the product detail screen. It is the variant 0 of
 * OrderSummaryBinding (txtPointEarn holds the detail content) with the screen's own views.
 */
public final class ProductDetailP2Binding extends OrderSummaryBinding {

  /**
   * Refers to the same ProductDetailP2ContentBinding object as includeContent and
   * productP2Content; the constructor sets all three from its content argument.
   */
  @NonNull
  public final ProductDetailP2ContentBinding txtPointEarn;

  @NonNull
  public final ProductDetailP2ContentBinding includeContent;

  @NonNull
  public final LinearLayout buyOneLy;

  @NonNull
  public final LinearLayout buyOneCountLy;

  @NonNull
  public final ImageView imgProductPromote;

  @NonNull
  public final TextView tempTxt;

  @NonNull
  public final ImageView imgRightBuy;

  @NonNull
  public final LinearLayout layoutEarnPoints;

  @NonNull
  public final ImageView layoutTotalPointEarned;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ImageView iconCart1;

  @NonNull
  public final ProductDetailP2ContentBinding productP2Content;

  @NonNull
  public final ImageView ivSendMessage;

  /**
   * Java requires the superclass call to come first, so that call finds its views itself, apart
   * from the field assignments below; layoutTotalPointEarned is looked up in both places and
   * yields the same view each time. Each cast throws ClassCastException if the layout gives that
   * id another view class.
   */
  private ProductDetailP2Binding(ConstraintLayout root, ProductDetailP2ContentBinding content) {
    super(root, null, null, null, null, null, null, null, null, null, null,
        (ImageView) find(root, R.id.layoutTotalPointEarned), null, null, null,
        (RelativeLayout) find(root, R.id.tvTotalWeight), (RelativeLayout) find(root, R.id.tvTotalWeightLbl),
        content, null, null, (TextView) find(root, R.id.tvDeliveryCostOrderDetail), null, null, null,
        (TextView) find(root, R.id.tvTotalCostOrderDetail));
    this.txtPointEarn = content;
    this.includeContent = content;
    this.buyOneLy = find(root, R.id.buyOneLy);
    this.buyOneCountLy = find(root, R.id.buyOneCountLy);
    this.imgProductPromote = find(root, R.id.imgProductPromote);
    this.tempTxt = find(root, R.id.tempTxt);
    this.imgRightBuy = find(root, R.id.imgRightBuy);
    this.layoutEarnPoints = find(root, R.id.layoutEarnPoints);
    this.layoutTotalPointEarned = find(root, R.id.layoutTotalPointEarned);
    this.layoutAction = find(root, R.id.layoutAction);
    this.iconCart1 = find(root, R.id.iconCart1);
    this.productP2Content = content;
    this.ivSendMessage = find(root, R.id.ivSendMessage);
  }

  /**
   * T is inferred from the assignment target, so a view of the wrong class fails with
   * ClassCastException where the result is stored, not inside this method. A null lookup becomes a
   * NullPointerException carrying the id's resource name.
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
   * Inflates with attachToRoot false, so the root still takes layout params from parent, and adds
   * it by hand only when asked. If attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ProductDetailP2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The content binding is built before the constructor runs, so a missing view inside
   * layoutDetailPD is reported before any of the screen's own ids are checked. rootView must be a
   * ConstraintLayout and layoutDetailPD a LinearLayout, or a cast throws.
   */
  @NonNull
  public static ProductDetailP2Binding bind(@NonNull View rootView) {
    return new ProductDetailP2Binding((ConstraintLayout) rootView,
        ProductDetailP2ContentBinding.bind(find(rootView, R.id.layoutDetailPD)));
  }
}
