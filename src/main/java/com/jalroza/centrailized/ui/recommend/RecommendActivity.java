/*
 * Shows a recommended buyer's page. onCreate inflates the layout, checks that every required child
 * view exists and builds the binding. It then reads two login flags from preferences and starts
 * two API requests: one for the buyer's details and one for a page of that buyer's products. Each
 * request's LiveData drives the loading and data layouts according to the resource status. When an
 * item is tapped, onResult either opens a bottom sheet for products with several SKU values or
 * adds a single-SKU product to the cart after a stock check and a login check. The bottom sheet
 * hands its request back through onAddToCart. onResume rereads both flags.
 */
package com.jalroza.centrailized.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.model.response.RecommendedBuyer;
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet;

import java.util.ArrayList;
import java.util.Collection;


import app.callback.EventCallback;
import app.cart3.CartBadgeBinder;
import app.binding.ProfileBinding;
import app.observers.CallbackForwarder;
import app.productdetail.ObserverCallbackAdapter;
import welbeNo.RecommendBrandAdapter;
import welbeNo.RecommendClickListener;
import welbeNo.RecommendProductAdapter;
import welbeNo.ScrollEndListener;
import app.repository.ApiCalls;
import resource.ViewInflater;
import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.CheckoutViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public final class RecommendActivity extends AppCompatActivity implements EventCallback, ProductDetailBottomSheet.AddToCartListener {
    /**
     * Created in onCreate; onResume reads preferences through it and relies on onCreate having
     * already run.
     */
    public DataPrefs sharedPref;
    /**
     * Remaining stock of the tapped product's first SKU, copied in onResult and compared there
     * with the requested quantity.
     */
    public int leftQtyForFirstSkuValue;
    public ProfileBinding binding;
    /**
     * SKU id sent to the cart for single-SKU products; when it is 0, onResult sends nothing.
     */
    public int firstSkuId;

    /**
     * Number of SKU values of the tapped product; a value above 1 opens the bottom sheet, and a
     * successful add resets it to 0.
     */
    public int skuValueSize;
    /**
     * Resolves a CheckoutViewModel from this activity's store on the first getValue, so it may
     * only be read once the activity is attached, as in onCreate or later.
     */
    public final ViewModelLazy recommendViewModel;
    /**
     * Grows with each successful product response and backs the product adapter; onResult indexes
     * it by the position the adapter reports.
     */
    public ArrayList<RecommendProducts> recommendProducts;
    /**
     * First page number and page size sent with the buyer-products request: page 1 with 20 items
     * unless something changes these fields.
     */
    public int page;
    public int pageSize;
    /**
     * Index 0 is the login flag and index 1 the Facebook flag; every getValue and setValue on the
     * two delegates passes the matching entry.
     */
    public static final KProperty<Object>[] propertyDelegates;
    /**
     * Delegates.notNull state: reading it before the first setValue throws IllegalStateException,
     * so isLoggedIn and isFacebookLogin only work after onCreate has stored the flags.
     */
    public final ReadWriteProperty isLoginState;
    public final ReadWriteProperty isFacebookLoginState;
    /**
     * Resolved only when the cart badge is bound: in onCreate when quick-buy is on and the user is
     * logged in, or after a successful add.
     */
    public final ViewModelLazy cartViewModel;
    /**
     * Holds only the latest response's product list; recommendProducts is the list that
     * accumulates.
     */
    public ArrayList<RecommendProducts> products;
    /**
     * Name of the last tapped product, shortened after a successful add.
     */
    public String productName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to NestedScrollView, so the layout's
        // root must be one or the cast fails.
        View view = this.getLayoutInflater().inflate(com.jalroza.mypet.R.layout.activity_recommend, null, false);

        // Each lookup stops at the first missing view and reports its id below.
        int missingId = com.jalroza.mypet.R.id.btnBack;
        // Any break leaves this block and falls through to the throw below, with missingId naming
        // the view that was not found; a full pass returns before the throw.
        findViews: {
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.btnBack);
            if (btnBack == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.dataLy;
            ConstraintLayout dataLy = (ConstraintLayout) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.dataLy);
            if (dataLy == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.imgCart;
            ImageView imgCart = (ImageView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.imgCart);
            if (imgCart == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.imgCover;
            ImageView imgCover = (ImageView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.imgCover);
            if (imgCover == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.layoutLoading;
            LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.layoutLoading);
            if (layoutLoading == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.layoutViewByBrands;
            ConstraintLayout layoutViewByBrands = (ConstraintLayout) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.layoutViewByBrands);
            if (layoutViewByBrands == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.moreProduct;
            MaterialButton moreProduct = (MaterialButton) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.moreProduct);
            if (moreProduct == null) {
                break findViews;
            }
            // The root is itself the scroll view, so it is passed to the binding twice: once as
            // the root and once as the scroll container.
            NestedScrollView scrollRoot = (NestedScrollView) view;
            missingId = com.jalroza.mypet.R.id.rec_products;
            RecyclerView recProducts = (RecyclerView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.rec_products);
            if (recProducts == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.rvBrandList;
            RecyclerView rvBrandList = (RecyclerView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.rvBrandList);
            if (rvBrandList == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.titleBrand;
            TextView titleBrand = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.titleBrand);
            if (titleBrand == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.titleProduct;
            TextView titleProduct = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.titleProduct);
            if (titleProduct == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.tvCartCount;
            TextView tvCartCount = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvCartCount);
            if (tvCartCount == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.tvRecommendDes;
            TextView tvRecommendDes = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvRecommendDes);
            if (tvRecommendDes == null) {
                break findViews;
            }
            missingId = com.jalroza.mypet.R.id.tvRecommendTitle;
            TextView tvRecommendTitle = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvRecommendTitle);
            if (tvRecommendTitle == null) {
                break findViews;
            }

            this.binding = new ProfileBinding(scrollRoot, btnBack, dataLy, imgCart, imgCover, layoutLoading,
                    layoutViewByBrands, moreProduct, scrollRoot, recProducts, rvBrandList, titleBrand, titleProduct,
                    tvCartCount, tvRecommendDes, tvRecommendTitle);
            this.setContentView(this.binding.getScrollRoot());
            util.StatusBarHelper.applyStatusBar(this);

            // Defaults to 0 when the intent has no "Id" extra, and 0 is then sent to both API
            // requests.
            int buyerId = this.getIntent().getIntExtra("Id", 0);

            // Both flags must be stored here before the quick-buy check below, because reading a
            // notNull delegate earlier would throw.
            DataPrefs dataPrefs = this.sharedPref = new DataPrefs(this);
            String preferencesKeys = this.getString(com.jalroza.mypet.R.string.key_is_login);
            boolean isLogin = dataPrefs.preferences.getBoolean(preferencesKeys, false);
            this.isLoginState.setValue(this, propertyDelegates[0], isLogin);

            dataPrefs = this.sharedPref;
            preferencesKeys = this.getString(com.jalroza.mypet.R.string.key_is_facebook_register);
            boolean isFacebookRegister = dataPrefs.preferences.getBoolean(preferencesKeys, false);
            this.isFacebookLoginState.setValue(this, propertyDelegates[1], isFacebookRegister);

            RecyclerView productList = (RecyclerView) this.binding.firstRecycler;
            // The product list does not take part in nested scrolling, which leaves scrolling to
            // the enclosing NestedScrollView.
            androidx.core.view.ViewCompat.setNestedScrollingEnabled(productList, false);

            View cartButton = this.binding.secondLinearLayout;
            // The quick-buy string resource toggles the cart button: "true" gives visibility 0
            // (VISIBLE), and any other text gives 8 (GONE).
            cartButton.setVisibility("true".equals(this.getString(com.jalroza.mypet.R.string.quickbuy)) ? 0 : 8);
            // The badge is bound only when quick-buy is on and either login flag is set, so a
            // logged-out user never triggers creation of the cart view model here.
            if ("true".equals(this.getString(com.jalroza.mypet.R.string.quickbuy)) && (this.isLoggedIn() || this.isFacebookLogin())) {
                CartCheckoutViewModel cartViewModel = (CartCheckoutViewModel) this.cartViewModel.getValue();
                TextView cartCount = this.binding.textThree;
                CartBadgeBinder.bindCartCount(this, cartViewModel, cartCount);
            }

            // Both click listeners share one class and are told apart by the mode 0 or 1; the
            // scroll listener also receives buyerId.
            this.binding.secondLinearLayout.setOnClickListener(new RecommendClickListener(this, 0));
            this.binding.confirmButton.getViewTreeObserver().addOnScrollChangedListener(new ScrollEndListener(this, buyerId));
            this.binding.emailOrPhoneEditText.setOnClickListener(new RecommendClickListener(this, 1));

            // Maps the buyer request's status to the loading and data layouts and fills the
            // header, cover and brand list once the data arrives.
            final class RecommendObserver extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    Resource resource = (Resource) value;
                    ProfileBinding views = RecommendActivity.this.binding;
                    // 0: loaded, 1: failed, 2: loading
                    int ordinal = resource.getStatus().ordinal();
                    if (ordinal == 0) {
                        View loadingLayout = views.contentLayout;
                        loadingLayout.setVisibility(8);
                        View dataLayout = views.emailOrPhoneLayout;
                        dataLayout.setVisibility(0);
                        RecommendedBuyer data = (RecommendedBuyer) resource.getData();
                        // A null payload is swapped for an empty RecommendedBuyer, so the view
                        // updates below still run on a loaded status that carries no data.
                        if (data == null) {
                            data = new RecommendedBuyer();
                        }

                        // Glide shows the placeholder while the cover URL loads and the
                        // broken-preview drawable if the load fails.
                        Glide.with(views.getScrollRoot())
                                .load(data.getCoverUrlMobile())
                                .placeholder(com.jalroza.mypet.R.drawable.ic_landing_item_background)
                                .error(com.jalroza.mypet.R.drawable.ic_preview_broken)
                                .into((ImageView) views.secondEditText);
                        views.textFive.setText(data.getTitle());
                        views.textFour.setText(data.getDescription());
                        View brandsLayout = (View) views.subItemsLayout;
                        Collection brands = data.getBrands();
                        // Hides the brand section when the brand list is null or empty; for
                        // example, a response with three brands shows it, and one with none gives
                        // GONE.
                        boolean noBrands = brands == null || brands.isEmpty();
                        int visibility;
                        if (noBrands) {
                            visibility = 8;
                        } else {
                            visibility = 0;
                        }
                        brandsLayout.setVisibility(visibility);

                        Collection brandList = data.getBrands();
                        // The adapter is set only when brands exist, so an empty response leaves
                        // the list without a new adapter.
                        if (!(brandList == null || brandList.isEmpty())) {
                            RecommendBrandAdapter adapter = new RecommendBrandAdapter(data.getBrands());
                            RecyclerView brandRecycler = (RecyclerView) views.secondRecycler;
                            brandRecycler.setHasFixedSize(true);
                            brandRecycler.setAdapter(adapter);
                        }
                    } else if (ordinal == 1) {
                        View dataLayout = views.emailOrPhoneLayout;
                        dataLayout.setVisibility(8);
                        View loadingLayout = views.contentLayout;
                        loadingLayout.setVisibility(8);
                    } else if (ordinal == 2) {
                        View dataLayout = views.emailOrPhoneLayout;
                        dataLayout.setVisibility(8);
                        View loadingLayout = views.contentLayout;
                        loadingLayout.setVisibility(0);
                    }

                    return Unit.INSTANCE;
                }

                RecommendObserver() {
                    super(1);
                }
            }

            // The call is wrapped in a NetworkCallback whose result LiveData is observed with this
            // activity as its lifecycle owner, so updates stop once the activity is destroyed.
            retrofit2.Call<RecommendedBuyer> call = this.getRecommendViewModel().repository.mypetApiSecond.getRecommendedByIdBuyer(buyerId);
            NetworkCallback callResult = ApiCalls.createCallResult(call, "call");
            MutableLiveData liveData = callResult.result;
            ViewInflater.observeCall(Resource.Companion, liveData, call, callResult);
            LiveData observed = callResult.result;
            observed.observe(this, new CallbackForwarder(new RecommendObserver(), 20));
            // Both requests drive the same loading and data layouts, so whichever status arrives
            // last decides what is visible.
            this.loadBuyerProducts(buyerId);
            return;
        }

        // Reached only through a break above; the message carries the full resource name of the
        // first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests page `page` of size `pageSize` for the given buyer id and observes the result,
     * appending a successful response to recommendProducts and rebuilding the product adapter over
     * the whole list.
     */
    public final void loadBuyerProducts(int id) {
        final class ProductListObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Resource resource = (Resource) value;
                RecommendActivity activity = RecommendActivity.this;
                ProfileBinding views = activity.binding;
                // 0: loaded, 1: failed, 2: loading
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    View dataLayout = views.emailOrPhoneLayout;
                    dataLayout.setVisibility(0);
                    View loadingLayout = views.contentLayout;
                    loadingLayout.setVisibility(8);
                    RecommendedBuyerProducts data = (RecommendedBuyerProducts) resource.getData();
                    // A null payload becomes an empty RecommendedBuyerProducts, so the updates
                    // below still run.
                    if (data == null) {
                        data = new RecommendedBuyerProducts();
                    }

                    activity.products = data.getProducts();

                    View titleProduct = views.textTwo;
                    // The product title is shown only when this response holds at least one
                    // product.
                    titleProduct.setVisibility(data.getProducts().size() != 0 ? 0 : 8);

                    // Items are appended, then a new adapter is built over all of them: after a
                    // first response of 20 and a second of 12, the adapter shows 32, and onResult
                    // positions index this combined list.
                    activity.recommendProducts.addAll(data.getProducts());
                    RecommendProductAdapter adapter = new RecommendProductAdapter(activity.recommendProducts, activity);
                    RecyclerView productList = (RecyclerView) views.firstRecycler;
                    productList.setHasFixedSize(true);
                    productList.setAdapter(adapter);
                } else if (ordinal == 1) {
                    View dataLayout = views.emailOrPhoneLayout;
                    dataLayout.setVisibility(8);
                    View loadingLayout = views.contentLayout;
                    loadingLayout.setVisibility(8);
                } else if (ordinal == 2) {
                    View loadingLayout = views.contentLayout;
                    loadingLayout.setVisibility(0);
                }

                return Unit.INSTANCE;
            }

            ProductListObserver() {
                super(1);
            }
        }

        retrofit2.Call<RecommendedBuyerProducts> call = this.getRecommendViewModel().repository.mypetApiSecond.getRecommendedProductsByBuyer(id, this.page, this.pageSize);
        NetworkCallback callResult = ApiCalls.createCallResult(call, "call");
        MutableLiveData liveData = callResult.result;
        ViewInflater.observeCall(Resource.Companion, liveData, call, callResult);
        LiveData observed = callResult.result;
        observed.observe(this, new ObserverCallbackAdapter(new ProductListObserver(), 17));
    }

    /**
     * Sends the request through the view model's repository and observes the result: success
     * refreshes the cart badge, rebuilds the product list and shows a snackbar, failure shows a
     * toast, and the loading status changes nothing.
     */
    public final void addToCart(AddToCartRequestData requestData) {
        final class CartAddObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                int ordinal = ((Resource) value).getStatus().ordinal();
                if (ordinal == 0) {
                    RecommendActivity activity = RecommendActivity.this;
                    CartCheckoutViewModel cartViewModel = (CartCheckoutViewModel) activity.cartViewModel.getValue();
                    TextView cartCount = activity.binding.textThree;
                    CartBadgeBinder.bindCartCount(activity, cartViewModel, cartCount);

                    // Clears the tapped product's SKU count before the list is rebuilt over the
                    // same recommendProducts.
                    activity.skuValueSize = 0;
                    RecommendProductAdapter adapter = new RecommendProductAdapter(activity.recommendProducts, activity);
                    RecyclerView productList = (RecyclerView) activity.binding.firstRecycler;
                    productList.setHasFixedSize(true);
                    productList.setAdapter(adapter);
                    // Names longer than 15 characters go through StringsKt.take with 15 and get "....."
                    // appended. For example, a 20-character name ends in ".....", while a
                    // 12-character name is kept as is.
                    activity.productName = activity.productName.length() > 15
                            ? kotlin.text.StringsKt.take(activity.productName, 15) + "....."
                            : activity.productName;

                    NestedScrollView root = activity.binding.getScrollRoot();
                    // The snackbar text is fixed, and the shortened productName above is not part
                    // of it.
                    UiUtilsKt.showSnackbar(root, "Added to cart", activity);
                } else if (ordinal == 1) {
                    UiUtilsKt.showToast(RecommendActivity.this, "Something was wrong");
                }

                return Unit.INSTANCE;
            }

            CartAddObserver() {
                super(1);
            }
        }

        CheckoutViewModel viewModel = this.getRecommendViewModel();
        LiveData result = viewModel.repository.addToCart(requestData);
        result.observe(this, new CallbackForwarder(new CartAddObserver(), 21));
    }

    /**
     * The first call creates the CheckoutViewModel through the lazy; later calls return the same
     * instance from the activity's store.
     */
    public final CheckoutViewModel getRecommendViewModel() {
        return (CheckoutViewModel) this.recommendViewModel.getValue();
    }

    /**
     * Called back from the product adapter with the tapped item. position indexes
     * recommendProducts, so a position outside that list throws IndexOutOfBoundsException.
     */
    @Override
    public final void onResult(int productId, int qty, String url, int position, String from, int skuId, String name) {
        this.productName = name;

        skuValueSize = this.recommendProducts.get(position).getSkuValueSize();
        leftQtyForFirstSkuValue = this.recommendProducts.get(position).getLeftQtyForFirstSkuValue();
        firstSkuId = this.recommendProducts.get(position).getFirstSkuId();

        // Products with more than one SKU value open a bottom sheet with this activity as its
        // listener, and the sheet's request comes back through onAddToCart.
        if (skuValueSize > 1) {
            ProductDetailBottomSheet bottom = new ProductDetailBottomSheet(url, skuId, name, productId, qty, this);
            bottom.show(this.getSupportFragmentManager(), "PDHomePage");
        } else {
            // Checks stock only for single-SKU products: with qty 3 and 2 left, the toast reads
            // "only 2 In Stock" and nothing is sent, while qty 2 goes ahead.
            if (qty > leftQtyForFirstSkuValue) {
                UiUtilsKt.showToast(this, "only " + leftQtyForFirstSkuValue + " In Stock");
            } else {

                AddToCartRequestData requestData = new AddToCartRequestData();

                requestData.setProductId(productId);
                requestData.setQty(qty);
                // Uses the product's first SKU id rather than the skuId argument.
                requestData.setSkuId(firstSkuId);

                // A user with neither flag set is sent to LoginActivity and the request is
                // dropped; a logged-in user with firstSkuId 0 gets no action.
                if (!this.isFacebookLogin() && !this.isLoggedIn()) {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    this.startActivity(loginIntent);

                } else if (firstSkuId != 0) {
                    addToCart(requestData);
                }
            }
        }
    }

    @Override
    public final void onAddToCart(AddToCartRequestData requestData) {
        if (!this.isFacebookLogin() && !this.isLoggedIn()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            this.startActivity(loginIntent);
        } else if (requestData.getSkuId() != 0) {

            addToCart(requestData);
        }

    }

    public final boolean isFacebookLogin() {
        // Unboxes the delegate's stored Boolean; this throws if the flag has not been set yet.
        return (Boolean) this.isFacebookLoginState.getValue(this, propertyDelegates[1]);
    }

    public final boolean isLoggedIn() {
        return (Boolean) this.isLoginState.getValue(this, propertyDelegates[0]);
    }

    /**
     * Rereads both flags on every resume, so a login finished in LoginActivity takes effect when
     * the user returns; this relies on sharedPref set in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();

        DataPrefs dataPrefs = this.sharedPref;
        String preferencesKeys = this.getString(com.jalroza.mypet.R.string.key_is_login);
        boolean isLogin = dataPrefs.preferences.getBoolean(preferencesKeys, false);
        this.isLoginState.setValue(this, propertyDelegates[0], isLogin);

        dataPrefs = this.sharedPref;
        preferencesKeys = this.getString(com.jalroza.mypet.R.string.key_is_facebook_register);
        boolean isFacebookRegister = dataPrefs.preferences.getBoolean(preferencesKeys, false);
        this.isFacebookLoginState.setValue(this, propertyDelegates[1], isFacebookRegister);
    }

    static {
        // Property references passed to the notNull delegates; their order must stay in line with
        // the indexes 0 and 1 used throughout the class.
        KProperty[] properties = new KProperty[2];
        properties[0] = new MutablePropertyReference1Impl(RecommendActivity.class, "IS_LOGIN", "getIS_LOGIN()Z", 0);
        properties[1] = new MutablePropertyReference1Impl(RecommendActivity.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z", 0);
        propertyDelegates = properties;
    }


    /**
     * Only sets up the lazy view models and default state: nothing here touches the activity's
     * store or preferences, since the provider lambdas run on the first getValue.
     */
    public RecommendActivity() {

        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.recommendViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        this.recommendProducts = new ArrayList<>();
        this.page = 1;
        this.pageSize = 20;
        this.isLoginState = Delegates.INSTANCE.notNull();
        this.isFacebookLoginState = Delegates.INSTANCE.notNull();
        CartViewModelFactoryProvider cartFactoryProvider = new CartViewModelFactoryProvider(this);
        this.cartViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new CartViewModelStoreProvider(this), cartFactoryProvider, new CartCreationExtrasProvider(this));
        this.products = new ArrayList<>();
        this.productName = "";
    }

}
