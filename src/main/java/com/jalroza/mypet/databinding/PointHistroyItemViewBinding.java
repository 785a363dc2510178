/*
 * Holds the views of one point_histroy_item_view: a profile image and fourteen text views under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, and bind may also
 * be called on a root inflated elsewhere. bind checks each id in field order and builds the
 * binding only when all fifteen are present. Otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.jalroza.mypet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

public final class PointHistroyItemViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the child views, which are public.
   */
  private final LinearLayout rootView;
  public final ImageView ivProfile;
  public final TextView tvCustomNote;
  public final TextView tvCustomNoteDes;
  public final TextView tvCustomOrder;
  public final TextView tvCustomOrderId;
  public final TextView tvCustomOrderTemp;
  public final TextView tvCustomTemp;
  public final TextView tvEarnDate;
  public final TextView tvEarnPoint;
  public final TextView tvItem;
  public final TextView tvMember;
  public final TextView tvName;
  public final TextView tvOrderNo;
  public final TextView tvPrice;
  public final TextView tvTag;

  /**
   * Public, so callers can build a binding from views they already hold; unlike bind, it checks
   * nothing.
   */
  public PointHistroyItemViewBinding(LinearLayout rootView, ImageView ivProfile, TextView tvCustomNote, TextView tvCustomNoteDes, TextView tvCustomOrder, TextView tvCustomOrderId, TextView tvCustomOrderTemp, TextView tvCustomTemp, TextView tvEarnDate, TextView tvEarnPoint, TextView tvItem, TextView tvMember, TextView tvName, TextView tvOrderNo, TextView tvPrice, TextView tvTag) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvCustomNote = tvCustomNote;
    this.tvCustomNoteDes = tvCustomNoteDes;
    this.tvCustomOrder = tvCustomOrder;
    this.tvCustomOrderId = tvCustomOrderId;
    this.tvCustomOrderTemp = tvCustomOrderTemp;
    this.tvCustomTemp = tvCustomTemp;
    this.tvEarnDate = tvEarnDate;
    this.tvEarnPoint = tvEarnPoint;
    this.tvItem = tvItem;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root is not attached and gets no parent-based layout
   * parameters.
   */
  public static PointHistroyItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false lets the inflater build layout parameters for that parent, while
   * attachment waits for the explicit addView. attachToParent true with a null parent would throw
   * there.
   */
  public static PointHistroyItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_histroy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in a row, with id updated before each, so at the break it holds the one
   * that failed. If ivProfile through tvMember are found but tvName is absent, the search stops at
   * R.id.tvName and the remaining four views are never looked up.
   */
  public static PointHistroyItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }
      id = R.id.tvCustomNote;
      TextView tvCustomNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNote == null) {
        break missingId;
      }
      id = R.id.tvCustomNoteDes;
      TextView tvCustomNoteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNoteDes == null) {
        break missingId;
      }
      id = R.id.tvCustomOrder;
      TextView tvCustomOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOrder == null) {
        break missingId;
      }
      id = R.id.tvCustomOrderId;
      TextView tvCustomOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOrderId == null) {
        break missingId;
      }
      id = R.id.tvCustomOrderTemp;
      TextView tvCustomOrderTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOrderTemp == null) {
        break missingId;
      }
      id = R.id.tvCustomTemp;
      TextView tvCustomTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTemp == null) {
        break missingId;
      }
      id = R.id.tvEarnDate;
      TextView tvEarnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnDate == null) {
        break missingId;
      }
      id = R.id.tvEarnPoint;
      TextView tvEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoint == null) {
        break missingId;
      }
      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }
      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded; the root must also be a LinearLayout for
      // this cast.
      return new PointHistroyItemViewBinding((LinearLayout) rootView, ivProfile, tvCustomNote, tvCustomNoteDes, tvCustomOrder, tvCustomOrderId, tvCustomOrderTemp, tvCustomTemp, tvEarnDate, tvEarnPoint, tvItem, tvMember, tvName, tvOrderNo, tvPrice, tvTag);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
