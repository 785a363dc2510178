package app.cart3

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.viewmodel2.CartCheckoutViewModel

/** Shows the cart's item count in [countView] while this activity is alive. */
fun FragmentActivity.bindCartQuantity(viewModel: CartCheckoutViewModel, countView: TextView) =
    CartBadgeBinder.bindCartCount(this, viewModel, countView)
