/*
 * Callback applied to a Resource holding a list of member point products; it updates the loading,
 * error-text and list views of the offer products fragment according to the status. On success it
 * empties the fragment's products list and refills it from the response. It then builds a new
 * adapter over that same list and attaches it to a horizontal RecyclerView. If the response is
 * null or empty, it shows the error text and refreshes any adapter already present. An error hides
 * the loading layout, shows the error text and shows a toast with the message.
 */
package app.branoto;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.UiUtilsKt;

import app.binding.ListScreenBinding;

import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberCoinsOfferProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

import membership.adapters.PointProductAdapter;

public final class MemberCoinsProductsObserver extends Lambda implements Function1 {
    public final MemberCoinsOfferProductsFragment fragment;

    public MemberCoinsProductsObserver(MemberCoinsOfferProductsFragment memberCoinsOfferProductsFragment) {
        super(1);
        this.fragment = memberCoinsOfferProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScreenBinding binding;
        ListScreenBinding binding2;
        View view;
        ListScreenBinding binding3;
        ListScreenBinding binding4;
        ListScreenBinding binding5;
        PointProductAdapter pointProductAdapter;
        ListScreenBinding binding6;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        // 0: data loaded, 1: error, 2: loading
        if (ordinal == 0) {
            // The fragment's binding is read again before each use. Each read throws an
            // uninitialized-property exception if the binding is null.
            binding4 = this.fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout layoutLoading = (LinearLayout) binding4.container;
            Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
            // On success the loading layout is hidden (8 is View.GONE) before the data is checked,
            // so it is hidden even when the list is empty.
            layoutLoading.setVisibility(8);
            // The list is cleared before the empty check, so a null or empty response leaves
            // products empty.
            this.fragment.products.clear();
            Collection collection = (Collection) resource.getData();
            if (collection == null || collection.isEmpty()) {
                binding6 = this.fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view = binding6.titleText;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvErrorTxt");
                view.setVisibility(0);
                // titleAdapter is still null before the first non-empty result, which is why it is
                // null-checked here. An existing adapter is notified so it shows the cleared list.
                pointProductAdapter = this.fragment.titleAdapter;
                if (pointProductAdapter != null) {
                    pointProductAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            // The response data is read a second time here. It is the same collection that passed
            // the empty check above.
            this.fragment.products.addAll((Collection) resource.getData());
            binding5 = this.fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View errorText = binding5.titleText;
            Intrinsics.checkNotNullExpressionValue(errorText, "binding.tvErrorTxt");
            // The error text is hidden only after the data has been added, so a non-empty load
            // clears any earlier error message.
            errorText.setVisibility(8);
            MemberCoinsOfferProductsFragment memberCoinsOfferProductsFragment = this.fragment;
            ArrayList<MemberPointProduct> arrayList = memberCoinsOfferProductsFragment.products;
            String str = memberCoinsOfferProductsFragment.currencyName;
            // Each successful load creates a new adapter, and that adapter wraps the fragment's
            // own products list rather than a copy of it.
            memberCoinsOfferProductsFragment.titleAdapter = new PointProductAdapter(arrayList, memberCoinsOfferProductsFragment, str);
            ListScreenBinding listScreenBinding = memberCoinsOfferProductsFragment.binding;
            if (listScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) listScreenBinding.listSecond;
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means items are not laid
            // out in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(memberCoinsOfferProductsFragment.getContext(), 0, false));
            ListScreenBinding listScreenBinding2 = memberCoinsOfferProductsFragment.binding;
            if (listScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) listScreenBinding2.listSecond;
            pointProductAdapter = memberCoinsOfferProductsFragment.titleAdapter;
            if (pointProductAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMemberCoinProductsTitleAdapter");
                throw null;
            }
            // The adapter is attached only after the layout manager is set, so the RecyclerView
            // can lay out the new items.
            recyclerView2.setAdapter(pointProductAdapter);
            // The fragment's showPointRateProducts is called with 0 only after the list is
            // attached.
            memberCoinsOfferProductsFragment.showPointRateProducts(0);
        } else if (ordinal == 1) {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout layoutLoading = (LinearLayout) binding.container;
            Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
            layoutLoading.setVisibility(8);
            binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = binding2.titleText;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvErrorTxt");
            view.setVisibility(0);
            // The error message is turned into a string before the toast. The toast needs
            // requireActivity, which throws if the fragment is detached.
            UiUtilsKt.showToast(this.fragment.requireActivity(), String.valueOf(resource.getErrorMsg()));
        } else if (ordinal == 2) {
            binding3 = this.fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The loading branch only shows the loading layout and leaves the error text and list
            // as they were.
            view = (LinearLayout) binding3.container;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
            view.setVisibility(0);
        }
        // Every status, including any not handled above, returns Unit with no further change.
        return Unit.INSTANCE;
    }
}
