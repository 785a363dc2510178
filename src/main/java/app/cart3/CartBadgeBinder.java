/*
 * Binds cart badges to data observed from CartCheckoutViewModel: one observer shows the cart count
 * from the repository, the other sums item quantities from loadCart. Each observer acts only on
 * status ordinals 0 and 2. Ordinal 0 shows the number, capped at the text 99+, or hides the badge
 * when the number is zero; ordinal 2 hides the badge; any other status leaves the views as they
 * are. Observation follows the given lifecycle owner.
 */
package app.cart3;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.startup.ValueForwarder;
import app.viewmodel2.CartCheckoutViewModel;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.network.Resource;



import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartBadgeBinder {

  /**
   * textView is used without a null check; textView2 is an optional second badge that gets the
   * same text and visibility only when it is non-null.
   */
  public static final void bindCartCount(LifecycleOwner asLifecycleOwner, CartCheckoutViewModel cartCheckoutViewModel, TextView textView, TextView textView2) {
    Intrinsics.checkNotNullParameter(asLifecycleOwner, "<this>");
    Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "cartViewModel");

    class CountObserver extends Lambda implements Function1 {

      @Override
      public final Object invoke(Object obj) {
        Resource
            resource = (Resource) obj;
        int
            ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
          if (ordinal == 2) {
            textView.setVisibility(8);
            TextView shopcartCount = textView2;
            if (shopcartCount != null) {
              shopcartCount.setVisibility(8);
            }
          }
        } else {
          int count = 0;
          // Missing data or a missing shopcart counts as zero, which hides both badges.
          if (resource.getData() != null && ((CountResponse) resource.getData()).getShopcart() != null) {
            count = ((CountResponse) resource.getData()).getShopcart().getCount();
          }
          if (count != 0) {
            String valueOf = "99+";
            // Counts above 100 show 99+: 100 still shows 100, and 101 shows 99+.
            if (count > 100) {
              TextView
                  shopcartCount = textView2;
              if (shopcartCount != null) {
                shopcartCount.setText(valueOf);
              }
            } else {
              TextView
                  shopcartCount = textView2;
              if (shopcartCount != null) {
                shopcartCount.setText(String.valueOf(count));
              }
              valueOf = String.valueOf(count);
            }
            textView.setText(valueOf);
            TextView shopcartCount = textView2;
            if (shopcartCount != null) {
              shopcartCount.setVisibility(0);
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE.
            textView.setVisibility(0);
          } else {
            TextView
                shopcartCount = textView2;
            if (shopcartCount != null) {
              shopcartCount.setVisibility(8);
            }
            textView.setVisibility(8);
          }
        }
        return Unit.INSTANCE;
      }

      public CountObserver() {
        super(1);
      }
    }
    CountObserver countObserver = new CountObserver();
    cartCheckoutViewModel.cartRepository.getCartCount().observe(asLifecycleOwner, new ValueForwarder(countObserver, 20));
  }

  /**
   * Shows a total over every product line rather than a repository count; for example, quantities
   * 2 and 3 show 5.
   */
  public static final void bindCartQuantity(LifecycleOwner lifecycleOwner, CartCheckoutViewModel cartCheckoutViewModel, TextView shopcartQuality) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
    Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "cartViewModel");

    class QuantityObserver extends Lambda implements Function1 {

      @Override
      public final Object invoke(Object obj) {
        Resource
            resource = (Resource) obj;
        int
            ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
          if (ordinal == 2) {
            shopcartQuality.setVisibility(8);
          }
        } else {
          int productQuantity = 0;
          CartResponseData cartData = (CartResponseData) resource.getData();
          ArrayList<CartResponseData.ProductInfo> productInfos;
          // A null cart or product list becomes an empty list, so the total is 0 and the badge
          // hides.
          if (cartData == null || (productInfos = cartData.getProductInfo()) == null) {
            productInfos = new ArrayList<>();
          }
          for (CartResponseData.ProductInfo productInfo : productInfos) {
            productQuantity = productQuantity + productInfo.getQty();
          }
          if (productQuantity != 0) {
            String valueOf = "99+";
            // Same cap as the count badge: totals above 100 show 99+.
            if (!(productQuantity > 100)) {
              valueOf = String.valueOf(productQuantity);
            }
            shopcartQuality.setText(valueOf);
            shopcartQuality.setVisibility(0);
          } else {
            shopcartQuality.setVisibility(8);
          }
        }
        return Unit.INSTANCE;
      }

      public QuantityObserver() {
        super(1);
      }
    }
    QuantityObserver quantityObserver = new QuantityObserver();
    cartCheckoutViewModel.loadCart().observe(lifecycleOwner, new ValueForwarder(quantityObserver, 27));
  }

  /**
   * Single-badge form; passes null for the optional second view.
   */
  public static final void bindCartCount(LifecycleOwner asLifecycleOwner, CartCheckoutViewModel cartCheckoutViewModel, TextView textView) {
    bindCartCount(asLifecycleOwner, cartCheckoutViewModel, textView, null);
  }
}
