package app.category;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import g3.b_2;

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
            b_2.i(searchFragment, "this$0");
            Intent intent;
            String key;
            String value;
            // Opens the cart for signed-in users, otherwise the login screen
            if (!searchFragment.isLoggedIn && !searchFragment.isFacebookRegistered) {
               intent = new Intent(searchFragment.u1(), LoginActivity.class);
               key = "main";
               value = "search";
            } else {
               intent = new Intent(searchFragment.u1(), CartActivity.class);
               key = "callFor";
               value = "cart";
            }

            intent.putExtra(key, value);
            searchFragment.C1(intent);
            break;
         }
         default: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            b_2.i(searchFragment, "this$0");
            u5.a_2.m(searchFragment).h();
         }
      }

   }
}
