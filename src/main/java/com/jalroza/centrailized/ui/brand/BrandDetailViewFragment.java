/*
 * Shows a brand's product grid and lets the user open, save or add products to the cart, and start
 * view intents for a page id. onCreateView builds the binding, loading dialog and preference
 * wrapper that later callbacks depend on. onResume copies the two login flags from preferences
 * into not-null delegates, and onViewCreated wires the adapter, click listeners, back handling and
 * the product query. Item callbacks (onResult, onAddToCart, onSave, onItemClick) act on
 * brandItems, and add-to-cart results return through AddToCartObserver, which updates the item at
 * selectedPosition. ProductHomeViewModel comes from the activity's store, while AccountViewModel
 * and CartCheckoutViewModel are scoped to the fragment itself.
 */
package com.jalroza.centrailized.ui.brand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrandDetailBinding;

import app.callback.EventCallback;

import app.cart3.CartBadgeBinder;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet;
import com.jalroza.mypet.R;

import app.startup.ValueForwarder;

import app.brand.listeners.BrandDetailResultObserver;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.brand.listeners.BrandDetailActionListener;
import app.brand.listeners.BrandDetailClickListener;
import app.brand.listeners.BrandDetailScrollListener;
import listeners.SaveItemResultHandler;

import app.observer.ResourceObserver;

