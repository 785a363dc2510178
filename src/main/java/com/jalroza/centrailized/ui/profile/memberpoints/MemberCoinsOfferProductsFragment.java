/*
 * Loads member-coin rate tiers and shows the products of each tier. onViewCreated reads the
 * currency name and the language choice from preferences. It then runs the seller-rate request and
 * hands the LiveData result to MemberCoinsProductsObserver through CallbackForwarder. Tapping a
 * tier reaches onProductClick, which shows that tier's products; tapping a product reaches
 * onItemClick, which opens its product page.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import app.binding.ListScreenBinding;
import app.branoto.MemberCoinsProductsObserver;
import app.clicklisteners.DispatchClickListener;
import app.observers.CallbackForwarder;
import app.repository.ApiCalls;
import app.viewmodel2.MemberViewModel;
import membership.adapters.PointProductAdapter;
import membership.adapters.PointRateAdapter;
import retrofit2.Call;

/**
 * Member-coin offers (GET MemberPoint/GetMemberPointSellerRate): the rate tiers of the member's level across the
 * top, the products of the chosen tier below with the coins each one earns.
 */
public final class MemberCoinsOfferProductsFragment extends Fragment
        implements PointProductAdapter.OnProductClickListener, PointRateAdapter.OnPointRateClickListener {
    public ListScreenBinding binding;
    /**
     * Tiers read by index in showPointRateProducts, so any index passed there must be below this
     * list's size.
     */
    public final ArrayList<MemberPointProduct> products = new ArrayList<>();
    public String currencyName = "";
    public PointProductAdapter titleAdapter;
    /**
     * 1 for English, 2 for Unicode, 3 otherwise; it is passed to each PointRateAdapter.
     */
    public int languageType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_member_coins_offer_products, container, false);
        // The casts must match the layout's view types, or ClassCastException is thrown.
        binding = new ListScreenBinding((RelativeLayout) root, (ImageButton) root.findViewById(R.id.ivBackMemberCoins),
                (LinearLayout) root.findViewById(R.id.layoutLoading), (RelativeLayout) root.findViewById(R.id.rlMemberCoinsTitle),
                (RecyclerView) root.findViewById(R.id.rvMemberCoinProducts), (RecyclerView) root.findViewById(R.id.rvMemberCoinTitles),
                (TextView) root.findViewById(R.id.tvErrorTxt), (TextView) root.findViewById(R.id.tvMemberCoinsTitle));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(new DispatchClickListener(this, 3));
        currencyName = String.valueOf(new DataPrefs(requireContext()).preferences.getString("Paws", ""));
        LanguagePrefs lang = new LanguagePrefs(requireContext());
        // English wins when both flags are set. english true gives 1 whatever unicode holds,
        // unicode alone gives 2, and neither gives 3.
        languageType = lang.preferences.getBoolean("english", false) ? 1 : lang.preferences.getBoolean("unicode", false) ? 2 : 3;
        MemberViewModel viewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
        // The page size comes from the shared view model, and a new Call is built here for this
        // one request.
        Call<List<MemberPointProduct>> call = viewModel.repository.memberPointApi.getSellerRates(45, viewModel.pageSize, true);
        NetworkCallback<List<MemberPointProduct>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        // Tied to the view lifecycle, so results that arrive after the view is destroyed are
        // dropped.
        callback.result.observe(getViewLifecycleOwner(), new CallbackForwarder(new MemberCoinsProductsObserver(this), 3));
    }

    /** Shows the products of the rate tier at index, each with the coins its price earns at that tier. */
    public final void showPointRateProducts(int index) {
        // An index at or past products.size() throws IndexOutOfBoundsException.
        MemberPointProduct tier = products.get(index);
        RecyclerView list = (RecyclerView) binding.listFirst;
        // The layout manager and adapter are replaced on every call, so switching tiers rebuilds
        // the list.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new PointRateAdapter(tier.getPointRateProductList(), tier.getAmount(), tier.getPoint(), languageType, this, currencyName));
    }

    @Override
    public void onProductClick(int index) {
        showPointRateProducts(index);
    }

    /** A product of the tier opens the product page of productId. */
    @Override
    public void onItemClick(int productId) {
        Intent intent = new Intent(requireContext(), ProductDetailActivity.class);
        // Extras are looked up by key on the receiving side, so these key spellings must stay as
        // they are.
        intent.putExtra("from", "productDetail");
        intent.putExtra("productID", productId);
        startActivity(intent);
    }
}
