/*
 * Serves several row and screen layouts with one binding class. Each constructor stores its views
 * into the same eight fields and fixes layoutType at 0 to 4, so one field can hold quite different
 * views depending on the form. aliasViews then copies those fields into named slots, keeping a
 * view in a TextView slot only when it is a TextView and leaving null otherwise. bind builds the
 * layoutType 3 form from an existing LinearLayout row, and inflate builds the layoutType 1 form
 * for the notification screen. getRoot uses layoutType to find the root, which is rootView in some
 * forms and layoutServiceItem in others.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalroza.mypet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationViewBinding implements ViewBinding {
  // Selects which layout this instance wraps; the fields hold different views per layout.
  public final int layoutType;

  /**
   * This is the root only for types 2 and 3. Type 1 stores the loading layout here, type 0 a child
   * LinearLayout and type 4 a TextView.
   */
  public final View rootView;

  public final View ivDeliService;

  /**
   * This is the root for types 0, 1 and 4; in types 2 and 3 it is a child container.
   */
  public final ViewGroup layoutServiceItem;

  public final TextView tvDeliServiceName;

  public final View tvDeliServicePhoneNo;

  public final View tvDeliveryCost;

  public final View tvEstDeliveryRange;

  public final View tvServiceCities;

  /** The notification screen's views under the names it reads (type 1 only; null otherwise). */
  public View root;

  public TextView titleText;

  public View progressBar;

  // The names the reward-product row (RewardProductAdapter, type 4 over row_landing_point_item) reads:
  // iconView = ivPointItem, titleView = tvEqualityPoints, phoneView = tvProductPrice, costView =
  // tvPromoteRewardAmount, rangeView = tvRewardItemName, citiesView = tvRewardPercent.
  public View iconView;
  public TextView titleView;
  public TextView phoneView;
  public TextView costView;
  public View rangeView;
  public TextView citiesView;

  /**
   * Must run after the eight main fields are set, since it only copies them. Traced for layoutType
   * 1: iconView gets the RecyclerView, titleView the title text and rangeView the back button.
   * phoneView, costView and citiesView are null because a SwipeRefreshLayout, a LinearLayout and a
   * ProgressBar are not TextViews.
   */
  private void aliasViews() {
    this.iconView = this.ivDeliService;
    this.titleView = this.tvDeliServiceName;
    this.phoneView = this.tvDeliServicePhoneNo instanceof TextView ? (TextView) this.tvDeliServicePhoneNo : null;
    this.costView = this.tvDeliveryCost instanceof TextView ? (TextView) this.tvDeliveryCost : null;
    this.rangeView = this.tvEstDeliveryRange;
    this.citiesView = this.tvServiceCities instanceof TextView ? (TextView) this.tvServiceCities : null;
  }

  /**
   * Builds layoutType 3, as bind does: a LinearLayout root with a RelativeLayout service row
   * inside it.
   */
  public NotificationViewBinding(LinearLayout rootView, ImageView ivDeliService,
      RelativeLayout layoutServiceItem, TextView tvDeliServiceName,
      TextView tvDeliServicePhoneNo, TextView tvDeliveryCost,
      TextView tvEstDeliveryRange, TextView tvServiceCities) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.ivDeliService = ivDeliService;
    this.layoutServiceItem = layoutServiceItem;
    this.tvDeliServiceName = tvDeliServiceName;
    this.tvDeliServicePhoneNo = tvDeliServicePhoneNo;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvEstDeliveryRange = tvEstDeliveryRange;
    this.tvServiceCities = tvServiceCities;
    aliasViews();
  }

  @Override
  public View getRoot() {
    // Types 2 and 3 return rootView as a LinearLayout, and type 1 returns layoutServiceItem as a
    // RelativeLayout. Types 0 and 4, and any other value, return layoutServiceItem as a
    // ConstraintLayout. Each constructor's parameter types make these casts hold for its own type.
    switch (layoutType) {
      case 0:
        return getConstraintRoot();
      case 1:
        return (RelativeLayout) layoutServiceItem;
      case 2:
        return getLinearRoot();
      case 3:
        return getLinearRoot();
      default:
        return getConstraintRoot();
    }
  }

  /**
   * Both branches cast rootView, so this succeeds only when rootView is a LinearLayout, as in
   * types 0, 2 and 3.
   */
  public LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Both branches cast layoutServiceItem, so this succeeds for types 0 and 4, where that field is
   * a ConstraintLayout.
   */
  public ConstraintLayout getConstraintRoot() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) layoutServiceItem;
      default:
        return (ConstraintLayout) layoutServiceItem;
    }
  }

  /**
   * Builds layoutType 2. Here ivDeliService is a TextView, so iconView also ends up holding a
   * TextView.
   */
  public NotificationViewBinding(LinearLayout rootView, LinearLayout layoutServiceItem,
      TextView tvDeliServiceName, TextView tvDeliServicePhoneNo, TextView tvDeliveryCost,
      TextView tvEstDeliveryRange, TextView ivDeliService, TextView tvServiceCities) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.layoutServiceItem = layoutServiceItem;
    this.tvDeliServiceName = tvDeliServiceName;
    this.tvDeliServicePhoneNo = tvDeliServicePhoneNo;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvEstDeliveryRange = tvEstDeliveryRange;
    this.ivDeliService = ivDeliService;
    this.tvServiceCities = tvServiceCities;
    aliasViews();
    // Names of item_pos_price_info (PosItemAdapter) for the same views.
    this.posGetOneLy = layoutServiceItem;
  }

  /**
   * Set only by the layoutType 2 constructor and null in every other form; it is the same
   * LinearLayout as layoutServiceItem.
   */
  public LinearLayout posGetOneLy;

  /**
   * Builds layoutType 1, as inflate does. The screen's views are spread over the shared fields:
   * the back button in tvEstDeliveryRange, the loading layout in rootView, the refresh layout in
   * tvDeliServicePhoneNo, the empty-state layout in tvDeliveryCost, the list in ivDeliService and
   * the progress bar in tvServiceCities. Only this form also sets root, titleText and progressBar.
   */
  public NotificationViewBinding(RelativeLayout root, ImageButton imgBack,
      LinearLayout layoutLoading, SwipeRefreshLayout listRefresh, LinearLayout noNotificationLy,
      RecyclerView notiRecyclerView, TextView notiTitleTextView, ProgressBar progressBar) {
    this.layoutType = 1;
    this.layoutServiceItem = root;
    this.tvEstDeliveryRange = imgBack;
    this.rootView = layoutLoading;
    this.tvDeliServicePhoneNo = listRefresh;
    this.tvDeliveryCost = noNotificationLy;
    this.ivDeliService = notiRecyclerView;
    this.tvDeliServiceName = notiTitleTextView;
    this.tvServiceCities = progressBar;
    this.root = root;
    this.titleText = notiTitleTextView;
    this.progressBar = progressBar;
    aliasViews();
  }

  /**
   * Builds layoutType 4. rootView receives a TextView here, so getRoot does not use it and returns
   * layoutServiceItem instead.
   */
  public NotificationViewBinding(ConstraintLayout layoutServiceItem, ImageView ivDeliService,
      TextView tvDeliServiceName, TextView tvDeliServicePhoneNo, TextView tvDeliveryCost,
      TextView tvEstDeliveryRange, TextView tvServiceCities, TextView rootView) {
    this.layoutType = 4;
    this.layoutServiceItem = layoutServiceItem;
    this.ivDeliService = ivDeliService;
    this.tvDeliServiceName = tvDeliServiceName;
    this.tvDeliServicePhoneNo = tvDeliServicePhoneNo;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvEstDeliveryRange = tvEstDeliveryRange;
    this.tvServiceCities = tvServiceCities;
    this.rootView = rootView;
    aliasViews();
  }

  /**
   * Builds layoutType 0. tvServiceCities holds an ImageView and tvEstDeliveryRange a
   * ConstraintLayout, so citiesView ends up null while rangeView keeps the ConstraintLayout.
   */
  public NotificationViewBinding(ConstraintLayout layoutServiceItem, TextView tvDeliServiceName,
      ImageView ivDeliService, ImageView tvServiceCities, LinearLayout rootView,
      ConstraintLayout tvEstDeliveryRange, TextView tvDeliServicePhoneNo,
      TextView tvDeliveryCost) {
    this.layoutType = 0;
    this.layoutServiceItem = layoutServiceItem;
    this.tvDeliServiceName = tvDeliServiceName;
    this.ivDeliService = ivDeliService;
    this.tvServiceCities = tvServiceCities;
    this.rootView = rootView;
    this.tvEstDeliveryRange = tvEstDeliveryRange;
    this.tvDeliServicePhoneNo = tvDeliServicePhoneNo;
    this.tvDeliveryCost = tvDeliveryCost;
    aliasViews();
  }

  public static NotificationViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the root is returned unattached and the caller places it.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    int id;
    // Required views are checked in order, and the first missing one leaves its id in id for the
    // exception message.
    missingId: {
      id = R.id.imgBack;
      ImageButton imgBack = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.listRefresh;
      SwipeRefreshLayout listRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.noNotificationLy;
      LinearLayout noNotificationLy = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (noNotificationLy == null) {
        break missingId;
      }

      id = R.id.notiRecyclerView;
      RecyclerView notiRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (notiRecyclerView == null) {
        break missingId;
      }

      id = R.id.notiTitleTextView;
      TextView notiTitleTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (notiTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout, both for this cast and for the layoutType 1
      // branch of getRoot.
      return new NotificationViewBinding((RelativeLayout) root, imgBack, layoutLoading,
          listRefresh, noNotificationLy, notiRecyclerView, notiTitleTextView, progressBar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Expects rootView to be the row's LinearLayout. The container found under
   * R.id.layoutServiceItem must be a RelativeLayout, and the first missing child is named in the
   * thrown NullPointerException.
   */
  public static NotificationViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivDeliService;
      ImageView ivDeliService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeliService == null) {
        break missingId;
      }

      id = R.id.layoutServiceItem;
      RelativeLayout layoutServiceItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceItem == null) {
        break missingId;
      }

      id = R.id.tvDeliServiceName;
      TextView tvDeliServiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliServiceName == null) {
        break missingId;
      }

      id = R.id.tvDeliServicePhoneNo;
      TextView tvDeliServicePhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliServicePhoneNo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      TextView tvDeliveryCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvEstDeliveryRange;
      TextView tvEstDeliveryRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstDeliveryRange == null) {
        break missingId;
      }

      id = R.id.tvServiceCities;
      TextView tvServiceCities = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCities == null) {
        break missingId;
      }

      return new NotificationViewBinding((LinearLayout) rootView, ivDeliService, layoutServiceItem,
          tvDeliServiceName, tvDeliServicePhoneNo, tvDeliveryCost, tvEstDeliveryRange,
          tvServiceCities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
