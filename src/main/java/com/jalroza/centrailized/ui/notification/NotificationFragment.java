/*
 * Shows a paged list of notifications, marks a tapped one as seen, then opens the screen its
 * redirect action names. onViewCreated reads the language flags, wires the back press, refresh
 * flag and scroll listeners, and loads the current page; scrolling to the end requests the next
 * page. The list lives in an activity-scoped NotificationViewModel, so it outlives this fragment,
 * while page restarts at 1 for each new instance. A tap goes through onItemClick, ResourceHandler
 * and handleRedirect, and the seen result returns through the static pendingMessage, which
 * onResume applies to the list and then clears.
 */
package com.jalroza.centrailized.ui.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

import app.binding.NotificationViewBinding;

import encoding.DataEncoder;

import app.startup.ValueForwarder;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import listeners.RefreshListener;

import app.observers.CallbackForwarder;
import app.observers.ResourceObserver;

import shopdoora.ShopDooraLauncher;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import app.viewmodel2.FlagsViewModel;
import app.viewmodel2.NotificationViewModel;

public final class NotificationFragment extends Fragment implements NotificationAdapter.OnItemClickListener {
    // Set as "position/message" when a notification was marked as seen; consumed in onResume
    public static String pendingMessage = "";
    public static final Companion Companion = new Companion();
    /**
     * The scroll listener reads its size: more than 8 entries (for example 9) requests the next
     * page, and 8 or fewer shows "Out of Results" instead.
     */
    public List<NotificationResponse> checkingList;
    public NotificationAdapter adapter;
    /**
     * Created in onViewCreated before setupRecyclerView runs; the scroll listener takes its child
     * count, item count and first visible position.
     */
    public LinearLayoutManager manager;
    /**
     * Snapshot refreshed on every scroll event; visible plus first visible equals total only when
     * the last item is on screen.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    /**
     * Set when a drag begins and cleared once the end is reached, so one drag triggers at most one
     * page request even though onScrolled fires many times.
     */
    public boolean isScrolling;
    public NotificationViewBinding binding;
    /**
     * Shown and dismissed by ResourceHandler as the seen request moves through its states.
     */
    public LoadingDialog loadingDialog;
    /**
     * Read in onViewCreated and checked in the order English, Unicode, Zawgyi to pick the
     * localized title sent to search screens; if none is set, no "Name" extra is added.
     */
    public boolean unicodeSelected;
    public boolean zawgyiSelected;
    public boolean englishSelected;
    public LanguagePrefs langSharedPref;
    /**
     * Holds the token and the "Paws" label used when launching the order screen.
     */
    public DataPrefs sharedPreference;
    /**
     * Both lazies take their store, creation extras and factory from the host activity. The view
     * models are therefore shared with other fragments of that activity, and each is created on
     * its first getValue, which needs the fragment to be attached.
     */
    public final ViewModelLazy eventViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(FlagsViewModel.class), new ActivityStoreProvider(this),
            new ActivityFactoryProvider(this), new ActivityDefaultFactoryProvider(this));
    public final ViewModelLazy notificationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new SharedStoreProvider(this),
            new SharedFactoryProvider(this), new SharedDefaultFactoryProvider(this));
    /**
     * Current page; it is incremented before each end-of-list request and reused by the refresh
     * flag, so a refresh reloads the last page reached rather than page 1.
     */
    public int page = 1;

    /**
     * Opens the destination for a notification's redirect action. Each matched case returns after
     * starting its screen, and the discount and promotion cases drop to the shared promotion
     * search. Only the final order launch catches exceptions; in the other cases a null reference
     * attribute (Objects.requireNonNull) or a non-numeric one (Integer.parseInt) throws to the
     * caller.
     */
    public static final void handleRedirect(NotificationFragment fragment, NotificationResponse response) {
        String redirectAction = response.getRedirectAction();
        // Actions without a case of their own open the ShopDoora order screen below
        orderRedirect:
        if (redirectAction != null) {
            switch (redirectAction) {
                case "New arrival product": {
                    Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
                    intent.putExtra("searchType", 4);
                    intent.putExtra("categoryID", 0);
                    intent.putExtra("from", "home");
                    if (fragment.englishSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.newItem_eng));
                    } else if (fragment.unicodeSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.newItem_uni));
                    } else if (fragment.zawgyiSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.newItem_zg));
                    }
                    // The screen is started only while an activity is attached; otherwise the
                    // intent is dropped without notice.
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return;
                }
                case "Best selling product": {
                    Intent intent = new Intent(fragment.requireContext(), SearchActivity.class);
                    intent.putExtra("searchType", 7);
                    intent.putExtra("categoryID", 0);
                    intent.putExtra("from", "home");
                    if (fragment.englishSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.popularItems_eng));
                    } else if (fragment.unicodeSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.popularItems_uni));
                    } else if (fragment.zawgyiSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.popularItems_zg));
                    }
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return;
                }
                case "GetOrderDetail": {
                    // Without a stored "Paws" value the label is "Points". On this path the order
                    // data is encoded with DataEncoder, while the fallback path below serializes
                    // it with Gson.
                    String paws = fragment.sharedPreference.preferences.getString("Paws", null);
                    String pointName = paws == null ? "Points" : paws;
                    String coinsColor = fragment.getString(R.color.coinsColorHome);
                    String appName = fragment.getString(R.string.app_name);
                    String data = DataEncoder.encode(
                            new OrderDataForShopDoora(1, pointName, coinsColor, 45, appName, 1, false, 64, null));
                    // A missing token becomes the text "null" through String.valueOf.
                    String token = String.valueOf(fragment.sharedPreference.preferences.getString("token", null));
                    FragmentActivity activity = fragment.requireActivity();
                    String referenceAttribute = Objects.requireNonNull(response.getReferenceAttribute());
                    // The reference attribute holds the order id, so "1024" gives 1024. The
                    // argument passed as isOrderMessage on the fallback path is false here.
                    int orderId = Integer.parseInt(referenceAttribute);
                    String packageName = fragment.requireActivity().getPackageName();
                    ShopDooraLauncher.launch(activity, token, packageName, orderId, data, false, 3584);
                    return;
                }
                // A plain break leaves only the switch and lands on the promotion search after it,
                // while the labelled break in default jumps past that search.
                case "Discount product":
                    break;
                case "Buy 1 Get 1 Products": {
                    Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
                    intent.putExtra("searchType", 9);
                    intent.putExtra("categoryID", 0);
                    // English and Unicode both use the _eng title, and this search sends no "from"
                    // extra.
                    if (fragment.englishSelected || fragment.unicodeSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.buy_one_get_one_eng));
                    } else if (fragment.zawgyiSelected) {
                        intent.putExtra("Name", fragment.getResources().getString(R.string.buy_one_get_one_zg));
                    }
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return;
                }
                case "GetMemberPointHistory": {
                    Intent intent = new Intent(fragment.requireContext(), ProfileActivity.class);
                    intent.putExtra("account_operation", "MemberPoint_History");
                    String referenceAttribute = Objects.requireNonNull(response.getReferenceAttribute());
                    // The parsed reference attribute becomes the point-history position, so "2"
                    // gives 2.
                    intent.putExtra("position", Integer.parseInt(referenceAttribute));
                    fragment.startActivity(intent);
                    return;
                }
                case "Promotion Products":
                    break;
                case "Product Detail": {
                    // productID is the parsed reference attribute, so "57" opens product 57.
                    Intent intent = ProductDetailActivity.intentFactory.newIntent(fragment.requireContext());
                    intent.putExtra("from", "productDetail");
                    String referenceAttribute = Objects.requireNonNull(response.getReferenceAttribute());
                    intent.putExtra("productID", Integer.parseInt(referenceAttribute));
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return;
                }
                default:
                    // Breaks the label rather than only the switch, so the promotion search is
                    // skipped and execution reaches the order launch.
                    break orderRedirect;
            }
            // Discount and promotion products share the promotion search
            Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
            intent.putExtra("searchType", 5);
            intent.putExtra("categoryID", 0);
            intent.putExtra("from", "home");
            if (fragment.englishSelected) {
                intent.putExtra("Name", fragment.getResources().getString(R.string.promotionItems_eng));
            } else if (fragment.unicodeSelected) {
                intent.putExtra("Name", fragment.getResources().getString(R.string.promotionItems_uni));
            } else if (fragment.zawgyiSelected) {
                intent.putExtra("Name", fragment.getResources().getString(R.string.promotionItems_zg));
            }
            Context context = fragment.getActivity();
            if (context == null) {
                return;
            }
            context.startActivity(intent);
            return;
        }
        // Reached for a null action or any action without a case. Every failure here, including a
        // non-numeric reference, is caught and only printed.
        try {
            String paws = fragment.sharedPreference.preferences.getString("Paws", null);
            boolean isOrderConfirm = Objects.equals(response.getRedirectAction(), "GetOrderConfirm");
            // Only "GetOrderMessage" sets the flag passed to the launcher; any other action,
            // including null, passes false.
            boolean isOrderMessage = Objects.equals(response.getRedirectAction(), "GetOrderMessage");
            String pointName = paws == null ? "Points" : paws;
            String coinsColor = fragment.getString(R.color.coinsColorHome);
            String appName = fragment.getString(R.string.app_name);
            OrderDataForShopDoora orderData = new OrderDataForShopDoora(1, pointName, coinsColor, 45, appName, 1, false,
                    64, null);
            String data = new Gson().toJson(orderData);
            String token = String.valueOf(fragment.sharedPreference.preferences.getString("token", null));
            FragmentActivity activity = fragment.requireActivity();
            String referenceAttribute = response.getReferenceAttribute();
            // A missing reference gives order id 0, and "15" gives 15.
            int orderId = referenceAttribute != null ? Integer.parseInt(referenceAttribute) : 0;
            String packageName = fragment.requireActivity().getPackageName();
            ShopDooraLauncher.launch(activity, token, packageName, orderId, data, isOrderMessage, 2560);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupRecyclerView() {
        // English maps to adapter language type 1; Unicode, Zawgyi or no selection all map to 2.
        int languageType = englishSelected ? 1 : 2;
        // The adapter is given the view model's notification list itself; onResume edits items of
        // that same list before notifying the adapter.
        adapter = new NotificationAdapter(getViewModel().notifications, this, languageType);
        RecyclerView recyclerView = (RecyclerView) binding.ivDeliService;
        // manager must already exist, which onViewCreated ensures by creating it before calling
        // this method.
        recyclerView.setLayoutManager(manager);
        ((RecyclerView) binding.ivDeliService).setHasFixedSize(true);
        ((RecyclerView) binding.ivDeliService).setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog and both preference helpers are rebuilt with each view because onViewCreated,
        // the redirect and the handlers read them.
        binding = NotificationViewBinding.inflate(inflater, container);
        loadingDialog = new LoadingDialog(requireActivity());
        langSharedPref = new LanguagePrefs(requireContext());
        sharedPreference = new DataPrefs(requireContext());
        sharedPreference.putBoolean("IsUploadProfile", false);
        return (RelativeLayout) binding.getRoot();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();
        // An empty string means no seen result is pending.
        if (pendingMessage.length() > 0) {
            // Splits on "/", so "3/Success" gives ["3", "Success"]. Item 3 is marked seen, and the
            // count on every item drops by one, for example from 5 to 4.
            List<String> parts = StringsKt.split(pendingMessage, new String[]{"/"}, false, 0);
            if (Objects.equals(CollectionsKt.last(parts), "Success")) {
                getViewModel().notifications.get(Integer.parseInt(CollectionsKt.first(parts))).setSeen(true);
                for (NotificationResponse response : getViewModel().notifications) {
                    response.setCount(response.getCount() - 1);
                }
                adapter.notifyDataSetChanged();
            }
            // Cleared whatever the message was, so a result is applied at most once.
            pendingMessage = "";
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Without a connection nothing is marked, and only a timeout toast is shown.
        if (NetworkChecker.isConnected(requireContext())) {
            NotificationResponse response = getViewModel().notifications.get(position);
            LiveData data = getViewModel().markNotificationSeen(response.getId());
            // The handler keeps the tapped item and its position so it can redirect and record
            // "position/message" for onResume.
            ResourceHandler handler = new ResourceHandler(this, response, position);
            // Bound to the view lifecycle, so the observer stops when this view is destroyed.
            data.observe(getViewLifecycleOwner(), new ValueForwarder(handler, 24));
        } else {
            UiUtilsKt.showConnectionTimeoutToast(requireContext());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity = getActivity();
        View bottomNavBar;
        if (activity != null) {
            bottomNavBar = (BottomNavigationView) activity.findViewById(R.id.bottomNavBar);
        } else {
            bottomNavBar = null;
        }
        if (bottomNavBar != null) {
            // 0 is View.VISIBLE, so the host's bottom navigation bar is shown whenever the
            // activity has one.
            bottomNavBar.setVisibility(0);
        }
        manager = new LinearLayoutManager(getContext());
        // Back press leaves the app to the home screen
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(268435456);
                NotificationFragment.this.startActivity(intent);
            }
        };
        // Tied to the view lifecycle owner, so the callback is removed when this view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        // Read before setupRecyclerView and before any redirect, since both depend on these flags.
        unicodeSelected = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiSelected = langSharedPref.preferences.getBoolean("zawgyi", false);
        englishSelected = langSharedPref.preferences.getBoolean("english", false);
        // A true value on the shared FlagsViewModel flag reloads the current page, and false is
        // ignored.
        LiveData refreshNotifications = ((FlagsViewModel) eventViewModel.getValue()).refreshNotifications;
        Function1<Boolean, Unit> onRefresh = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean refresh) {
                // Unboxing the Boolean means a null value would throw NullPointerException.
                if (refresh) {
                    NotificationFragment fragment = NotificationFragment.this;
                    fragment.loadNotifications(fragment.page);
                }
                return Unit.INSTANCE;
            }
        };
        refreshNotifications.observe(getViewLifecycleOwner(), new CallbackForwarder(onRefresh, 0));
        binding.titleText.setTextColor(getResources().getColor(R.color.colorBlack));
        Collection<NotificationResponse> notifications = getViewModel().notifications;
        // With a null or empty list, the recycler is not set up here.
        if (notifications != null && !notifications.isEmpty()) {
            setupRecyclerView();
        }
        // Loads the current page, which is 1 for a new fragment instance.
        loadPageIfOnline(page);
        ((SwipeRefreshLayout) binding.tvDeliServicePhoneNo).setColorSchemeResources(R.color.colorPrimary);
        ((SwipeRefreshLayout) binding.tvDeliServicePhoneNo).setOnRefreshListener(new RefreshListener(this, 21));
        ((RecyclerView) binding.ivDeliService).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                NotificationFragment fragment = NotificationFragment.this;
                // For example, 5 visible children starting at position 15 out of 20 items gives 5
                // + 15 = 20, which means the end of the list.
                fragment.visibleItemCount = fragment.manager.getChildCount();
                fragment.totalItemCount = fragment.manager.getItemCount();
                fragment.firstVisibleItem = fragment.manager.findFirstVisibleItemPosition();
                // Load the next page once the user has scrolled to the end of the list
                if (fragment.isScrolling && fragment.visibleItemCount + fragment.firstVisibleItem == fragment.totalItemCount) {
                    fragment.isScrolling = false;
                    if (fragment.checkingList.size() > 8) {
                        if (NetworkChecker.isConnected(fragment.requireContext())) {
                            // Pre-increment stores the new page before the request, so page 1
                            // becomes 2 and page 2 is loaded.
                            fragment.loadNotifications(++fragment.page);
                        } else {
                            UiUtilsKt.showConnectionTimeoutToast(fragment.requireContext());
                        }
                    } else {
                        UiUtilsKt.showToast(fragment.requireContext(), "Out of Results");
                    }
                }
            }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag arms the
                // end-of-list check.
                if (newState == 1) {
                    NotificationFragment.this.isScrolling = true;
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadNotifications(int pageNumber) {
        // 8 is View.GONE, so the bar is hidden before the request. ResourceObserver receives the
        // page number and this fragment to handle the result.
        View progressBar = (ProgressBar) binding.progressBar;
        progressBar.setVisibility(8);
        getViewModel().getNotifications(pageNumber).observe(getViewLifecycleOwner(),
                new ResourceObserver(pageNumber, this, 1));
    }

    public final NotificationViewModel getViewModel() {
        // Resolves the activity-scoped lazy and creates the view model in the activity's store on
        // the first call.
        return (NotificationViewModel) notificationViewModel.getValue();
    }

    public final void loadPageIfOnline(int pageNumber) {
        // Offline, only the timeout toast is shown and page stays unchanged.
        if (NetworkChecker.isConnected(requireContext())) {
            loadNotifications(pageNumber);
        } else {
            UiUtilsKt.showConnectionTimeoutToast(requireContext());
        }
    }

    public static final class Companion {}
}
