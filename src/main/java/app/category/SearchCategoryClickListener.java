/*
 * Handles the two header buttons of SearchWithCategoryFragment, chosen by an action code. Code 0
 * acts as back: it finishes the activity when the category view model's sourceType is 10, and
 * otherwise calls the fragment's navigation controller. Any other code opens the cart. It opens
 * CartActivity with "callFor" and "from" extras when either stored login flag is true, and
 * LoginActivity only when both are false.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


public final class SearchCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final SearchWithCategoryFragment fragment;

    public SearchCategoryClickListener(SearchWithCategoryFragment searchWithCategoryFragment, int action) {
        this.action = action;
        this.fragment = searchWithCategoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        int action = this.action;
        if (action != 0) {
            SearchWithCategoryFragment searchWithCategoryFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = SearchWithCategoryFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(searchWithCategoryFragment, "this$0");
            KProperty<Object>[] kPropertyArr2 = SearchWithCategoryFragment.delegatedProperties;
            // The two flags are delegated properties read through entries 0 and 1 of
            // delegatedProperties. The login screen opens only when both are false.
            if (!(Boolean) searchWithCategoryFragment.isLoggedIn.a(kPropertyArr2[0]) && !(Boolean) searchWithCategoryFragment.hasSession.a(kPropertyArr2[1])) {
                intent = new Intent(searchWithCategoryFragment.requireContext(), LoginActivity.class);
            } else {
                intent = new Intent(searchWithCategoryFragment.getContext(), CartActivity.class);
                // The cart screen gets "callFor" = "cart" and "from" = "SearchCategory" as string
                // extras.
                intent.putExtra("callFor", "cart");
                intent.putExtra("from", "SearchCategory");
            }
            searchWithCategoryFragment.startActivity(intent);
            return;
        }
        SearchWithCategoryFragment searchWithCategoryFragment2 = this.fragment;
        KProperty<Object>[] kPropertyArr3 = SearchWithCategoryFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(searchWithCategoryFragment2, "this$0");
        // Only sourceType 10 finishes the whole activity, and every other value goes through the
        // navigation controller.
        if (searchWithCategoryFragment2.getCategoryViewModel().sourceType != 10) {
            NavHostFragment.findNavController(searchWithCategoryFragment2).h();
        } else {
            searchWithCategoryFragment2.requireActivity().finish();
        }
    }
}
