/*
 * Wraps the member point home layout. inflate creates the view tree, and bind finds each required
 * child by id in a fixed order before building the object. If any lookup returns null, bind stops
 * at that point and throws a NullPointerException naming the missing id's resource name. The
 * finished object exposes the root both through getRoot and through the public root field, and
 * every child through a public field. Several fields carry names that differ from their layout
 * ids, so bind is the only place that records which id fills which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

/**
 * Every field is final, so once bind or the constructor has built an instance, its view references
 * never change.
 */
public final class FragmentMPHomeBinding implements ViewBinding {
  /**
   * Private reference returned by getRoot; the public root field below holds the same object.
   */
  private final NestedScrollView rootView;

  // The root under the name the member-point home screen reads.
  public final NestedScrollView root;
  public final ImageView ivBackNewMemberPoint;
  public final RelativeLayout layoutDeliveryDiscountItem;
  public final LinearLayout layoutLoading;
  public final RelativeLayout lyDiscountItemPrice;
  public final ImageView ivMemberLevel;
  public final LinearLayout parentLayout;
  public final RelativeLayout rewardDetailLy;
  public final RelativeLayout layoutMemberLevel;
  public final RelativeLayout rlViewAllMember;
  public final TextView tvAvailableCoins;
  public final TextView tvTotalPoints;
  public final TextView tvDeliveryFee;
  public final TextView tvBenefitNote1;
  public final TextView tvBenefitNote2;
  public final TextView tvPointRate;
  public final TextView tvDiscount;
  public final TextView tvDescription;
  public final TextView tvPointExpiry;
  public final TextView tvMemberCoinsOfferProducts;
  public final TextView tvMemberLevel;
  public final TextView tvLevelExpiredPeriod;
  public final TextView tvNextLevelPoints;

