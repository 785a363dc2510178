/*
 * Provides one binding type for many item layouts that share two child views, with layoutType
 * telling getRoot which class the root has. The constructor takes the root, both children and the
 * caller's layoutType, and copies the children into the alias fields levelText, selectedTab and
 * ivBannerItem. inflate builds the member-level item layout and always produces layoutType 1 with
 * a LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.mypet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberLevelItemBinding implements ViewBinding {
  // Selects which layout this instance wraps; the root's type depends on it.
  public final int layoutType;

  public final ViewGroup rootView;

  public final View tabSelectedML;

  public final View tvMemberLevel;
  // The names the approval image adapter reads: the level text slot holds the image, the selected
  // tab slot the delete control.
  public final View levelText;
  public final View selectedTab;

  // The home banner row's name for its image, bound as tabSelectedML.
  public View ivBannerItem;

  /**
   * The caller must pair layoutType with the root's class as getRoot maps it, for example 4 with a
   * CardView and 2 with a ConstraintLayout; a mismatch throws ClassCastException when getRoot
   * runs.
   */
  public MemberLevelItemBinding(ViewGroup rootView, View tabSelectedML, View tvMemberLevel,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.tabSelectedML = tabSelectedML;
    this.tvMemberLevel = tvMemberLevel;
    this.levelText = tvMemberLevel;
    this.selectedTab = tabSelectedML;
    this.ivBannerItem = tabSelectedML;
  }

  public LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 1:
        return (LinearLayout) rootView;
      case 6:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Types 0, 5, 9 and 10 read a RelativeLayout; 1, 6 and 8 a LinearLayout; 2, 3 and 7 a
    // ConstraintLayout; 4 a CardView; and any other value a MaterialCardView.
    switch (layoutType) {
      case 0:
        return getRelativeRoot();
      case 1:
        return getLinearRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return getConstraintRoot();
      case 4:
        return (CardView) rootView;
      case 5:
        return getRelativeRoot();
      case 6:
        return getLinearRoot();
      case 7:
        return getConstraintRoot();
      case 8:
        return getLinearRoot();
      case 9:
        return getRelativeRoot();
      case 10:
        return getRelativeRoot();
      default:
        return (MaterialCardView) rootView;
    }
  }

  /**
   * Every branch casts rootView the same way, so a case such as 10 that falls to default gives the
   * same result.
   */
  public RelativeLayout getRelativeRoot() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      case 5:
        return (RelativeLayout) rootView;
      case 9:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public ConstraintLayout getConstraintRoot() {
    switch (layoutType) {
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static MemberLevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false attaches nothing to parent; parent only supplies layout parameters, and the
    // caller adds the returned root itself.
    View root = inflater.inflate(R.layout.member_level_item_view, parent, false);
    int id;
    // The first absent child ends the block with id set to its id, and the exception then names
    // that id.
    missingId: {
      id = R.id.tabSelectedML;
      View tabSelectedML = ViewBindings.findChildViewById(root, id);
      if (tabSelectedML == null) {
        break missingId;
      }

      id = R.id.tvMemberLevel;
      TextView tvMemberLevel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout, matching layoutType 1.
      return new MemberLevelItemBinding((LinearLayout) root, tabSelectedML, tvMemberLevel, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
