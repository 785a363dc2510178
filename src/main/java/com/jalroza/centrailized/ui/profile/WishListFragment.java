/*
 * Shows the wish list screen and lets items be added to the cart. The constructor sets up two lazy
 * view models: an AccountViewModel that loads the list and reaches the cart repository, and a
 * CartCheckoutViewModel used for the cart badge. onCreateView builds the binding, onViewCreated
 * reads preference flags, wires listeners and starts observing the list, and setupRecyclerView
 * installs an adapter over the view model's list. Add requests come through onResult, or from
 * ProductDetailBottomSheet through onAddToCart, and end in addToCart, whose observer refreshes the
 * list and badge and shows a snackbar.
 */
package com.jalroza.centrailized.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodel2.AccountViewModel;
import app.viewmodel2.CartCheckoutViewModel;

import address.ActionClickListener;
import address.NavigationClickListener;

import app.cart3.CartBadgeBinder;
import kotlin.LazyKt;

/**
 * A simple [Fragment] subclass.
 */
public final class WishListFragment extends Fragment implements ProfileAddressAdapter.OnWishListItemClickListener,
        app.callback.EventCallback, com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet.AddToCartListener {
    /**
     * Set from the "english" language preference in onViewCreated; when true, addToCart shows the
     * English snackbar text.
     */
    public boolean addedToCart;
    /**
     * Cached in onResult from the chosen wish list item: its SKU value count, the stock left for
     * its first SKU, and that SKU's id. A successful add resets only skuValueSize.
     */
    public int skuValueSize, leftQtyForFirstSku, firstSkuId;
    /**
     * Created from the host activity in onViewCreated; in this class it is only handed out through
     * getLoadingDialog.
     */
    public LoadingDialog cartHelper;
    public String productName;
    /**
     * Read from the "unicode" and "zawgyi" preferences; only unicodeLanguage affects the snackbar
     * choice in addToCart.
     */
    public boolean unicodeLanguage, zawgyiLanguage;
    /**
     * Replaced with a new adapter on every setupRecyclerView call and null before the first one.
     */
    public ProfileAddressAdapter adapter;
    public static final int INITIAL_POSITION = 0;
    /**
     * Both preference helpers stay null until onViewCreated creates them.
     */
    public DataPrefs sharePref;
    public LanguagePrefs langSharedPref;

    /**
     * Display flags from the "ShowWishListCount" and "ShowSoldCount" preferences, passed to the
     * adapter in setupRecyclerView.
     */
    public boolean showWishListCount;
    public boolean showSoldCount;
    /**
     * Lazy AccountViewModel built from the three suppliers given in the constructor; read through
     * getWishListViewModel.
     */
    public final ViewModelLazy wishListViewModel$delegate;
    /**
     * Lazy CartCheckoutViewModel whose store, creation extras and factory all come from the owner
     * that OwnerSupplier produces, which is this fragment.
     */
    public final ViewModelLazy cartViewModel$delegate;
    /**
     * Set in onCreateView; later methods throw UninitializedPropertyAccessException naming
     * "binding" if it is still null.
     */
    public app.binding.OtpDialogBinding binding;

    public WishListFragment() {
        final Fragment fragment = this;
        // The AccountViewModel's store, creation extras and factory come from three separate
        // suppliers; ViewModelStoreProvider supplies the host activity's default creation extras.
        wishListViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new ViewModelStoreSupplier(fragment),
                new ViewModelStoreProvider(fragment),
                new ViewModelFactorySupplier(fragment)
        );
        OwnerSupplier ownerProducer = new OwnerSupplier(fragment);
        // One owner Lazy is shared by all three suppliers below, so whichever resolves first runs
        // the owner producer and the others reuse its value.
        final Lazy owner$delegate = LazyKt.lazy(new OwnerStoreSupplier(ownerProducer));
        cartViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
                new OwnerViewModelStoreSupplier(owner$delegate),
                new OwnerDefaultCreationExtrasSupplier(owner$delegate),
                new OwnerViewModelFactorySupplier(fragment, owner$delegate)
        );
        // Starts empty so the length check in addToCart has a string even before onResult sets a
        // name.
        productName = "";
    }

    public final AccountViewModel getWishListViewModel() {
        // ViewModelLazy creates the view model on first access and returns the cached instance
        // afterwards.
        return (AccountViewModel) wishListViewModel$delegate.getValue();
    }

    public final void observeWishList() {
        // Needs a view, since getViewLifecycleOwner throws without one; onViewCreated calls this
        // last, after the listeners are in place.
        getWishListViewModel().loadWishList().observe(getViewLifecycleOwner(),
                new address.ResourceObserver(this, 0));
    }

    @Override
    public final void onWishListItemClick(WishListItemResponse item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        int productId = item.getProductId();
        // The item's product id is sent with false, and the adapter position goes to the observer
        // with this fragment; the observation ends with the view's lifecycle.
        getWishListViewModel().updateCartItem(productId, false).observe(getViewLifecycleOwner(),
                new app.observers.ResourceObserver(this, position));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the returned root is what the framework adds to container.
        View view = inflater.inflate(R.layout.fragment_wish_list, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_shop;
        // Each lookup is nested in the previous one and sets id first, so the first missing view
        // drops straight to the throw below with its own id.
        View btnShopView = ViewBindings.findChildViewById(view, R.id.btn_shop);
        if (btnShopView != null) {
            MaterialButton btnShop = (MaterialButton) btnShopView;
            id = R.id.iconBackWishList;
            View iconBackWishListView = ViewBindings.findChildViewById(view, R.id.iconBackWishList);
            if (iconBackWishListView != null) {
                ImageView iconBackWishList = (ImageView) iconBackWishListView;
                id = R.id.imgCart;
                View imgCartView = ViewBindings.findChildViewById(view, R.id.imgCart);
                if (imgCartView != null) {
                    ImageView imgCart = (ImageView) imgCartView;
                    id = R.id.nestWishLy;
                    View nestWishLyView = ViewBindings.findChildViewById(view, R.id.nestWishLy);
                    if (nestWishLyView != null) {
                        NestedScrollView nestWishLy = (NestedScrollView) nestWishLyView;
                        id = R.id.noCartLy;
                        View noCartLyView = ViewBindings.findChildViewById(view, R.id.noCartLy);
                        if (noCartLyView != null) {
                            LinearLayout noCartLy = (LinearLayout) noCartLyView;
                            id = R.id.rvWishList;
                            View rvWishListView = ViewBindings.findChildViewById(view, R.id.rvWishList);
                            if (rvWishListView != null) {
                                RecyclerView rvWishList = (RecyclerView) rvWishListView;
                                id = R.id.tvCartCount;
                                View tvCartCountView = ViewBindings.findChildViewById(view, R.id.tvCartCount);
                                if (tvCartCountView != null) {
                                    TextView tvCartCount = (TextView) tvCartCountView;
                                    id = R.id.tvClearWishList;
                                    View tvClearWishListView = ViewBindings.findChildViewById(view, R.id.tvClearWishList);
                                    if (tvClearWishListView != null) {
                                        TextView tvClearWishList = (TextView) tvClearWishListView;
                                        id = R.id.tv_error_msg;
                                        View tvErrorMsgView = ViewBindings.findChildViewById(view, R.id.tv_error_msg);
                                        if (tvErrorMsgView != null) {
                                            TextView tvErrorMsg = (TextView) tvErrorMsgView;
                                            id = R.id.tvNoWishListItem;
                                            View tvNoWishListItemView = ViewBindings.findChildViewById(view, R.id.tvNoWishListItem);
                                            if (tvNoWishListItemView != null) {
                                                TextView tvNoWishListItem = (TextView) tvNoWishListItemView;
                                                id = R.id.tvTitleWishList;
                                                View tvTitleWishList = ViewBindings.findChildViewById(view, R.id.tvTitleWishList);
                                                if (tvTitleWishList != null) {
                                                    // Receives the root and the eleven views in lookup
                                                    // order; the casts assume each id has the expected
                                                    // widget type, and the root must be a LinearLayout.
                                                    this.binding = new app.binding.OtpDialogBinding(
                                                            (LinearLayout) view,
                                                            btnShop,
                                                            iconBackWishList,
                                                            imgCart,
                                                            nestWishLy,
                                                            noCartLy,
                                                            rvWishList,
                                                            tvCartCount,
                                                            tvClearWishList,
                                                            tvErrorMsg,
                                                            tvNoWishListItem,
                                                            (TextView) tvTitleWishList
                                                    );
                                                    LinearLayout linearRoot = binding.getLinearRoot();
                                                    Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                                                    return linearRoot;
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
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All three helpers are built from the host activity, so a detached fragment makes
        // requireActivity throw IllegalStateException.
        this.cartHelper = new LoadingDialog(requireActivity());
        this.sharePref = new DataPrefs(requireActivity());
        this.langSharedPref = new LanguagePrefs(requireActivity());
        DataPrefs dataPrefs = this.sharePref;
        LanguagePrefs languagePrefs = null;
        // Each preference is read through its field again, and a null field would throw
        // UninitializedPropertyAccessException naming it; the fields were just assigned, so none
        // of the else branches is taken here.
        if (dataPrefs != null) {
            this.showWishListCount = dataPrefs.preferences.getBoolean("ShowWishListCount", false);
            DataPrefs dataPrefs2 = this.sharePref;
            if (dataPrefs2 != null) {
                this.showSoldCount = dataPrefs2.preferences.getBoolean("ShowSoldCount", false);
                LanguagePrefs languagePrefs2 = this.langSharedPref;
                if (languagePrefs2 != null) {
                    this.unicodeLanguage = languagePrefs2.preferences.getBoolean("unicode", false);
                    LanguagePrefs languagePrefs3 = this.langSharedPref;
                    if (languagePrefs3 != null) {
                        this.zawgyiLanguage = languagePrefs3.preferences.getBoolean("zawgyi", false);
                        LanguagePrefs languagePrefs4 = this.langSharedPref;
                        if (languagePrefs4 != null) {
                            languagePrefs = languagePrefs4;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // Every flag defaults to false when its key is absent.
        this.addedToCart = languagePrefs.preferences.getBoolean("english", false);
        app.binding.OtpDialogBinding otpBinding = this.binding;
        if (otpBinding != null) {
            View imgCart = otpBinding.resendOtpImage;
            Intrinsics.checkNotNullExpressionValue(imgCart, "binding.imgCart");
            // resendOtpImage is visible only when the quickbuy string resource is exactly "true";
            // any other value hides it and skips the badge binding below.
            imgCart.setVisibility(Intrinsics.areEqual(this.getString(R.string.quickbuy), "true") ? View.VISIBLE : View.GONE);
            if (Intrinsics.areEqual(this.getString(R.string.quickbuy), "true")) {
                // Binds the cart count into otpErrorTextView; with quickbuy on, this is where the
                // cart view model lazy is first read.
                CartBadgeBinder.bindCartCount(requireActivity(), (CartCheckoutViewModel) cartViewModel$delegate.getValue(),
                        otpBinding.otpErrorTextView);
            }
            // The listener classes take this fragment and a number; the same class with 0 and with
            // 1 is attached to different views.
            otpBinding.resendOtpImage.setOnClickListener(new NavigationClickListener(this, 0));
            otpBinding.ivCloseOtpDialog.setOnClickListener(
                    new ActionClickListener(this, 0)
            );
            ((TextView) otpBinding.sendOtpTextView).setOnClickListener(new NavigationClickListener(this, 1));
            ((MaterialButton) otpBinding.otpButton).setOnClickListener(new ActionClickListener(this, 1));
            // Runs only once binding is known to be non-null; the return skips the throw below.
            observeWishList();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setupRecyclerView() {
        // Builds a new adapter over the view model's current wishList each call; this fragment
        // fills both listener arguments, as it implements the item click listener and
        // EventCallback.
        adapter = new ProfileAddressAdapter(getWishListViewModel().wishList, this, showWishListCount, showSoldCount, this);
        app.binding.OtpDialogBinding otpBinding = this.binding;
        if (otpBinding != null) {
            ((RecyclerView) otpBinding.otpView).setHasFixedSize(true);
            RecyclerView recyclerView = (RecyclerView) otpBinding.otpView;
            ProfileAddressAdapter profileAddressAdapter = adapter;
            // adapter was just assigned, so the else branch is not taken.
            if (profileAddressAdapter != null) {
                recyclerView.setAdapter(profileAddressAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * With more than one SKU value it opens ProductDetailBottomSheet, which reports back through
     * onAddToCart; otherwise it checks stock for the first SKU and adds it directly. Example: qty
     * 3 with 2 left shows "only 2 In Stock", while qty 2 with 2 left sends the request.
     */
    @Override
    public final void onResult(int productId, int qty, String url, int position, String from, int hconv, String name) {
        String str = url;
        String str2 = name;
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(str2, "name");
        productName = str2;
        // position indexes the view model's wishList directly, so it must lie within that list's
        // bounds.
        skuValueSize = getWishListViewModel().wishList.get(position).getSkuValueSize();
        leftQtyForFirstSku = getWishListViewModel().wishList.get(position).getLeftQtyForFirstSkuValue();
        firstSkuId = getWishListViewModel().wishList.get(position).getFirstSkuId();
        // A value of 2 or more goes to the sheet; 0 or 1 takes the direct path.
        if (skuValueSize > 1) {
            new com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet(str, hconv, str2, productId, qty, this).show(getChildFragmentManager(), "PDHomePage");
        } else if (qty > leftQtyForFirstSku) {
            UiUtilsKt.showToast(requireActivity(), "only " + leftQtyForFirstSku + " In Stock");
        } else {
            AddToCartRequestData request = new AddToCartRequestData();
            request.setProductId(productId);
            request.setQty(qty);
            request.setSkuId(firstSkuId);
            // A first SKU id of 0 sends nothing and shows no message.
            if (firstSkuId != 0) {
                addToCart(request);
            }
        }
    }

    @Override
    public final void onAddToCart(AddToCartRequestData request) {
        // The bottom sheet gets this fragment as its listener in onResult; as there, a request
        // whose SKU id is 0 is dropped.
        if (request.getSkuId() != 0) {
            addToCart(request);
        }
    }

    public final void addToCart(AddToCartRequestData data) {
        AccountViewModel accountViewModel = getWishListViewModel();
        Objects.requireNonNull(accountViewModel);
        // Sends the request through the AccountViewModel's cart repository; the returned LiveData
        // is observed below.
        LiveData result = accountViewModel.getCartRepository().addToCart(data);

        // Needs a created view, since getViewLifecycleOwner throws otherwise.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Local one-argument function capturing the fragment; it reads the fragment's fields when
        // each Resource arrives, not when the request is made.
        final class ResourceStatusHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object resource) {
                // Ordinal 1 shows an error toast, ordinal 0 runs the success path, and any other
                // ordinal does nothing.
                switch (((Resource) resource).getStatus().ordinal()) {
                    case 1 -> {
                        UiUtilsKt.showToast(requireActivity(), "Something was wrong");
                    }
                    case 0 -> {
                        // Rebuilds the adapter so the list matches the view model's current
                        // wishList.
                        setupRecyclerView();
                        FragmentActivity activity = requireActivity();
                        CartCheckoutViewModel cartViewModel = (CartCheckoutViewModel) cartViewModel$delegate.getValue();
                        app.binding.OtpDialogBinding otpBinding = binding;
                        if (otpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = otpBinding.otpErrorTextView;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCartCount");
                        // The badge is rebound after every successful add.
                        CartBadgeBinder.bindCartCount(activity, cartViewModel, textView);
                        String maxWords;
                        // Names longer than 15 characters pass through StringsKt.take with 15 and get a
                        // "....." suffix. productName keeps the shortened value until the next
                        // onResult sets a new name.
                        if (productName.length() > 15) {
                            // For a 20-character name this keeps the first 15 characters and adds
                            // five dots, giving 20 characters again.
                            maxWords = kotlin.text.StringsKt.take(productName, 15) + ".....";
                        } else {
                            maxWords = productName;
                        }
                        productName = maxWords;
                        // Only the SKU count is cleared; the stock and SKU id fields keep their
                        // values until the next onResult.
                        skuValueSize = 0;
                        LinearLayout linearRoot;
                        Context context;
                        String message;
                        // The snackbar text follows the selected app language
                        if (addedToCart) {
                            app.binding.OtpDialogBinding otpBinding2 = binding;
                            if (otpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            linearRoot = otpBinding2.getLinearRoot();
                            Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                            context = requireContext();
                            message = "Added to cart";
                        } else if (unicodeLanguage) {
                            app.binding.OtpDialogBinding otpBinding2 = binding;
                            if (otpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            linearRoot = otpBinding2.getLinearRoot();
                            Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                            context = requireContext();
                            message = "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
                        } else {
                            app.binding.OtpDialogBinding otpBinding2 = binding;
                            if (otpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            linearRoot = otpBinding2.getLinearRoot();
                            Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                            context = requireContext();
                            message = "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b";
                        }
                        // Shows the chosen message on the binding root using the fragment's
                        // context.
                        UiUtilsKt.showCartSnackbar(linearRoot, message, context);
                    }
                }
                // Returns Unit, as Function1 requires a value.
                return Unit.INSTANCE;
            }

            ResourceStatusHandler() {
                super(1);
            }
        }

        ResourceStatusHandler handler = new ResourceStatusHandler();

        // The handler reaches the observer inside a CallbackForwarder built with 14; LiveData
        // removes this observer when the view lifecycle is destroyed.
        result.observe(viewLifecycleOwner, new app.observers.CallbackForwarder(handler, 14));
    }

    public final LoadingDialog getLoadingDialog() {
        // Null until onViewCreated has created the dialog.
        return this.cartHelper;
    }
}
