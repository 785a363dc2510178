/*
 * Shows the pets held in an activity-scoped PetViewModel as a vertical list and fetches further
 * pages as the user scrolls to the end. The adapter and the view model share one list: each
 * successful load appends a page to it and notifies the adapter. checkingList keeps only the
 * latest page so the scroll listener can tell whether another page may exist. currentPage and
 * userScrolled keep the scroll listener from firing a second request for the same page or drag.
 * onCreateView must run before onViewCreated, since the binding it creates is read there and by
 * every later step.
 */
package com.jalroza.centrailized.ui.profile.petList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import address.ViewClickListener;
import app.binding.MiscItemBinding;
import pet.callbacks.PetListBackCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.webview.WebViewActivity;
import com.jalroza.mypet.R;
import animation.notification.LoadingDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;
import app.observers.CallbackForwarder;
import app.viewmodel2.PetViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PetListFragment extends Fragment implements PetListAdapter.PetImageClickListener {

    public static final int DEFAULT_FLAG = 0;
    public static final int INIT_FLAG = 0;
    /**
     * Scoped to the activity's ViewModelStore by the provider classes below, so any fragment of
     * the same activity that asks for PetViewModel this way shares this instance and its petList.
     */
    public final ViewModelLazy petViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PetViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new DefaultFactoryProvider(this));

    public MiscItemBinding binding;
    public PetListAdapter2 petListAdapter;
    /**
     * Built on the first getValue; the factory calls requireActivity, so that first access must
     * happen while the fragment is attached.
     */
    public final Lazy loader = LazyKt.lazy(new LoadingDialogFactory());

    /**
     * Static accessor that lets the nested handler classes reach the lazily built dialog.
     */
    public static final LoadingDialog getLoader(PetListFragment fragment) {
        return (LoadingDialog) fragment.loader.getValue();
    }

    public LinearLayoutManager layoutManager;
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Page number sent with the next request; it starts at 2, so the first load from this screen
     * asks for page 2 with pageSize 10.
     */
    public int currentPage = 2;
    public int pageSize = 10;
    public boolean userScrolled;
    /**
     * Holds only the most recent page: a copy of petList at view creation, then replaced by each
     * successful response.
     */
    public ArrayList<PetResponse> checkingList;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BottomNavigationView navBar;
        Intrinsics.checkNotNullParameter(view, "view");

        Activity activity = getActivity();
        if (activity != null) {
            navBar = (BottomNavigationView) activity.findViewById(R.id.bottomNavBar);
        } else {
            navBar = null;
        }

        if (navBar != null) {
            navBar.setVisibility(View.GONE);
        }

        // A separate copy, so clearing it when the next page arrives does not empty the adapter's
        // list.
        this.checkingList = new ArrayList<>();
        this.checkingList.addAll(getViewModel().petList);
        ArrayList<PetResponse> pets = getViewModel().petList;
        // The adapter gets the view model's list itself, not the copy, so appends in the response
        // handler reach it.
        this.petListAdapter = new PetListAdapter2(pets, this);
        MiscItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = binding.textView;
        StringBuilder sb = new StringBuilder();
        textView.setText(sb.append("Total of ").append(this.getViewModel().petType).append(" Pet ID").toString());
        requireContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        this.layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        sb = new StringBuilder();
        Log.d("TASDFASFASFA", sb.append("onViewCreated: ").append(this.getViewModel().petList).toString());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = (RecyclerView) binding.imageView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
        }

        recyclerView.setLayoutManager(manager);
        PetListAdapter2 adapter = this.petListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("petListAdapter");
        }

        recyclerView.setAdapter(adapter);
        // Loads page 2 at once when the starting list has 9 or 10 items, more than 8 but no more
        // than pageSize; for example 10 pets start a request, while 8 or 15 do not.
        if (getViewModel().petList.size() > 8 && getViewModel().petList.size() <= pageSize) {
            loadPets();
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageButton imageButton = (ImageButton) binding.cardView;
        imageButton.setOnClickListener(new ViewClickListener(this, 6));
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Registered with the fragment as lifecycle owner, so the callback starts enabled and is
        // removed when the fragment is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new PetListBackCallback(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((RecyclerView) binding.imageView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                PetListFragment fragment = PetListFragment.this;
                RecyclerView.LayoutManager currentManager = fragment.layoutManager;
                if (currentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                }

                // firstVisibleItem here receives the count of attached child views, and
                // visibleItemCount below receives the first visible adapter position.
                PetListFragment.this.firstVisibleItem = currentManager.getChildCount();
                currentManager = PetListFragment.this.layoutManager;
                if (currentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                }

                PetListFragment.this.totalItemCount = currentManager.getItemCount();
                PetListFragment owner = PetListFragment.this;
                LinearLayoutManager linearManager = owner.layoutManager;
                if (linearManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                }

                owner.visibleItemCount = linearManager.findFirstVisibleItemPosition();
                PetListFragment target = PetListFragment.this;
                // Children plus first visible position reach the item count when the last row is
                // on screen: with 10 items, first visible position 6 and 4 children, 6 + 4 = 10
                // starts a load. Clearing userScrolled allows only one request per drag.
                if (target.userScrolled && target.firstVisibleItem + target.visibleItemCount == target.totalItemCount) {
                    target.userScrolled = false;
                    ArrayList<PetResponse> list = target.checkingList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkingList");
                    }

                    // only ask for another page when the last one was full
                    if (list.size() > 8) {
                        // Advanced before the call so the request asks for the next page. A failed
                        // request steps it back.
                        target.currentPage++;
                        target.loadPets();
                    }
                }
            }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Only a finger drag arms the trigger; a fling that follows the drag leaves the
                // flag as the drag set it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    PetListFragment.this.userScrolled = true;
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadPets() {
        PetViewModel viewModel = this.getViewModel();
        // Each call gets a new LiveData from the view model and observes it with the view's
        // lifecycle, so the observer stops when the view is destroyed; responses go to
        // ResourceHandler.
        LiveData data = viewModel.loadPetInfo(currentPage, pageSize);
        LifecycleOwner owner = this.getViewLifecycleOwner();

        data.observe(owner, new CallbackForwarder(new ResourceHandler(), 19));
    }

    public final PetViewModel getViewModel() {
        return (PetViewModel) this.petViewModel.getValue();
    }

    @Override
    public final void onPetIdClicked(String petId) {
        // Opens the same account page in WebViewActivity with an empty title, whatever petId is
        // passed.
        Intent intent = new Intent(this.requireContext(), WebViewActivity.class);
        intent.putExtra("link", "https://app.example/myaccount/petid");
        intent.putExtra("title", "");
        this.startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Binds by hand: each required child is looked up in turn and missingId tracks the current
        // ID, so the exception names the first one that is absent.
        View rootView = inflater.inflate(R.layout.fragment_pet_list, container, false);

        int missingId = R.id.iv_back;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, missingId);
        if (backButton != null) {
            missingId = R.id.rec_pet;
            RecyclerView petRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (petRecycler != null) {
                missingId = R.id.tv_pet_count;
                TextView countText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (countText != null) {
                    // The field set here is read by onViewCreated, the scroll listener and the
                    // response handler, so it must be assigned before the root is returned.
                    MiscItemBinding binding = new MiscItemBinding((ConstraintLayout) rootView, (View) backButton, (View) petRecycler, (View) countText, 2);
                    this.binding = binding;
                    ConstraintLayout root = this.binding.asConstraintLayout();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                    return root;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the activity's store, which scopes the view model to the activity rather than to
     * this fragment.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the activity's default CreationExtras, used when the view model is first created.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the activity's default factory, consulted only when the store holds no PetViewModel
     * yet.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Receives each Resource emitted by the LiveData from a loadPets call.
     */
    final class ResourceHandler extends Lambda implements Function1 {

        ResourceHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            Resource it = (Resource) value;
            // dispatched on the ordinal of the resource status
            switch (it.getStatus().ordinal()) {
                // With data, checkingList is replaced by the new page and the same page is
                // appended to petList before the adapter is notified; null data leaves both lists
                // unchanged. A page of 10 lets the next scroll load more, and a page of 5 stops
                // further loads.
                case 0:
                    getLoader(PetListFragment.this).dismiss();
                    if (it.getData() != null) {
                        checkingList.clear();
                        checkingList.addAll(((PetInfo) it.getData()).getPetInfoList());
                        getViewModel().petList.addAll(((PetInfo) it.getData()).getPetInfoList());
                        petListAdapter.notifyDataSetChanged();
                    }
                    break;
                // If page 3 fails, currentPage returns to 2, so the next scroll trigger asks for
                // page 3 again.
                case 1:
                    currentPage--;
                    getLoader(PetListFragment.this).dismiss();
                    break;
                case 2:
                    // The loader shows only while nothing is listed, so later pages load without
                    // covering the rows already visible.
                    if (getViewModel().petList.isEmpty()) {
                        getLoader(PetListFragment.this).show();
                    }
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    final class LoadingDialogFactory extends Lambda implements Function0 {

        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LoadingDialog(PetListFragment.this.requireActivity());
        }
    }
}
