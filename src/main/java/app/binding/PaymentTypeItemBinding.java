/*
 * Holds a payment-type row: a RelativeLayout root and one icon. inflate builds it from
 * item_cart_payment, requires the ivPaymentType child and creates the binding with variant 0.
 * ivBack is the same icon object as paymentIcon, so either name reaches it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PaymentTypeItemBinding implements ViewBinding {
  // Layout variant chosen by the creator; inflate() always passes 0.
  public final int variant;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView paymentIcon;
  // The reward cart toolbar names its back icon ivBack.
  public final ImageView ivBack;

  public PaymentTypeItemBinding(@NonNull RelativeLayout containerLayout,
      @NonNull ImageView paymentIcon, int variant) {
    this.variant = variant;
    this.containerLayout = containerLayout;
    this.paymentIcon = paymentIcon;
    this.ivBack = paymentIcon;
  }

  @NonNull
  public RelativeLayout getContainer() {
    // Both branches return containerLayout, so the variant value never changes the result.
    switch (variant) {
      case 0:
       return containerLayout;
      default:
       return containerLayout;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getContainer, so whatever variant holds, the root is containerLayout.
    switch (variant) {
      case 0:
       return getContainer();
      default:
       return getContainer();
    }
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_cart_payment, parent, false);
    int id;
    missingId: {
      id = R.id.ivPaymentType;
      ImageView ivPaymentType = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      // The cast needs item_cart_payment's root element to be a RelativeLayout; any other type
      // throws ClassCastException after the lookup has already succeeded.
      return new PaymentTypeItemBinding((RelativeLayout) root, ivPaymentType, 0);
    }
    // Reached only through the break; it reports the missing ivPaymentType id by its full resource
    // name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
