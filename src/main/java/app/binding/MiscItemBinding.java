/*
 * Holds the views of several small layouts in one class: a delivery-service bottom sheet, a brand
 * row, a pet-list row and a payment-history include, plus any layout a caller binds through the
 * constructors that take an explicit variant. Each layout fills the same three slots (close,
 * rvServiceList, txtTitle) and a root. Every constructor ends by copying those slots into the
 * alias fields. getRoot uses the variant to pick a typed root getter. The inflate and bind
 * factories look up each required child by id, stop at the first one missing and throw with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MiscItemBinding implements ViewBinding {
  // Several layouts share this class; the variant tells which one was bound.
  public final int variant;

  /**
   * Kept as a plain ViewGroup so one field can hold either root type; the typed getters cast it
   * when called.
   */
  public final @NonNull ViewGroup rootView;

  /**
   * Its type depends on the layout: an ImageButton in the delivery sheet, a MaterialCardView in
   * the brand row, a CircleImageView in the pet-list row and a CheckBox in the payment-history
   * include.
   */
  public final @NonNull View close;

  /**
   * A RecyclerView in the delivery sheet and the payment-history include, but an ImageView in the
   * brand and pet-list rows, which is why recyclerView is filled only after a type check.
   */
  public final @NonNull View rvServiceList;

  public final @NonNull TextView txtTitle;

  // The names the reward cart uses for the delivery-service sheet's list and close button.
  public View rvDeliveryService;
  public View btnClose;
  // The names the brand and FAQ rows use for the same three slots: imageView is rvServiceList (brand
  // image, FAQ question text), cardView is close (brand card, FAQ icon), textView is txtTitle.
  public View imageView;
  public View cardView;
  public TextView textView;
  // The payment-history include (variant 7): its list and its show/hide check box.
  public View rvPaymentHis;
  public View cbPaymentHis;
  // The same payment-history include under the names the order-detail payment binder uses.
  public View checkBox;
  public TextView titleText;
  public RecyclerView recyclerView;
  // The names the delivery slot row uses for its two time texts (variant 5).
  public TextView timeFrom;
  public View timeTo;

  /**
   * Copies the slots into every alias whatever the variant, so a name meant for another layout
   * still points at this layout's view in that slot; in variant 0, for example, imageView and
   * timeTo are both the RecyclerView. Only recyclerView is type-checked, and it is null when the
   * slot holds another kind of view, as in variants 1 and 3. The aliases hold the same references,
   * so assigning one later leaves the final field it mirrors unchanged.
   */
  private void aliasDeliverySheet() {
    this.rvDeliveryService = this.rvServiceList;
    this.btnClose = this.close;
    this.imageView = this.rvServiceList;
    this.cardView = this.close;
    this.textView = this.txtTitle;
    this.rvPaymentHis = this.rvServiceList;
    this.cbPaymentHis = this.close;
    this.checkBox = this.close;
    this.titleText = this.txtTitle;
    this.recyclerView = this.rvServiceList instanceof RecyclerView ? (RecyclerView) this.rvServiceList : null;
    this.timeFrom = this.txtTitle;
    this.timeTo = this.rvServiceList;
  }

  public @NonNull RelativeLayout asRelativeLayout() {
    return getRelativeRoot();
  }

  public @NonNull ConstraintLayout asConstraintLayout() {
    return getConstraintRoot();
  }

  /** The pet-list screen passes its count text typed as a plain View. */
  public MiscItemBinding(@NonNull ViewGroup rootView, @NonNull View close,
      @NonNull View rvServiceList, @NonNull View txtTitle, int variant) {
    // The cast throws ClassCastException if txtTitle is not a TextView; the call then resolves to
    // the TextView overload because rvServiceList is typed View.
    this(rootView, close, rvServiceList, (TextView) txtTitle, variant);
  }

  public MiscItemBinding(@NonNull ViewGroup rootView, @NonNull View close,
      @NonNull View rvServiceList, @NonNull TextView txtTitle, int variant) {
    // All final slots are assigned before aliasDeliverySheet runs, because it only copies
    // references; called earlier, it would copy nulls.
    this.variant = variant;
    this.rootView = rootView;
    this.close = close;
    this.rvServiceList = rvServiceList;
    this.txtTitle = txtTitle;
    aliasDeliverySheet();
  }

  /**
   * Every branch makes the same cast, so the variant does not change the result; for a
   * ConstraintLayout root the cast throws ClassCastException.
   */
  public @NonNull RelativeLayout getRelativeRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  public @NonNull View getRoot() {
    // Picks the typed getter by variant: for example, the payment-history include (7) falls to
    // default and gets its ConstraintLayout root, while the brand row (1) gets its RelativeLayout.
    switch (variant) {
      case 0:
        return getRelativeRoot();
      case 1:
        return getRelativeRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return getConstraintRoot();
      case 4:
        return getConstraintRoot();
      case 5:
        return getConstraintRoot();
      case 6:
        return getRelativeRoot();
      default:
        return getConstraintRoot();
    }
  }

  public @NonNull ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Unlike the overload above, the title comes third and the list slot fourth, and a call with two
   * TextViews after close resolves here as the more specific overload. Example: arguments (root,
   * v, from, to, 5) give txtTitle = from and rvServiceList = to, so timeFrom reads from and timeTo
   * reads to.
   */
  public MiscItemBinding(@NonNull ViewGroup rootView, @NonNull View close,
      @NonNull TextView txtTitle, @NonNull TextView rvServiceList, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.close = close;
    this.txtTitle = txtTitle;
    this.rvServiceList = rvServiceList;
    aliasDeliverySheet();
  }

  /**
   * Fixes variant 1; the arguments arrive as title, card, image and fill txtTitle, close and
   * rvServiceList.
   */
  public MiscItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTitle,
      @NonNull MaterialCardView close, @NonNull ImageView rvServiceList) {
    variant = 1;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.close = close;
    this.rvServiceList = rvServiceList;
    aliasDeliverySheet();
    this.imageView = rvServiceList;
    this.textView = txtTitle;
  }

  /**
   * Fixes variant 7, so getRoot takes its default branch and returns the ConstraintLayout root.
   */
  public MiscItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvServiceList,
      @NonNull CheckBox close, @NonNull TextView txtTitle) {
    variant = 7;
    this.rootView = rootView;
    this.rvServiceList = rvServiceList;
    this.close = close;
    this.txtTitle = txtTitle;
    aliasDeliverySheet();
  }

  public static @NonNull MiscItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the returned root is not attached to anything.
    View rootView = inflater.inflate(R.layout.bottom_sheet_delivery_service, null, false);
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view not found;
    // the code after the block turns it into the resource name for the message.
    missingId: {
      id = R.id.close_deli;
      ImageButton close = ViewBindings.findChildViewById(rootView, R.id.close_deli);
      if (close == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, R.id.rvServiceList);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new MiscItemBinding((RelativeLayout) rootView, close, rvServiceList, txtTitle, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull MiscItemBinding inflateBrandItem(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated against parent without attaching, so the root takes parent's layout params but is
    // not added to it.
    View rootView = inflater.inflate(R.layout.brand_item_view_mypet_home, parent, false);
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, R.id.brandName);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.cardBrand;
      MaterialCardView cardBrand = ViewBindings.findChildViewById(rootView, R.id.cardBrand);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, R.id.ivBrand);
      if (ivBrand == null) {
        break missingId;
      }

      return new MiscItemBinding((RelativeLayout) rootView, brandName, cardBrand, ivBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull MiscItemBinding inflatePetListItem(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.pet_list_another_layout, parent, false);
    int id;
    missingId: {
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pet_id;
      ImageView ivPetId = ViewBindings.findChildViewById(rootView, R.id.iv_pet_id);
      if (ivPetId == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, R.id.tv_pet_name);
      if (tvPetName == null) {
        break missingId;
      }

      // ivPetId is not a TextView, so this call resolves to the (ViewGroup, View, View, TextView,
      // int) overload: ivLogo becomes close, ivPetId becomes rvServiceList and tvPetName becomes
      // txtTitle.
      return new MiscItemBinding((ConstraintLayout) rootView, ivLogo, ivPetId, tvPetName, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Binds the order detail's payment-history include (include_payment_his) as variant 7: its list,
   * its show/hide check box and its title.
   */
  public static @NonNull MiscItemBinding bindPaymentHistory(@NonNull View rootView) {
    // Binds a view that is already inflated; the final cast throws unless rootView is a
    // ConstraintLayout.
    int id;
    missingId: {
      id = R.id.rvPaymentHis;
      RecyclerView rvPaymentHis = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHis == null) {
        break missingId;
      }

      id = R.id.cbPaymentHis;
      CheckBox cbPaymentHis = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentHis == null) {
        break missingId;
      }

      id = R.id.tvPaymentHis;
      TextView tvPaymentHis = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHis == null) {
        break missingId;
      }

      return new MiscItemBinding((ConstraintLayout) rootView, rvPaymentHis, cbPaymentHis, tvPaymentHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
