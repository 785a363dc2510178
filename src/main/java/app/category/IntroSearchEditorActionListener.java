/*
 * Handles the IME action key of the intro search box. On the search action it hides the keyboard
 * and closes the suggestion dropdown. A non-blank query is then saved as a recent search and the
 * app navigates to detail search, while a blank one resets the box and suggestion state and shows
 * the intro layout. It returns true when it has handled the key and false for any other action.
 */
package app.category;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Calendar;

import animation.notification.AppUtilsKt;
import app.binding.FragmentIntroSearchBinding;
import app.localdb.RecentSearch;
import app.viewmodel2.SearchViewModel;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class IntroSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final IntroSearchFragment fragment;

    public IntroSearchEditorActionListener(IntroSearchFragment introSearchFragment) {
        this.fragment = introSearchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        IntroSearchFragment introSearchFragment = this.fragment;
        int noSelection = IntroSearchFragment.NO_SELECTION;
        Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false leaves every other IME action to the TextView's default handling.
            return false;
        }
        AppUtilsKt.hideKeyboardForFragment(introSearchFragment);
        FragmentIntroSearchBinding deliveryAddressBinding = introSearchFragment.binding;
        if (deliveryAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) deliveryAddressBinding.introSearchText).dismissDropDown();
        // A query is accepted only if StringsKt.trim of it is non-empty. Otherwise the box is reset
        // instead of searched.
        if (StringsKt.trim(introSearchFragment.searchQuery).toString().length() > 0) {
            // Stores the raw query, the literal "image path" and the current epoch milliseconds
            // written as a decimal string.
            RecentSearch recentSearch = new RecentSearch(introSearchFragment.searchQuery, "image path", String.valueOf(Calendar.getInstance().getTimeInMillis()));
            SearchViewModel searchViewModel = introSearchFragment.getSearchViewModel();
            searchViewModel.saveRecentSearch(recentSearch);
            int productType = introSearchFragment.productType;
            String str = introSearchFragment.searchQuery;
            // Builds the navigation argument as "<productType>/<query>", for example type 5 with
            // query "cat toys" gives "5/cat toys". The untrimmed searchQuery is used here, not the
            // trimmed text that was tested.
            StringBuilder sb2 = new StringBuilder();
            sb2.append(productType);
            sb2.append("/");
            sb2.append(str);
            // Opens the detail search destination, with the combined string under the key held in
            // the key_category_id string resource.
            NavHostFragment.findNavController(introSearchFragment).navigate(R.id.fragmentDetailSearch, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>(introSearchFragment.getString(R.string.key_category_id), sb2.toString())}));
            return true;
        }
        FragmentIntroSearchBinding deliveryAddressBinding2 = introSearchFragment.binding;
        if (deliveryAddressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) deliveryAddressBinding2.introSearchText).getText().clear();
        ArrayList<ProductSuggestionResponse> arrayList = introSearchFragment.autoSuggestList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
            throw null;
        }
        arrayList.clear();
        FragmentIntroSearchBinding deliveryAddressBinding3 = introSearchFragment.binding;
        if (deliveryAddressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) deliveryAddressBinding3.layoutIntroSearchResult;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutIntroSearchResult");
        // 8 is View.GONE, which hides the result panel.
        constraintLayout.setVisibility(8);
        FragmentIntroSearchBinding deliveryAddressBinding4 = introSearchFragment.binding;
        if (deliveryAddressBinding4 != null) {
            View layoutIntroSearch = deliveryAddressBinding4.layoutIntroSearch;
            Intrinsics.checkNotNullExpressionValue(layoutIntroSearch, "binding.layoutIntroSearch");
            // 0 is View.VISIBLE, which brings back the intro panel, and the key counts as handled.
            layoutIntroSearch.setVisibility(0);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