  /**
   * Parameter order equals field order, and bind passes views in exactly this order. The last
   * thirteen parameters are all TextViews, so a swap among them compiles but writes text onto the
   * wrong view.
   */
  public FragmentMPHomeBinding(NestedScrollView rootView, ImageView ivBackNewMemberPoint, RelativeLayout layoutDeliveryDiscountItem, LinearLayout layoutLoading, RelativeLayout lyDiscountItemPrice, ImageView ivMemberLevel, LinearLayout parentLayout, RelativeLayout rewardDetailLy, RelativeLayout layoutMemberLevel, RelativeLayout rlViewAllMember, TextView tvAvailableCoins, TextView tvTotalPoints, TextView tvDeliveryFee, TextView tvBenefitNote1, TextView tvBenefitNote2, TextView tvPointRate, TextView tvDiscount, TextView tvDescription, TextView tvPointExpiry, TextView tvMemberCoinsOfferProducts, TextView tvMemberLevel, TextView tvLevelExpiredPeriod, TextView tvNextLevelPoints) {
    this.rootView = rootView;
    this.root = rootView;
    this.ivBackNewMemberPoint = ivBackNewMemberPoint;
    this.layoutDeliveryDiscountItem = layoutDeliveryDiscountItem;
    this.layoutLoading = layoutLoading;
    this.lyDiscountItemPrice = lyDiscountItemPrice;
    this.ivMemberLevel = ivMemberLevel;
    this.parentLayout = parentLayout;
    this.rewardDetailLy = rewardDetailLy;
    this.layoutMemberLevel = layoutMemberLevel;
    this.rlViewAllMember = rlViewAllMember;
    this.tvAvailableCoins = tvAvailableCoins;
    this.tvTotalPoints = tvTotalPoints;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvBenefitNote1 = tvBenefitNote1;
    this.tvBenefitNote2 = tvBenefitNote2;
    this.tvPointRate = tvPointRate;
    this.tvDiscount = tvDiscount;
    this.tvDescription = tvDescription;
    this.tvPointExpiry = tvPointExpiry;
    this.tvMemberCoinsOfferProducts = tvMemberCoinsOfferProducts;
    this.tvMemberLevel = tvMemberLevel;
    this.tvLevelExpiredPeriod = tvLevelExpiredPeriod;
    this.tvNextLevelPoints = tvNextLevelPoints;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; the caller places the view itself.
   */
  public static FragmentMPHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters. addView is called by hand when
   * attachToParent is true, and that path needs a non-null parent.
   */
  public static FragmentMPHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_p_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMPHomeBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup leaves it with break, skipping the constructor call and
    // landing on the error code below. The return inside runs only when all twenty-two lookups
    // succeed.
    missingId: {
      id = R.id.ivBackNewMemberPoint;
      ImageView ivBackNewMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNewMemberPoint == null) {
        break missingId;
      }
      id = R.id.layoutDeliveryDiscountItem;
      RelativeLayout layoutDeliveryDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryDiscountItem == null) {
        break missingId;
      }
      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      id = R.id.lyDiscountItemPrice;
      RelativeLayout lyDiscountItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscountItemPrice == null) {
        break missingId;
      }
      // The member level image is looked up under the id memProfile; renaming the field does not
      // change which view is found.
      id = R.id.memProfile;
      ImageView ivMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLevel == null) {
        break missingId;
      }
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      id = R.id.reward_detail_ly;
      RelativeLayout rewardDetailLy = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailLy == null) {
        break missingId;
      }
      // layoutMemberLevel is filled from the view with id rlMemberPointContainer.
      id = R.id.rlMemberPointContainer;
      RelativeLayout layoutMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberLevel == null) {
        break missingId;
      }
      id = R.id.rlViewAllMember;
      RelativeLayout rlViewAllMember = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAllMember == null) {
        break missingId;
      }
      // tvAvailableCoins is the view with id tvAvailableCoinLbl, and tvTotalPoints is the one with
      // id tvAvailableCoinValue. Writing to tvAvailableCoins therefore changes the Lbl view.
      id = R.id.tvAvailableCoinLbl;
      TextView tvAvailableCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoins == null) {
        break missingId;
      }
      id = R.id.tvAvailableCoinValue;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }
      id = R.id.tv_benefit_deli;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }
      id = R.id.tv_benefit_note_1;
      TextView tvBenefitNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitNote1 == null) {
        break missingId;
      }
      id = R.id.tv_benefit_note_2;
      TextView tvBenefitNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitNote2 == null) {
        break missingId;
      }
      id = R.id.tv_benefit_point_rate;
      TextView tvPointRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRate == null) {
        break missingId;
      }
      id = R.id.tv_discount_benefit;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }
      // tvDescription is filled from id tvExpiredDateLbl, and tvPointExpiry from id tvExpiredNote.
      id = R.id.tvExpiredDateLbl;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvExpiredNote;
      TextView tvPointExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvPointExpiry == null) {
        break missingId;
      }
      id = R.id.tvMemberCoinsOfferProducts;
      TextView tvMemberCoinsOfferProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCoinsOfferProducts == null) {
        break missingId;
      }
      id = R.id.tvMemberLevelValue;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }
      // tvLevelExpiredPeriod comes from id tvMemberLvlExpiredDate, and tvNextLevelPoints from id
      // tv_nextLevelReq.
      id = R.id.tvMemberLvlExpiredDate;
      TextView tvLevelExpiredPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExpiredPeriod == null) {
        break missingId;
      }
      id = R.id.tv_nextLevelReq;
      TextView tvNextLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelPoints == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a NestedScrollView. Otherwise a
      // ClassCastException is thrown here, after all lookups have passed.
      return new FragmentMPHomeBinding((NestedScrollView) rootView, ivBackNewMemberPoint, layoutDeliveryDiscountItem, layoutLoading, lyDiscountItemPrice, ivMemberLevel, parentLayout, rewardDetailLy, layoutMemberLevel, rlViewAllMember, tvAvailableCoins, tvTotalPoints, tvDeliveryFee, tvBenefitNote1, tvBenefitNote2, tvPointRate, tvDiscount, tvDescription, tvPointExpiry, tvMemberCoinsOfferProducts, tvMemberLevel, tvLevelExpiredPeriod, tvNextLevelPoints);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message says which view is absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
