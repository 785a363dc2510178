/*
 * Builds the reward detail page from the ProductDetailViewModel shared at activity scope.
 * onViewCreated copies the id and expiry into the view model's own fields and wires the back,
 * gallery, exchange and close buttons to listener objects that receive this fragment. It then
 * starts the detail request, whose result RewardDetailObserver handles. The page's state lives in
 * public fields, such as the image lists, the chosen variant texts and the language flags. The
 * binding exists from onCreateView on, and every later step goes through it.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.jalroza.mypet.R;

import java.util.ArrayList;

import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import app.binding.FragmentProductRewardDetailV2Binding;
import app.gallery.ImageCardAdapter;
import app.productdetail.ClipCounterScrollListener;
import app.productdetail.NotEnoughCoinClickListener;
import app.productdetail.ProductClipAdapter;
import app.productdetail.RewardDetailClickListener;
import app.productdetail.RewardDetailObserver;
import app.productdetail.RewardExchangeClickListener;
import app.variant.UnPairedRewardAdapter;
import app.viewmodel2.ProductDetailViewModel;

/**
 * The reward product page: the product of the activity's view model (its quantity holds the id,
 * its sortKey the reward's expiry date), shown by RewardDetailObserver, with the exchange button
 * that leads to the reward cart.
 */
public final class ProductRewardDetailV2Fragment extends Fragment implements SkuAdapter.OnSkuClickListener {
    public static final int NO_POSITION = -1;

    public FragmentProductRewardDetailV2Binding binding;
    public LinearLayoutManager layoutManager;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public ImageCardAdapter imageAdapter;
    public ImageCardAdapter sliderAdapter;
    public ProductClipAdapter variationAdapter;
    public UnPairedRewardAdapter unPairedAdapterReward;
    public SkuAdapter rewardVariantionListAdapter;
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final ArrayList<String> variationValues = new ArrayList<>();
    /** True while the photos (not the clips) are shown. */
    public boolean isFirstLoad = true;
    public String pointsLabel = "Point";
    public String firstSelection = "";
    public String secondSelection = "";
    /** The skuId of the chosen SKU. */
    public int selectedPosition;
    public boolean englishEnabled;
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    private LoadingDialog loadingDialog;

    /**
     * Asks the activity's provider on each call, which returns the same instance while the
     * activity lives, so this fragment shares one view model with the activity's other screens;
     * requireActivity throws if the fragment is not attached.
     */
    public ProductDetailViewModel getProductViewModel() {
        return new ViewModelProvider(requireActivity()).get(ProductDetailViewModel.class);
    }

    /**
     * Creates the loading dialog on the first call and reuses it afterwards, so show and dismiss
     * always act on the same dialog; the first call needs an attached activity.
     */
    public LoadingDialog getRewardPrefs() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        return loadingDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for every new view and kept in a field for onViewCreated, the
        // listeners and the observer.
        binding = FragmentProductRewardDetailV2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductDetailViewModel viewModel = getProductViewModel();
        // Runs before anything reads these fields. For example, quantity 42 makes productId 42,
        // and the request below asks for detail 42.
        viewModel.productId = viewModel.quantity;
        viewModel.expDate = viewModel.sortKey;
        SharedPreferences language = new LanguagePrefs(requireContext()).preferences;
        // Each language flag defaults to false when unset, so with nothing stored all three are
        // false.
        englishEnabled = language.getBoolean("english", false);
        unicodeEnabled = language.getBoolean("unicode", false);
        zawgyiEnabled = language.getBoolean("zawgyi", false);
        // Both login flags come from the private "DATA" preferences, under keys named by string
        // resources, and default to false.
        SharedPreferences data = requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        boolean loggedIn = data.getBoolean(getString(R.string.key_is_login), false);
        boolean facebookLoggedIn = data.getBoolean(getString(R.string.key_is_facebook_register), false);

        // The expiry text appears at once from sortKey, before the detail request answers.
        binding.expiredDateText.setText(viewModel.sortKey);
        binding.ivRewardBack.setOnClickListener(new RewardDetailClickListener(this, 0));
        binding.imageGalleryRewardV2.setOnClickListener(new RewardDetailClickListener(this, 2));
        binding.rvProductImage.addOnScrollListener(new ClipCounterScrollListener(this));
        // The two login flags are passed as values read just above, so a login made while this
        // view exists is not seen by this listener until the view is recreated.
        binding.btnRewardExchange.setOnClickListener(new RewardExchangeClickListener(loggedIn, facebookLoggedIn, this));
        binding.btnNotEnoughClose.setOnClickListener(new NotEnoughCoinClickListener(this, 1));

        RewardDetailObserver observer = new RewardDetailObserver(this);
        // The request uses the quantity field. Observing with the view's lifecycle stops updates
        // when the view is destroyed, and a recreated view runs onViewCreated again, which starts
        // a fresh request.
        viewModel.fetchProductDetail(viewModel.quantity).observe(getViewLifecycleOwner(), observer::invoke);
    }

    /** The highlight text was measured again: lay it out with its new height. */
    public void onWebViewHeightChanged() {
        // Only schedules a new layout pass for the highlight view; it sets no size itself.
        binding.tvHighlight.requestLayout();
    }

    @Override
    public void onSkuClicked(int position) {
        // Maps the clicked row to its SKU id through the adapter's list, so
        // rewardVariantionListAdapter must already be set and position must lie inside skuValues,
        // or the lookup throws.
        selectedPosition = rewardVariantionListAdapter.skuValues.get(position).getSkuId();
    }
}
