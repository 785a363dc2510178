/*
 * Holds typed references to the views of a delivery card layout so callers can reach them without
 * their own lookups. The static bind method searches the given root for each required view id in a
 * fixed order. On the first id it cannot find, it leaves a labeled block and throws a
 * NullPointerException naming that resource. When every lookup succeeds, it passes the found views
 * to the constructor, which stores them and also exposes several of the same layouts and check
 * boxes under second names. No field is ever reassigned, so each alias keeps pointing at the same
 * view object as its original field.
 */
package app.order.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class DeliveryCardBinding implements ViewBinding {
  /**
   * The layout root that bind was called with, cast to ConstraintLayout and handed back by
   * getRoot.
   */
  public final ConstraintLayout rootView;

  public final MaterialCardView cardSelectDelivery;

  public final ImageView imgDeli;

  public final CircleImageView imgUser;

  public final ImageView ivLandmark;

  /**
   * The customer detail section; cusInfoLy refers to this same object.
   */
  public final ConstraintLayout lyCusDetailInfo;

  public final ConstraintLayout lyDeliAddressInfo;

  public final ConstraintLayout lyDeliAddressInfoParent;

  /**
   * The delivery info section; delInfoLy refers to this same object.
   */
  public final ConstraintLayout lyDeliInfo;

  public final ConstraintLayout lyDeliInfoParent;

  /**
   * Address show/hide box, also reachable as checkBoxDeliAddress and cbDeliAddress. A
   * checked-change listener set through any of the three names goes to one view, so setting it
   * through one name replaces one set through another.
   */
  public final CheckBox toggleInfoAddressBox;

  /**
   * Delivery info show/hide box, the same object as cbDeliInfo.
   */
  public final CheckBox toggleInfoDeliBox;

  /**
   * Customer name show/hide box, the same object as cbCusDetail.
   */
  public final CheckBox toggleInfoNameBox;

  public final TextView tvAddress;

  public final TextView tvDeliRemark;

  public final TextView tvLandMark;

  public final TextView txtDeliEst;

  public final TextView txtDeliFee;

  public final TextView txtDeliName;

  public final TextView txtDeliPhone;

  public final TextView txtDeliReselect;

  /**
   * Filled from the view found under R.id.txtID.
   */
  public final TextView txtId;

  public final TextView txtName;

  public final TextView txtPhone;

  public final TextView txtTitleName;

  public final View viewLineAddress;

  /** The sections and their show/hide boxes under the names the order screens' listeners read. */
  public final ConstraintLayout cusInfoLy;

  public final ConstraintLayout delInfoLy;

  /**
   * Both this field and cbDeliAddress hold toggleInfoAddressBox, so they compare equal with ==.
   */
  public final CheckBox checkBoxDeliAddress;

  public final CheckBox cbDeliAddress;

  public final CheckBox cbDeliInfo;

  public final CheckBox cbCusDetail;

  /**
   * Takes views that are already resolved and checks none of them for null; bind only calls it
   * once every lookup has succeeded. The alias fields get no parameters of their own and are
   * copied from the originals at the end.
   */
  public DeliveryCardBinding(ConstraintLayout rootView,
      MaterialCardView cardSelectDelivery, ImageView imgDeli,
      CircleImageView imgUser, ImageView ivLandmark,
      ConstraintLayout lyCusDetailInfo, ConstraintLayout lyDeliAddressInfo,
      ConstraintLayout lyDeliAddressInfoParent, ConstraintLayout lyDeliInfo,
      ConstraintLayout lyDeliInfoParent, CheckBox toggleInfoAddressBox,
      CheckBox toggleInfoDeliBox, CheckBox toggleInfoNameBox,
      TextView tvAddress, TextView tvDeliRemark, TextView tvLandMark,
      TextView txtDeliEst, TextView txtDeliFee, TextView txtDeliName,
      TextView txtDeliPhone, TextView txtDeliReselect, TextView txtId,
      TextView txtName, TextView txtPhone, TextView txtTitleName,
      View viewLineAddress) {
    this.rootView = rootView;
    this.cardSelectDelivery = cardSelectDelivery;
    this.imgDeli = imgDeli;
    this.imgUser = imgUser;
    this.ivLandmark = ivLandmark;
    this.lyCusDetailInfo = lyCusDetailInfo;
    this.lyDeliAddressInfo = lyDeliAddressInfo;
    this.lyDeliAddressInfoParent = lyDeliAddressInfoParent;
    this.lyDeliInfo = lyDeliInfo;
    this.lyDeliInfoParent = lyDeliInfoParent;
    this.toggleInfoAddressBox = toggleInfoAddressBox;
    this.toggleInfoDeliBox = toggleInfoDeliBox;
    this.toggleInfoNameBox = toggleInfoNameBox;
    this.tvAddress = tvAddress;
    this.tvDeliRemark = tvDeliRemark;
    this.tvLandMark = tvLandMark;
    this.txtDeliEst = txtDeliEst;
    this.txtDeliFee = txtDeliFee;
    this.txtDeliName = txtDeliName;
    this.txtDeliPhone = txtDeliPhone;
    this.txtDeliReselect = txtDeliReselect;
    this.txtId = txtId;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtTitleName = txtTitleName;
    this.viewLineAddress = viewLineAddress;
    // Aliases are assigned from the same parameters rather than looked up again, so each one is
    // identical to its original field, e.g. cbDeliAddress == toggleInfoAddressBox.
    this.cusInfoLy = lyCusDetailInfo;
    this.delInfoLy = lyDeliInfo;
    this.checkBoxDeliAddress = toggleInfoAddressBox;
    this.cbDeliAddress = toggleInfoAddressBox;
    this.cbDeliInfo = toggleInfoDeliBox;
    this.cbCusDetail = toggleInfoNameBox;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of rootView by id and returns a new binding, or throws if any is
   * absent. The cast of rootView to ConstraintLayout happens only after all lookups pass, so a
   * root of another type fails with ClassCastException rather than the missing-view error.
   */
  public static DeliveryCardBinding bind(View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Every null check breaks out of this block to the error path after it; leaving normally only
    // happens through the return at its end.
    missingId: {
      // Lookups run in this order, so with several views absent the error names the first one in
      // the sequence. For example, if a layout lacks imgUser, the first two lookups succeed, id is
      // set to R.id.imgUser, the third lookup returns null and the exception reports that id.
      id = R.id.card_select_delivery;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is not found;
      // the cast to MaterialCardView relies on the layout declaring that type.
      MaterialCardView cardSelectDelivery = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectDelivery == null) {
        break missingId;
      }

      id = R.id.imgDeli;
      ImageView imgDeli = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeli == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_deli_remark;
      ImageView ivDeliRemark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeliRemark == null) {
        break missingId;
      }

      id = R.id.iv_landMark;
      ImageView ivLandmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark == null) {
        break missingId;
      }

      id = R.id.lyCusDetailInfo;
      ConstraintLayout lyCusDetailInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCusDetailInfo == null) {
        break missingId;
      }

      id = R.id.lyCusDetailInfoParent;
      ConstraintLayout lyCusDetailInfoParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCusDetailInfoParent == null) {
        break missingId;
      }

      id = R.id.lyDeliAddressInfo;
      ConstraintLayout lyDeliAddressInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDeliAddressInfo == null) {
        break missingId;
      }

      id = R.id.lyDeliAddressInfoParent;
      ConstraintLayout lyDeliAddressInfoParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDeliAddressInfoParent == null) {
        break missingId;
      }

      id = R.id.lyDeliInfo;
      ConstraintLayout lyDeliInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDeliInfo == null) {
        break missingId;
      }

      id = R.id.lyDeliInfoParent;
      ConstraintLayout lyDeliInfoParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDeliInfoParent == null) {
        break missingId;
      }

      id = R.id.toggleInfoAddressBox;
      CheckBox toggleInfoAddressBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (toggleInfoAddressBox == null) {
        break missingId;
      }

      id = R.id.toggleInfoDeliBox;
      CheckBox toggleInfoDeliBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (toggleInfoDeliBox == null) {
        break missingId;
      }

      id = R.id.toggleInfoNameBox;
      CheckBox toggleInfoNameBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (toggleInfoNameBox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deli_remark;
      TextView tvDeliRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliRemark == null) {
        break missingId;
      }

      id = R.id.tv_landMark;
      TextView tvLandMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLandMark == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txtDeliEst;
      TextView txtDeliEst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliEst == null) {
        break missingId;
      }

      id = R.id.txtDeliFee;
      TextView txtDeliFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliFee == null) {
        break missingId;
      }

      id = R.id.txtDeliName;
      TextView txtDeliName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliName == null) {
        break missingId;
      }

      id = R.id.txtDeliPhone;
      TextView txtDeliPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliPhone == null) {
        break missingId;
      }

      id = R.id.txtDeliReselect;
      TextView txtDeliReselect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliReselect == null) {
        break missingId;
      }

      id = R.id.txtID;
      // Stored into the txtId field.
      TextView txtID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle_Address;
      TextView txtTitleAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddress == null) {
        break missingId;
      }

      id = R.id.txtTitle_Deli;
      TextView txtTitleDeli = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDeli == null) {
        break missingId;
      }

      id = R.id.txtTitle_Name;
      TextView txtTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleName == null) {
        break missingId;
      }

      id = R.id.viewLineAddress;
      // Looked up as a plain View, so no cast is applied and a view of any type with this id is
      // accepted.
      View viewLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAddress == null) {
        break missingId;
      }

      id = R.id.viewLineCus;
      View viewLineCus = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new DeliveryCardBinding((ConstraintLayout) rootView, cardSelectDelivery, imgDeli,
          imgUser, ivLandmark, lyCusDetailInfo, lyDeliAddressInfo, lyDeliAddressInfoParent,
          lyDeliInfo, lyDeliInfoParent, toggleInfoAddressBox, toggleInfoDeliBox,
          toggleInfoNameBox, tvAddress, tvDeliRemark, tvLandMark, txtDeliEst, txtDeliFee,
          txtDeliName, txtDeliPhone, txtDeliReselect, txtID, txtName, txtPhone, txtTitleName,
          viewLineAddress);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