import pl.droidsonroids.gif.GifImageView;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.viewmodel2.AccountViewModel;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.ProductHomeViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class BrandDetailViewFragment extends Fragment implements BrandItemAdapter.BrandItemClickListener, SaveItemListener,
        ProductDetailBottomSheet.AddToCartListener, EventCallback {
    /**
     * Property references for the two login delegates. Index 0 is IS_LOGIN and index 1 is
     * IS_FACEBOOK_LOGIN, and every getValue and setValue call below uses these indexes.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Points to the same array instance as $$delegatedProperties.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Read from preferences in onViewCreated and passed to the adapter, as is showWishListCount.
     */
    public boolean showSoldCount;
    /**
     * Set to true at the start of onSave, before the login check runs.
     */
    public boolean hasPathChanged;
    /**
     * Position in brandItems of the item last passed to onResult. AddToCartObserver changes the
     * state of the item at this index.
     */
    public int selectedPosition;
    /**
     * SKU count of the selected item. More than one SKU sends onResult to the bottom sheet, and a
     * successful add resets it to 0.
     */
    public int skuValueSize;
    /**
     * Stock left for the selected item's first SKU. It is the upper limit for a direct add in
     * onResult.
     */
    public int leftQtyForFirstSku;
    /**
     * SKU id used for a direct add. A value of 0 stops the request.
     */
    public int firstSkuId;
    /**
     * Assigned in onCreateView and null before that.
     */
    public BrandDetailBinding binding;
    public BrandItemAdapter brandAdapter;
    /**
     * Created in onCreateView from the host activity.
     */
    public LoadingDialog dialogHelper;
    /**
     * Created in onCreateView. onResume, onViewCreated and the item callbacks read login flags and
     * display options through it, so none of them may run before the view exists.
     */
    public DataPrefs sharedPref;
    public boolean showWishListCount;
    /**
     * ProductHomeViewModel kept in the activity's ViewModelStore, so any other request for that
     * class against the same activity store gets this instance. It is created on the first
     * getBrandViewModel call.
     */
    public final ViewModelLazy brandViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProductHomeViewModel.class), new ActivityViewModelStoreSupplier(this),
            new ActivityFactorySupplier(this), new ActivityDefaultFactorySupplier(this));
    /**
     * AccountViewModel scoped to this fragment and built in the constructor. onSave uses it.
     */
    public final ViewModelLazy itemViewModel$delegate;
    public String brandId;
    public String brandName;
    public ArrayList<BrandItem> allItems;
    /**
     * List the adapter shows. onResult indexes it by adapter position, so a position outside the
     * list throws IndexOutOfBoundsException.
     */
    public ArrayList<BrandItem> brandItems;
    public int currentPage;
    /**
     * Uses Delegates.notNull, so reading the value before onResume has set it throws
     * IllegalStateException. The same holds for isFacebookLoginState$delegate.
     */
    public final kotlin.properties.ReadWriteProperty<Object, Boolean> isLoginState$delegate;
    public final kotlin.properties.ReadWriteProperty<Object, Boolean> isFacebookLoginState$delegate;
    /**
     * CartCheckoutViewModel scoped to this fragment and used to bind the cart badge count.
     */
    public final ViewModelLazy cartViewModel$delegate;
    public boolean isFirstLoad;
    public String productName;
    /**
     * Kept so that onDestroyView removes the same listener instance that onViewCreated added.
     */
    private BrandDetailScrollListener scrollListener;

    // Property references backing the delegated login flags
    static {
        KProperty<Object>[] properties = new KProperty[2];
        properties[0] = new kotlin.jvm.internal.MutablePropertyReference1Impl(BrandDetailViewFragment.class, "IS_LOGIN", "getIS_LOGIN()Z", 0);
        properties[1] = new kotlin.jvm.internal.MutablePropertyReference1Impl(BrandDetailViewFragment.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z", 0);
        $$delegatedProperties = properties;
        delegatedProperties = properties;
    }

    public BrandDetailViewFragment() {
        // The fragment itself is the owner for the account view model. The lazy resolves it once,
        // and the store, extras and factory suppliers share that lazy, so all three read the same
        // owner.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy itemOwner = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        // No view model is built here. The suppliers run on the first getValue.
        itemViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AccountViewModel.class), new OwnerStoreSupplier(itemOwner),
                new OwnerExtrasSupplier(itemOwner), new FragmentExtrasSupplier(this, itemOwner));
        brandId = "";
        brandName = "";
        allItems = new ArrayList<>();
        brandItems = new ArrayList<>();
        currentPage = 1;
        isLoginState$delegate = kotlin.properties.Delegates.INSTANCE.notNull();
        isFacebookLoginState$delegate = kotlin.properties.Delegates.INSTANCE.notNull();
        // The cart view model follows the same pattern with its own owner lazy.
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        Lazy cartOwner = LazyKt.lazy(new ViewModelStoreOwnerSupplier(fragmentOwnerSupplier));
        cartViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new OwnerStoreProvider(cartOwner),
                new OwnerExtrasProvider(cartOwner), new FragmentCreationExtrasSupplier(this, cartOwner));
        isFirstLoad = true;
        productName = "";
    }

    /**
     * Takes the SKU chosen in the bottom sheet. If preferences hold neither login flag, the user
     * is sent to LoginActivity instead. A request whose SKU id is 0 is dropped without feedback.
     */
    @Override
    public final void onAddToCart(AddToCartRequestData addToCartRequestData) {
        boolean isLoggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false);
        boolean isFacebookRegistered = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false);
        if (!isLoggedIn && !isFacebookRegistered) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (addToCartRequestData.getSkuId() != 0) {
            performAddToCart(addToCartRequestData);
        }
    }

    /**
     * Observes the repository call against the view lifecycle, so the observer is removed if the
     * view is destroyed first. getViewLifecycleOwner throws if no view exists at call time.
     */
    public final void performAddToCart(AddToCartRequestData addToCartRequestData) {
        LiveData result = getBrandViewModel().repository.addToCart(addToCartRequestData);
        result.observe(getViewLifecycleOwner(), new ResourceObserver(new AddToCartObserver(), 5));
    }

    /**
     * Binds each required child by hand. Each id is set before its lookup, so a missing view
     * leaves that id for the exception. For example, a layout without tvCartCount throws a
     * NullPointerException that names tvCartCount's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_detail_view, container, false);
        int id = R.id.LineTop;
        View lineTop = ViewBindings.findChildViewById(view, R.id.LineTop);
        if (lineTop != null) {
            id = R.id.btnFacebook;
            MaterialButton btnFacebook = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnFacebook);
            if (btnFacebook != null) {
                id = R.id.btnMsg;
                MaterialButton btnMsg = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnMsg);
                if (btnMsg != null) {
                    id = R.id.imgCart;
                    ImageView imgCart = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCart);
                    if (imgCart != null) {
                        id = R.id.ivBackBrandDetail;
                        ImageView ivBackBrandDetail = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackBrandDetail);
                        if (ivBackBrandDetail != null) {
                            id = R.id.ivBrandLogo;
                            ImageView ivBrandLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBrandLogo);
                            if (ivBrandLogo != null) {
                                id = R.id.ivBrandUrl;
                                ImageView ivBrandUrl = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBrandUrl);
                                if (ivBrandUrl != null) {
                                    id = R.id.layout_about_product;
                                    ConstraintLayout layoutAboutProduct = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.layout_about_product);
                                    if (layoutAboutProduct != null) {
                                        id = R.id.layoutBrandTitleView;
                                        ConstraintLayout layoutBrandTitleView = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                R.id.layoutBrandTitleView);
                                        if (layoutBrandTitleView != null) {
                                            // The inflated root is itself the NestedScrollView.
                                            // The binding gets it both as root and as
                                            // nestedScrollView, which is the view the scroll
                                            // listener attaches to.
                                            NestedScrollView rootView = (NestedScrollView) view;
                                            id = R.id.progressBar;
                                            GifImageView progressBar = (GifImageView) ViewBindings.findChildViewById(view,
                                                    R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.rvBrandItemList;
                                                RecyclerView rvBrandItemList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        R.id.rvBrandItemList);
                                                if (rvBrandItemList != null) {
                                                    id = R.id.tvBrandDescription;
                                                    TextView tvBrandDescription = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvBrandDescription);
                                                    if (tvBrandDescription != null) {
                                                        id = R.id.tvBrandNameBD;
                                                        TextView tvBrandNameBD = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvBrandNameBD);
                                                        if (tvBrandNameBD != null) {
                                                            id = R.id.tvCartCount;
                                                            TextView tvCartCount = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvCartCount);
                                                            if (tvCartCount != null) {
                                                                id = R.id.tvNoItem;
                                                                TextView tvNoItem = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvNoItem);
                                                                if (tvNoItem != null) {
                                                                    id = R.id.tvOutOfResult;
                                                                    TextView tvOutOfResult = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tvOutOfResult);
                                                                    if (tvOutOfResult != null) {
                                                                        id = R.id.tvProductTitle;
                                                                        TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvProductTitle);
                                                                        if (tvProductTitle != null) {
                                                                            id = R.id.tvViewAllHighLights;
                                                                            TextView tvViewAllHighLights = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tvViewAllHighLights);
                                                                            if (tvViewAllHighLights != null) {
                                                                                this.binding = new BrandDetailBinding(rootView, lineTop,
                                                                                        btnFacebook, btnMsg, imgCart, ivBackBrandDetail,
                                                                                        ivBrandLogo, ivBrandUrl, layoutAboutProduct,
                                                                                        layoutBrandTitleView, rootView, progressBar,
                                                                                        rvBrandItemList, tvBrandDescription, tvBrandNameBD,
                                                                                        tvCartCount, tvNoItem, tvOutOfResult,
                                                                                        tvProductTitle, tvViewAllHighLights);
                                                                                // Created only after every lookup succeeds. If any
                                                                                // view is missing, both fields stay null.
                                                                                dialogHelper = new LoadingDialog(requireActivity());
                                                                                sharedPref = new DataPrefs(requireContext());
                                                                                return (NestedScrollView) binding.root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Records the item at position, then opens the bottom sheet, rejects the quantity, or adds the
     * first SKU directly. With skuValueSize 3 the sheet opens. With skuValueSize 1, quantity 5 and
     * 3 left, the toast reads "only 3 In Stock". With quantity 2, firstSkuId is added.
     */
    @Override
    public final void onResult(int productId, int quantity, String url, int position, String from, int itemType, String name) {
        selectedPosition = position;
        productName = name;
        skuValueSize = brandItems.get(position).getSkuValueSize();
        leftQtyForFirstSku = brandItems.get(position).getLeftQtyForFirstSkuValue();
        firstSkuId = brandItems.get(position).getFirstSkuId();
        // More than one SKU needs a choice, and this fragment is passed to the sheet as its
        // listener.
        if (skuValueSize > 1) {
            new ProductDetailBottomSheet(url, itemType, name, productId, quantity, this).show(getChildFragmentManager(), "PDHomePage");
        } else if (quantity > leftQtyForFirstSku) {
            UiUtilsKt.showToast(requireActivity(), "only " + leftQtyForFirstSku + " In Stock");
        } else {
            AddToCartRequestData addToCartRequestData = new AddToCartRequestData();
            addToCartRequestData.setProductId(productId);
            addToCartRequestData.setQty(quantity);
            addToCartRequestData.setSkuId(firstSkuId);
            // Same login check as onAddToCart, read straight from preferences and not from the
            // delegates.
            boolean isLoggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false);
            boolean isFacebookRegistered = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false);
            if (!isLoggedIn && !isFacebookRegistered) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else if (firstSkuId != 0) {
                performAddToCart(addToCartRequestData);
            }
        }
    }

    /**
     * Refreshes both login delegates on each resume, so a preference change made while another
     * screen was in front is picked up on return. The badge is bound only when the quickbuy string
     * is exactly "true" and either flag is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean isLoggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false);
        isLoginState$delegate.setValue(this, $$delegatedProperties[0], isLoggedIn);
        boolean isFacebookRegistered = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false);
        isFacebookLoginState$delegate.setValue(this, $$delegatedProperties[1], isFacebookRegistered);
        if ("true".equals(getString(R.string.quickbuy)) && (isLogin() || isFacebookLogin())) {
            CartBadgeBinder.bindCartQuantity(requireActivity(), (CartCheckoutViewModel) cartViewModel$delegate.getValue(),
                    binding.tvCartCount);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        showSoldCount = sharedPref.preferences.getBoolean("ShowSoldCount", false);
        showWishListCount = sharedPref.preferences.getBoolean("ShowWishListCount", false);
        View imgCart = binding.imgCart;
        // 0 is View.VISIBLE and 8 is View.GONE, so the cart icon shows only when quickbuy is
        // "true".
        imgCart.setVisibility("true".equals(getString(R.string.quickbuy)) ? 0 : 8);
        binding.imgCart.setOnClickListener(new BrandDetailActionListener(this, 0));
        // The fragment is passed three times as the adapter's listeners, along with the two
        // display flags.
        this.brandAdapter = new BrandItemAdapter(this, this, showWishListCount, showSoldCount, this);
        // Lays the items out in a two-column grid.
        binding.rvBrandItemList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvBrandItemList.setAdapter(brandAdapter);
        ((ImageView) binding.ivBackBrandDetail).setOnClickListener(new BrandDetailClickListener(this, 0));
        binding.btnMsg.setOnClickListener(new BrandDetailActionListener(this, 1));
        binding.btnFacebook.setOnClickListener(new BrandDetailClickListener(this, 1));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered against the view lifecycle and enabled, so while the view exists
        // BackPressedHandler receives back presses instead of the default handling. The callback
        // is dropped when the view is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
        // Loads products by brand starting from the view model's recommendPage.
        // BrandDetailResultObserver receives the results only while the view lifecycle is active.
        getBrandViewModel().loadProductsByBrand(getBrandViewModel().recommendPage, 1)
                .observe(getViewLifecycleOwner(), new ValueForwarder(new BrandDetailResultObserver(this), 10));
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling. The
        // listener added below then observes the outer view's scroll changes.
        ViewCompat.setNestedScrollingEnabled(binding.rvBrandItemList, false);
        scrollListener = new BrandDetailScrollListener(this);
        ((NestedScrollView) binding.nestedScrollView).getViewTreeObserver()
                .addOnScrollChangedListener(scrollListener);
    }

    /**
     * Removes the scroll listener while binding still refers to the old view, before super tears
     * the view down.
     */
    @Override
    public void onDestroyView() {
        ((NestedScrollView) binding.nestedScrollView).getViewTreeObserver()
                .removeOnScrollChangedListener(scrollListener);
        super.onDestroyView();
    }

    /**
     * Sets hasPathChanged even when the user is then sent to login. Otherwise it asks
     * AccountViewModel to save or unsave productId, and SaveItemResultHandler handles the result
     * for the view's lifetime.
     */
    @Override
    public final void onSave(int productId, boolean isSaved, String path, int position, int quantity) {
        hasPathChanged = true;
        boolean isLoggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false);
        boolean isFacebookRegistered = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false);
        if (!isLoggedIn && !isFacebookRegistered) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            LiveData result = ((AccountViewModel) itemViewModel$delegate.getValue()).saveItem(productId, isSaved);
            result.observe(getViewLifecycleOwner(), new ValueForwarder(new SaveItemResultHandler(this), 8));
        }
    }

    /**
     * Throws IllegalStateException until onResume has stored the flag.
     */
    public final boolean isFacebookLogin() {
        return isFacebookLoginState$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Also valid only after the first onResume.
     */
    public final boolean isLogin() {
        return isLoginState$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call creates or fetches the activity-scoped model, so the fragment must be
     * attached.
     */
    public final ProductHomeViewModel getBrandViewModel() {
        return (ProductHomeViewModel) brandViewModel$delegate.getValue();
    }

    /**
     * Builds a VIEW intent for pageId's messaging link, restricted to the package set below.
     */
    public final void openMessenger(String pageId) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setPackage("com.facebook.orca");
        intent.setData(Uri.parse("https://m.me/" + pageId));
        startActivity(intent);
    }

    /**
     * Works like openMessenger, but uses a page deep link for the package set below.
     */
    public final void openFacebookPage(String pageId) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setPackage("com.facebook.katana");
        intent.setData(Uri.parse("fb://page/" + pageId));
        startActivity(intent);
    }

    /**
     * Opens product detail with "from" set to "productDetail" and the id stored under "productID".
     */
    @Override
    public final void onItemClick(int productId) {
        Intent intent = ProductDetailActivity.intentFactory.create(requireContext());
        intent.putExtra("from", "productDetail");
        intent.putExtra("productID", productId);
        requireContext().startActivity(intent);
    }

    /**
     * Handles add-to-cart results by status ordinal. 0 clears skuValueSize, refreshes the badge
     * for logged-in users, sets the item's state to 2 and shows "Added to cart". 1 sets state 3
     * and shows a toast. 2 sets state 1. Any other ordinal changes nothing.
     */
    private final class AddToCartObserver extends Lambda implements Function1 {
        public AddToCartObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            int ordinal = ((Resource) result).getStatus().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        brandItems.get(selectedPosition).setState(1);
                        // toList makes a new list, so the differ does not skip the submission as
                        // the same list instance it already holds.
                        brandAdapter.differ.submitList(CollectionsKt.toList(brandItems));
                    }
                } else {
                    brandItems.get(selectedPosition).setState(3);
                    brandAdapter.differ.submitList(CollectionsKt.toList(brandItems));
                    UiUtilsKt.showToast(requireActivity(), "Something was wrong");
                }
            } else {
                skuValueSize = 0;
                // Reads the login delegates, which onResume must already have set.
                if (isLogin() || isFacebookLogin()) {
                    CartBadgeBinder.bindCartQuantity(requireActivity(),
                            (CartCheckoutViewModel) cartViewModel$delegate.getValue(), binding.tvCartCount);
                }
                brandItems.get(selectedPosition).setState(2);
                brandAdapter.differ.submitList(CollectionsKt.toList(brandItems));
                // Names longer than 15 characters are cut to 15 characters plus five dots. For
                // example, a 22-character name becomes its first 15 characters followed by
                // ".....".
                productName = productName.length() > 15 ? StringsKt.take(productName, 15) + "....." : productName;
                UiUtilsKt.showErrorSnackbar((NestedScrollView) binding.root, "Added to cart", requireContext());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Back handling: when the brand view model's sort key is "all", the press goes to
     * NavHostFragment.findNavController(this).popBackStack(). Any other key, null included, finishes the activity.
     */
    private final class BackPressedHandler extends Lambda implements Function1 {
        public BackPressedHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object callback) {
            if ("all".equals(getBrandViewModel().sortKey)) {
                NavHostFragment.findNavController(BrandDetailViewFragment.this).popBackStack();
            } else {
                requireActivity().finish();
            }
            return Unit.INSTANCE;
        }
    }
}
