/*
 * Holds the view references of an order cost summary (totals, delivery charge, benefit and
 * earned-point rows) for one of two layouts, recorded in variant. Variant 0 has a ConstraintLayout
 * root and comes only from the first constructor. Variant 1 has a LinearLayout root and is what
 * bind produces. The two layouts give the same names to views of different types, so many fields
 * are typed View, ViewGroup or Object, and callers must cast according to variant. bind looks up
 * each required id in a fixed order and throws on the first one absent, so it never returns a
 * partly built binding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class OrderSummaryBinding implements ViewBinding {
  // Selects which of the merged layouts this instance binds.
  public final int variant;

  /**
   * ConstraintLayout in variant 0 and LinearLayout in variant 1; getRoot casts accordingly.
   */
  public final ViewGroup root;

  public final TextView tvAboveAmt;

  public final TextView tvBenefitDeliveryOrderDetail;

  public final TextView tvBenefitTotalOrderDetail;

  /**
   * A MaterialButton in variant 0 but a LinearLayout row in variant 1, hence typed View.
   */
  public final View layoutBenefitTotal;

  /**
   * FrameLayout in variant 0, LinearLayout in variant 1.
   */
  public final ViewGroup layoutDeliveryCost;

  /**
   * A ConstraintLayout in variant 0 and a CheckBox in variant 1; cast it to CheckBox only when
   * variant is 1.
   */
  public final View chkDeliveryCharge;

  public final ViewGroup layoutDeliveryTime;

  public final View layoutTempTotalCost;

  public final View layoutTotal;

  /**
   * An ImageButton in variant 0 and a TextView in variant 1.
   */
  public final View tvTotalOrderDetail;

  public final View layoutTotalPointEarned;

  public final View layoutTotalWeight;

  public final View tvTotalPointOrderDetail;

  public final View tvTotalText;

  public final View tvTotalWeight;

  public final View tvTotalWeightLbl;

  /**
   * Holds a ProductDetailP2ContentBinding in variant 0 and a TextView in variant 1, so it is typed
   * Object.
   */
  public final Object txtPointEarn;

  /**
   * A ConstraintLayout in variant 0. In variant 1 it is the IconTextBinding that bind builds from
   * includePointLy, the same object that is also stored in includePointLy.
   */
  public final Object pointBenefit;

  /** txtPointEarn as the detail content binding in variant 0; null in variant 1. */
  public final ProductDetailP2ContentBinding layoutDetailPD;

  /**
   * ConstraintLayout in variant 0 and LinearLayout in variant 1, so only ViewGroup members apply
   * to both.
   */
  public final ViewGroup layoutBenefitCost;

  public final TextView tvDeliveryCostOrderDetail;

  public final TextView tvDeliveryDuration;

  public final TextView tvDeliveryWeightCostOrderDetail;

  public final TextView tvTempTotal;

  public final TextView tvTotalCostOrderDetail;

  /** The point row (includePointLy) of variant 1; null in variant 0. */
  public IconTextBinding includePointLy;

  /** The order confirm screen names the delivery charge check box toggleInfoAddressBox. */
  public final View toggleInfoAddressBox;

  /** The delivery-charge box under the name the confirm screen's listener reads. */
  public final View cbOption;

  /**
   * Builds variant 0. Several parameters are named after the variant-1 slots they fill, so the
   * declared type, not the name, tells what view each one is; for example, layoutTotal is an
   * ImageView here.
   */
  public OrderSummaryBinding(ConstraintLayout root, TextView tvAboveAmt,
      TextView tvBenefitDeliveryOrderDetail, TextView tvBenefitTotalOrderDetail,
      MaterialButton layoutBenefitTotal, FrameLayout layoutDeliveryCost,
      ConstraintLayout chkDeliveryCharge, FrameLayout layoutDeliveryTime,
      ImageView layoutTempTotalCost, ImageView layoutTotal, ImageButton tvTotalOrderDetail,
      ImageView layoutTotalPointEarned, ImageView layoutTotalWeight,
      CircleImageView tvTotalPointOrderDetail, RelativeLayout tvTotalText,
      RelativeLayout tvTotalWeight, RelativeLayout tvTotalWeightLbl,
      ProductDetailP2ContentBinding txtPointEarn, ConstraintLayout pointBenefit,
      ConstraintLayout layoutBenefitCost, TextView tvDeliveryCostOrderDetail,
      TextView tvDeliveryDuration, TextView tvDeliveryWeightCostOrderDetail,
      TextView tvTempTotal, TextView tvTotalCostOrderDetail) {
    this.variant = 0;
    this.root = root;
    this.tvAboveAmt = tvAboveAmt;
    this.tvBenefitDeliveryOrderDetail = tvBenefitDeliveryOrderDetail;
    this.tvBenefitTotalOrderDetail = tvBenefitTotalOrderDetail;
    this.layoutBenefitTotal = layoutBenefitTotal;
    this.layoutDeliveryCost = layoutDeliveryCost;
    this.chkDeliveryCharge = chkDeliveryCharge;
    // chkDeliveryCharge, toggleInfoAddressBox and cbOption all hold the same view instance, so
    // reading any of them gives one object.
    this.toggleInfoAddressBox = chkDeliveryCharge;
    this.cbOption = chkDeliveryCharge;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutTempTotalCost = layoutTempTotalCost;
    this.layoutTotal = layoutTotal;
    this.tvTotalOrderDetail = tvTotalOrderDetail;
    this.layoutTotalPointEarned = layoutTotalPointEarned;
    this.layoutTotalWeight = layoutTotalWeight;
    this.tvTotalPointOrderDetail = tvTotalPointOrderDetail;
    this.tvTotalText = tvTotalText;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTotalWeightLbl = tvTotalWeightLbl;
    this.txtPointEarn = txtPointEarn;
    this.pointBenefit = pointBenefit;
    // txtPointEarn is already declared as ProductDetailP2ContentBinding, so the test fails only
    // for null, which leaves layoutDetailPD null.
    this.layoutDetailPD = txtPointEarn instanceof ProductDetailP2ContentBinding ? (ProductDetailP2ContentBinding) txtPointEarn : null;
    this.layoutBenefitCost = layoutBenefitCost;
    this.tvDeliveryCostOrderDetail = tvDeliveryCostOrderDetail;
    this.tvDeliveryDuration = tvDeliveryDuration;
    this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail;
    this.tvTempTotal = tvTempTotal;
    this.tvTotalCostOrderDetail = tvTotalCostOrderDetail;
  }

  /**
   * Builds variant 1, the only form bind returns; pointBenefit is kept both as pointBenefit and as
   * includePointLy.
   */
  public OrderSummaryBinding(LinearLayout root, CheckBox chkDeliveryCharge,
      IconTextBinding pointBenefit, LinearLayout layoutBenefitCost,
      LinearLayout layoutBenefitTotal, LinearLayout layoutDeliveryCost,
      LinearLayout layoutDeliveryTime, LinearLayout layoutTempTotalCost,
      LinearLayout layoutTotal, LinearLayout layoutTotalPointEarned,
      LinearLayout layoutTotalWeight, TextView tvAboveAmt,
      TextView tvBenefitDeliveryOrderDetail, TextView tvBenefitTotalOrderDetail,
      TextView tvDeliveryCostOrderDetail, TextView tvDeliveryDuration,
      TextView tvDeliveryWeightCostOrderDetail, TextView tvTempTotal,
      TextView tvTotalCostOrderDetail, TextView tvTotalOrderDetail,
      TextView tvTotalPointOrderDetail, TextView tvTotalText, TextView tvTotalWeight,
      TextView tvTotalWeightLbl, TextView txtPointEarn) {
    this.variant = 1;
    this.root = root;
    this.chkDeliveryCharge = chkDeliveryCharge;
    this.toggleInfoAddressBox = chkDeliveryCharge;
    this.cbOption = chkDeliveryCharge;
    this.pointBenefit = pointBenefit;
    this.layoutBenefitCost = layoutBenefitCost;
    this.layoutBenefitTotal = layoutBenefitTotal;
    this.layoutDeliveryCost = layoutDeliveryCost;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutTempTotalCost = layoutTempTotalCost;
    this.layoutTotal = layoutTotal;
    this.layoutTotalPointEarned = layoutTotalPointEarned;
    this.layoutTotalWeight = layoutTotalWeight;
    this.tvAboveAmt = tvAboveAmt;
    this.tvBenefitDeliveryOrderDetail = tvBenefitDeliveryOrderDetail;
    this.tvBenefitTotalOrderDetail = tvBenefitTotalOrderDetail;
    this.tvDeliveryCostOrderDetail = tvDeliveryCostOrderDetail;
    this.tvDeliveryDuration = tvDeliveryDuration;
    this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail;
    this.tvTempTotal = tvTempTotal;
    this.tvTotalCostOrderDetail = tvTotalCostOrderDetail;
    this.tvTotalOrderDetail = tvTotalOrderDetail;
    this.tvTotalPointOrderDetail = tvTotalPointOrderDetail;
    this.tvTotalText = tvTotalText;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTotalWeightLbl = tvTotalWeightLbl;
    this.txtPointEarn = txtPointEarn;
    // layoutDetailPD is final and must be assigned on every constructor path, so it is set to null
    // explicitly.
    this.layoutDetailPD = null;
    this.includePointLy = pointBenefit;
  }

  /**
   * Casts txtPointEarn directly rather than reading layoutDetailPD; in variant 0 both give the
   * same object.
   */
  public ProductDetailP2ContentBinding getLayoutDetailPD() {
    return (ProductDetailP2ContentBinding) txtPointEarn;
  }

  /**
   * Only variant 0 has a ConstraintLayout root; in variant 1 this cast throws ClassCastException.
   */
  public ConstraintLayout getConstraintRoot() {
    return (ConstraintLayout) root;
  }

  @Override
  public View getRoot() {
    // Example: bind sets variant 1, so the default branch returns the LinearLayout root. Only a
    // binding from the first constructor takes case 0.
    switch (variant) {
      case 0:
        return (ConstraintLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  /**
   * Requires rootView to be the LinearLayout root of the variant-1 layout, since the result casts
   * it. Before each lookup, id is set to the id about to be searched, so when a lookup returns
   * null, breaking to missingId leaves id naming exactly that view. Lookups stop at the first
   * absence, and later ids are not checked.
   */
  public static OrderSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chkDeliveryCharge;
      CheckBox chkDeliveryCharge = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.includePointLy;
      // Kept as a plain View because its own children, not rootView's, are searched next. Its root
      // is cast to ConstraintLayout only when the IconTextBinding is made.
      View includePointLy = ViewBindings.findChildViewById(rootView, id);
      if (includePointLy == null) {
        break missingId;
      }

      // Missing views of the included layout are reported through its own resources.
      int innerId;
      // Nested label: a null child here breaks to missingInnerId, while id still holds
      // R.id.includePointLy and is not used for the report.
      missingInnerId: {
        innerId = R.id.ivDollorPoint;
        // Searches only within includePointLy, so a view with the same id elsewhere under rootView
        // is not picked up.
        ImageView ivDollorPoint = (ImageView) ViewBindings.findChildViewById(includePointLy, innerId);
        if (ivDollorPoint == null) {
          break missingInnerId;
        }

        innerId = R.id.tv_save_money;
        TextView tvSaveMoney = (TextView) ViewBindings.findChildViewById(includePointLy, innerId);
        if (tvSaveMoney == null) {
          break missingInnerId;
        }

        innerId = R.id.tv_text_used;
        TextView tvTextUsed = (TextView) ViewBindings.findChildViewById(includePointLy, innerId);
        if (tvTextUsed == null) {
          break missingInnerId;
        }

        innerId = R.id.tv_used_point;
        TextView tvUsedPoint = (TextView) ViewBindings.findChildViewById(includePointLy, innerId);
        if (tvUsedPoint == null) {
          break missingInnerId;
        }
        // The included layout's root must be a ConstraintLayout, or this cast throws
        // ClassCastException rather than the missing-view NullPointerException.
        IconTextBinding pointBenefit = new IconTextBinding(
            (ViewGroup) (ConstraintLayout) includePointLy, ivDollorPoint, (View) tvSaveMoney,
            (View) tvTextUsed, (View) tvUsedPoint, 7);

        // Outer lookups continue inside the inner block. Breaking to missingId from here jumps
        // past the inner report, so a missing outer view is reported by id, not by innerId.
        id = R.id.layoutBenefitCost;
        LinearLayout layoutBenefitCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutBenefitCost == null) {
          break missingId;
        }

        id = R.id.layoutBenefitTotal;
        LinearLayout layoutBenefitTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutBenefitTotal == null) {
          break missingId;
        }

        id = R.id.layoutDeliveryCost;
        LinearLayout layoutDeliveryCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutDeliveryCost == null) {
          break missingId;
        }

        id = R.id.layoutDeliveryTime;
        LinearLayout layoutDeliveryTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutDeliveryTime == null) {
          break missingId;
        }

        // layoutDeliveryWeightCost must exist for bind to return, though the constructor call
        // below does not take it; the same holds for layoutTotalCost.
        id = R.id.layoutDeliveryWeightCost;
        LinearLayout layoutDeliveryWeightCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutDeliveryWeightCost == null) {
          break missingId;
        }

        id = R.id.layoutTempTotalCost;
        LinearLayout layoutTempTotalCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTempTotalCost == null) {
          break missingId;
        }

        id = R.id.layoutTotal;
        LinearLayout layoutTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTotal == null) {
          break missingId;
        }

        id = R.id.layoutTotalCost;
        LinearLayout layoutTotalCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTotalCost == null) {
          break missingId;
        }

        id = R.id.layoutTotalPointEarned;
        LinearLayout layoutTotalPointEarned = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTotalPointEarned == null) {
          break missingId;
        }

        id = R.id.layoutTotalWeight;
        LinearLayout layoutTotalWeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTotalWeight == null) {
          break missingId;
        }

        // The resource id uses underscores (tv_above_amt) while the field is tvAboveAmt; the same
        // mapping applies to tv_temp_total, tv_total_text and txt_point_earn.
        id = R.id.tv_above_amt;
        TextView tvAboveAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAboveAmt == null) {
          break missingId;
        }

        id = R.id.tvBenefitDeliveryOrderDetail;
        TextView tvBenefitDeliveryOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBenefitDeliveryOrderDetail == null) {
          break missingId;
        }

        id = R.id.tvBenefitTotalOrderDetail;
        TextView tvBenefitTotalOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBenefitTotalOrderDetail == null) {
          break missingId;
        }

        id = R.id.tvDeliveryCostOrderDetail;
        TextView tvDeliveryCostOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryCostOrderDetail == null) {
          break missingId;
        }

        id = R.id.tvDeliveryDuration;
        TextView tvDeliveryDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryDuration == null) {
          break missingId;
        }

        id = R.id.tvDeliveryWeightCostOrderDetail;
        TextView tvDeliveryWeightCostOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryWeightCostOrderDetail == null) {
          break missingId;
        }

        id = R.id.tv_temp_total;
        TextView tvTempTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTempTotal == null) {
          break missingId;
        }

        id = R.id.tvTotalCostOrderDetail;
        TextView tvTotalCostOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalCostOrderDetail == null) {
          break missingId;
        }

        id = R.id.tvTotalOrderDetail;
        TextView tvTotalOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalOrderDetail == null) {
          break missingId;
        }

        id = R.id.tvTotalPointOrderDetail;
        TextView tvTotalPointOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalPointOrderDetail == null) {
          break missingId;
        }

        id = R.id.tv_total_text;
        TextView tvTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalText == null) {
          break missingId;
        }

        id = R.id.tvTotalWeight;
        TextView tvTotalWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalWeight == null) {
          break missingId;
        }

        id = R.id.tvTotalWeightLbl;
        TextView tvTotalWeightLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalWeightLbl == null) {
          break missingId;
        }

        id = R.id.txt_point_earn;
        TextView txtPointEarn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtPointEarn == null) {
          break missingId;
        }

        // The argument order follows the variant-1 constructor, which differs from the lookup
        // order. Swapping two arguments of the same type here would still compile and would bind
        // the wrong views.
        return new OrderSummaryBinding((LinearLayout) rootView, chkDeliveryCharge, pointBenefit,
            layoutBenefitCost, layoutBenefitTotal, layoutDeliveryCost, layoutDeliveryTime,
            layoutTempTotalCost, layoutTotal, layoutTotalPointEarned, layoutTotalWeight,
            tvAboveAmt, tvBenefitDeliveryOrderDetail, tvBenefitTotalOrderDetail,
            tvDeliveryCostOrderDetail, tvDeliveryDuration, tvDeliveryWeightCostOrderDetail,
            tvTempTotal, tvTotalCostOrderDetail, tvTotalOrderDetail, tvTotalPointOrderDetail,
            tvTotalText, tvTotalWeight, tvTotalWeightLbl, txtPointEarn);
      }
      // Reached only through break missingInnerId; innerId names the child that is absent from the
      // included layout.
      String missingInnerId = includePointLy.getResources().getResourceName(innerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
    }
    // Reached by any break missingId, both before and inside the inner block; the thrown message
    // carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
