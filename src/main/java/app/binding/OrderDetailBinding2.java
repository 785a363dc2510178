/*
 * Holds the views of one order-detail screen whose root is a RelativeLayout: status rows, order
 * texts, a list, and five objects of other binding classes for its sections. Unlike the variant
 * classes, it has a single layout, so getRoot returns the stored root directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ConsLayout;

  /**
   * detailHeader through footer hold instances of other classes in this package, not views.
   */
  @NonNull
  public final MemberLevelItemBinding detailHeader;

  @NonNull
  public final MultiLayoutBinding2 detailItem;

  @NonNull
  public final SelectAddressBinding detailLocation;

  @NonNull
  public final VariantViewBinding detailSummary;

  @NonNull
  public final OrderFooterBinding footer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RelativeLayout rvParentDelivered;

  @NonNull
  public final RelativeLayout rvParentPacked;

  @NonNull
  public final RelativeLayout rvParentPending;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentMethod;

  public OrderDetailBinding2(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ConsLayout, @NonNull MemberLevelItemBinding detailHeader,
      @NonNull MultiLayoutBinding2 detailItem, @NonNull SelectAddressBinding detailLocation,
      @NonNull VariantViewBinding detailSummary, @NonNull OrderFooterBinding footer,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvOrderDetails, @NonNull RelativeLayout rvParentDelivered,
      @NonNull RelativeLayout rvParentPacked, @NonNull RelativeLayout rvParentPending,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ConsLayout = ConsLayout;
    this.detailHeader = detailHeader;
    this.detailItem = detailItem;
    this.detailLocation = detailLocation;
    this.detailSummary = detailSummary;
    this.footer = footer;
    this.ivLogo = ivLogo;
    this.linearLayout = linearLayout;
    this.rvOrderDetails = rvOrderDetails;
    this.rvParentDelivered = rvParentDelivered;
    this.rvParentPacked = rvParentPacked;
    this.rvParentPending = rvParentPending;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout root itself; there is no variant to choose from.
    return rootView;
  }
}
