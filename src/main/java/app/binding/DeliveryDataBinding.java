package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The cart screen's (fragment_cart) views that the cart observer reads: the root, the buy button,
 * the cart container, the clear-cart and error texts and the OTP pod. DetailScreenBinding holds
 * them with the rest of the screen.
 */
public abstract class DeliveryDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RelativeLayout fragmentShoppingCart;

  @NonNull
  public final TextView tvClearCart;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final OtpDialogBinding viewPodOTP;

  protected DeliveryDataBinding(@NonNull RelativeLayout root, @NonNull Button btnBuy,
      @NonNull RelativeLayout fragmentShoppingCart, @NonNull TextView tvClearCart,
      @NonNull TextView tvError, @NonNull OtpDialogBinding viewPodOTP) {
    this.root = root;
    this.btnBuy = btnBuy;
    this.fragmentShoppingCart = fragmentShoppingCart;
    this.tvClearCart = tvClearCart;
    this.tvError = tvError;
    this.viewPodOTP = viewPodOTP;
  }
}
