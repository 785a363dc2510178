/*
 * Wraps the views of several small layouts behind five shared fields, and reads layoutType to
 * decide how to cast the root. Four constructors fill those fields. One takes layoutType from the
 * caller and the others fix it at 2, 0 and 4; the first two also each set their own group of alias
 * fields. getRoot routes layoutType 1 to 3 through getLinearRoot and every other value through
 * getConstraintRoot.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class MemberCardBinding implements ViewBinding {
  // Selects which layout this instance wraps; the fields hold different views per layout.
  public final int layoutType;

  /**
   * A LinearLayout for the two constructors that take one, and a ConstraintLayout for types 0 and
   * 4.
   */
  public final ViewGroup rootView;

  public final View imgProfile;

  public final View imgProfileb;

  public final View itemInvoiceCheckBox;

  public final View invoiceNoText;

  public final View tvMemberName;

  // The names the choose-city screen (layoutType 1) uses for the views above.
  public View avatarView;
  public View imageView;
  public View secondaryView;
  public View listView;

  /**
   * The root is always a LinearLayout here, so getRoot succeeds only when the caller passes 1, 2
   * or 3; other values reach getConstraintRoot, whose cast throws ClassCastException. The
   * choose-city aliases are set only by this constructor and stay null in instances from the
   * others.
   */
  public MemberCardBinding(LinearLayout rootView, View imgProfile, ImageView imgProfileb,
      View itemInvoiceCheckBox, View invoiceNoText, View tvMemberName, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgProfileb = imgProfileb;
    this.itemInvoiceCheckBox = itemInvoiceCheckBox;
    this.invoiceNoText = invoiceNoText;
    this.tvMemberName = tvMemberName;
    this.avatarView = imgProfile;
    this.imageView = imgProfileb;
    this.secondaryView = itemInvoiceCheckBox;
    this.listView = tvMemberName;
  }

  /**
   * Every branch makes the same cast, so the result depends only on the root's class: types 0 and
   * 4 hold a ConstraintLayout and throw ClassCastException here.
   */
  public LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getLinearRoot();
      case 2:
        return getLinearRoot();
      case 3:
        return getLinearRoot();
      default:
        return getConstraintRoot();
    }
  }

  /**
   * Like getLinearRoot, each branch casts the same field, so this succeeds only for
   * ConstraintLayout roots.
   */
  public ConstraintLayout getConstraintRoot() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * The new-puppy names below are set only here, so they are null in instances from any other
   * constructor.
   */
  public MemberCardBinding(LinearLayout rootView, ImageView imgProfileb,
      ImageView itemInvoiceCheckBox, LinearLayout imgProfile, RelativeLayout invoiceNoText,
      RecyclerView tvMemberName) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.imgProfileb = imgProfileb;
    this.itemInvoiceCheckBox = itemInvoiceCheckBox;
    this.imgProfile = imgProfile;
    this.invoiceNoText = invoiceNoText;
    this.tvMemberName = tvMemberName;
    this.ivBackNewPuppyList = imgProfileb;
    this.ivNewPuppyBanner = itemInvoiceCheckBox;
    this.loadingLayout = imgProfile;
    this.rlNewPuppy = invoiceNoText;
    this.rvNewPuppy = tvMemberName;
  }

  // fragment_new_puppy (layoutType 2) under the names the new-puppy screen uses.
  public ImageView ivBackNewPuppyList;
  public ImageView ivNewPuppyBanner;
  public LinearLayout loadingLayout;
  public RelativeLayout rlNewPuppy;
  public RecyclerView rvNewPuppy;

  public MemberCardBinding(ConstraintLayout rootView, TextView invoiceNoText,
      ImageView imgProfileb, ImageView itemInvoiceCheckBox, ConstraintLayout imgProfile,
      TextView tvMemberName) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.invoiceNoText = invoiceNoText;
    this.imgProfileb = imgProfileb;
    this.itemInvoiceCheckBox = itemInvoiceCheckBox;
    this.imgProfile = imgProfile;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Type 4 puts different classes in the shared fields: a RecyclerView in imgProfileb and a
   * CheckBox in itemInvoiceCheckBox.
   */
  public MemberCardBinding(ConstraintLayout rootView, CircleImageView imgProfile,
      RecyclerView imgProfileb, TextView invoiceNoText, CheckBox itemInvoiceCheckBox,
      TextView tvMemberName) {
    this.layoutType = 4;
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgProfileb = imgProfileb;
    this.invoiceNoText = invoiceNoText;
    this.itemInvoiceCheckBox = itemInvoiceCheckBox;
    this.tvMemberName = tvMemberName;
  }
}
