package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/**
 * Binds the order action cards. Fields are typed View because different constructors store
 * different widget types in them, so callers must cast to the type their variant put there.
 */
public final class OrderActionsBinding implements ViewBinding {
  // Several layouts share this class; the variant tells which one was bound.
  public final int variant;

  public final @NonNull ViewGroup rootView;

  public final @NonNull View cardCancelOrder;

  public final @NonNull View cardDeleteOrder;

  public final @NonNull View cardGetVoucher;

  public final @NonNull View cardProceed;

  /**
   * The overloads differ only in the static types and order of the card parameters. A call is
   * resolved by argument types, so four plain Views or CardViews land here.
   */
  public OrderActionsBinding(@NonNull ViewGroup rootView, @NonNull View cardCancelOrder,
      @NonNull View cardDeleteOrder, @NonNull View cardGetVoucher, @NonNull View cardProceed,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cardCancelOrder = cardCancelOrder;
    this.cardDeleteOrder = cardDeleteOrder;
    this.cardGetVoucher = cardGetVoucher;
    this.cardProceed = cardProceed;
    aliasCards();
  }

  // The names the row adapters use for the four views.
  public View cancelOrderCard;
  public View deleteOrderCard;
  public View voucherCard;
  public View proceedCard;

  private void aliasCards() {
    this.cancelOrderCard = this.cardCancelOrder;
    this.deleteOrderCard = this.cardDeleteOrder;
    this.voucherCard = this.cardGetVoucher;
    this.proceedCard = this.cardProceed;
  }

  /** The root of the variants laid out in a RelativeLayout. */
  public @NonNull RelativeLayout asRelativeLayout() {
    return getRelativeRoot();
  }

  @Override
  public @NonNull View getRoot() {
    // Any variant without a case, including negatives and values above 9, gets the
    // ConstraintLayout root.
    switch (variant) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getLinearRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return getLinearRoot();
      case 4:
        return getRelativeRoot();
      case 5:
        return getConstraintRoot();
      case 6:
        return getRelativeRoot();
      case 7:
        return getLinearRoot();
      case 8:
        return getConstraintRoot();
      case 9:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }

  /**
   * Every branch makes the same cast, so this works only when rootView really is a LinearLayout;
   * otherwise it throws ClassCastException.
   */
  public @NonNull LinearLayout getLinearRoot() {
    switch (variant) {
      case 1:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Same rule as getLinearRoot: rootView must be a RelativeLayout or the cast throws.
   */
  public @NonNull RelativeLayout getRelativeRoot() {
    switch (variant) {
      case 4:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public @NonNull ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 8:
        return (ConstraintLayout) rootView;
      case 9:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Takes cardProceed before cardGetVoucher, the reverse of the first constructor; swapping
   * arguments of equal type compiles silently.
   */
  public OrderActionsBinding(@NonNull ViewGroup rootView, @NonNull View cardCancelOrder,
      @NonNull View cardDeleteOrder, @NonNull View cardProceed, @NonNull TextView cardGetVoucher,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cardCancelOrder = cardCancelOrder;
    this.cardDeleteOrder = cardDeleteOrder;
    this.cardProceed = cardProceed;
    this.cardGetVoucher = cardGetVoucher;
    aliasCards();
  }

  public OrderActionsBinding(@NonNull ViewGroup rootView, @NonNull ImageView cardCancelOrder,
      @NonNull TextView cardGetVoucher, @NonNull TextView cardDeleteOrder, @NonNull View cardProceed,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cardCancelOrder = cardCancelOrder;
    this.cardGetVoucher = cardGetVoucher;
    this.cardDeleteOrder = cardDeleteOrder;
    this.cardProceed = cardProceed;
    aliasCards();
  }

  /**
   * Looks up the four cards in this order and reports the first one missing. The root must be a
   * ConstraintLayout or the cast below throws ClassCastException.
   */
  public static @NonNull OrderActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      id = R.id.card_cancel_order;
      CardView cardCancelOrder = ViewBindings.findChildViewById(rootView, R.id.card_cancel_order);
      if (cardCancelOrder == null) {
        break missingId;
      }

      id = R.id.card_deleteOrder;
      CardView cardDeleteOrder = ViewBindings.findChildViewById(rootView, R.id.card_deleteOrder);
      if (cardDeleteOrder == null) {
        break missingId;
      }

      id = R.id.card_getVoucher;
      CardView cardGetVoucher = ViewBindings.findChildViewById(rootView, R.id.card_getVoucher);
      if (cardGetVoucher == null) {
        break missingId;
      }

      id = R.id.card_proceed;
      CardView cardProceed = ViewBindings.findChildViewById(rootView, R.id.card_proceed);
      if (cardProceed == null) {
        break missingId;
      }

      // Variant 9 routes getRoot to getConstraintRoot.
      return new OrderActionsBinding((ConstraintLayout) rootView, cardCancelOrder, cardDeleteOrder,
          cardGetVoucher, cardProceed, 9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
