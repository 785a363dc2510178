package cart

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cart3.CartBadgeBinder
import app.viewmodel2.CartCheckoutViewModel

/** Shows the signed-in user's cart count on both badge views of this screen. */
fun Fragment.applyCartBadge(viewModel: CartCheckoutViewModel, countView: TextView, countViewV2: TextView) =
    CartBadgeBinder.bindCartCount(this, viewModel, countView, countViewV2)
