/*
 * Click handler for DetailSearchFragment whose action depends on kind. Kind 0 starts an activity
 * chosen by the fragment's two sign-in flags and passes one string extra. Any other kind calls h()
 * on the fragment's NavController.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;


public final class SearchClickListener implements View.OnClickListener {
   public final int kind;
   public final DetailSearchFragment fragment;

   public SearchClickListener(DetailSearchFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            Intent intent;
            String key;
            String value;
            // Opens the cart for signed-in users, otherwise the login screen
            if (!searchFragment.isLoggedIn && !searchFragment.isFacebookRegistered) {
               // Login is chosen only when both isLoggedIn and isFacebookRegistered are false;
               // either flag alone opens the cart. The extra is main=search for login and
               // callFor=cart for the cart. requireContext throws IllegalStateException if the
               // fragment is not attached.
               intent = new Intent(searchFragment.requireContext(), LoginActivity.class);
               key = "main";
               value = "search";
            } else {
               intent = new Intent(searchFragment.requireContext(), CartActivity.class);
               key = "callFor";
               value = "cart";
            }

            intent.putExtra(key, value);
            searchFragment.startActivity(intent);
            break;
         }
         default: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            NavHostFragment.findNavController(searchFragment).h();
         }
      }

   }
}
