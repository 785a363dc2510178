/*
 * Shows a member's points screen: member info from MemberViewModel, and a paged list of reward
 * products that grows as the user scrolls to its end. onCreateView inflates the layout, checks
 * every required child view and builds binding. onViewCreated then reads the language flags and
 * stored user id, starts the member-info load and a reward page load, and attaches the scroll
 * listener. Each page request is observed with the view lifecycle, and its result arrives in
 * onRewardsLoaded, which either creates the reward adapter or appends to it. currentPage,
 * isLoadingMore and the position counters are state shared between the scroll listener and the
 * loader.
 */
package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentMemberPointBinding;
import app.listeners.ViewClickListener;
import app.repository.ShopRepository;
import app.reward.ui.MemberPointObserver;
import app.reward.ui.RewardProductAdapter;
import app.ui.observers.ResourceObserver;
import app.util.ViewInflater;
import app.viewmodel2.MemberViewModel;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;


import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import java.util.List;
import retrofit2.Call;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MemberPointFragment extends Fragment {

    /**
     * Built in onCreateView; every later method reads views through it.
     */
    public FragmentMemberPointBinding binding;
    /**
     * Resolved on the first getValue() from the activity's ViewModelStore, creation extras and
     * default factory, so the MemberViewModel lives in the activity's store rather than this
     * fragment's. The first access must happen while attached, since each provider calls
     * requireActivity().
     */
    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                    Reflection.getOrCreateKotlinClass(MemberViewModel.class),
                    new ViewModelStoreProvider(this),
                    new ViewModelStoreOwnerProvider(this),
                    new ViewModelFactoryProvider(this));
    /**
     * Stays null until the first reward page arrives; later pages append to this instance.
     */
    public RewardProductAdapter rewardAdapter;
    /**
     * Starts at 1 and is raised by one only in the scroll listener, just before it requests that
     * page; onRewardsLoaded reads it to tell a first page from a later one.
     */
    public int currentPage = 1;
    /**
     * Created in onViewCreated and shared: the scroll listener reads counts from it, and
     * onRewardsLoaded sets it on the reward list.
     */
    public LinearLayoutManager layoutManager;
    public int visibleItemCount;
    public int lastVisibleItemPosition;
    /**
     * Armed when a drag starts and cleared once a next-page request is made, so one drag to the
     * end asks for at most one page.
     */
    public boolean isLoadingMore;
    public int totalItemCount;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from shared preferences in onViewCreated. It is 0 when no user id is stored.
     */
    public int userId;
    public DataPrefs sharedPreference;

    /**
     * The three language flags are read in onViewCreated, and each is false when its key is absent.
     */
    public boolean isZawgyi;
    public boolean isUnicode;
    public boolean isEnglish;

    public LanguagePrefs languageSharedPreference;

    /**
     * Triggers the lazy creation on first call, so it must not run before the fragment is
     * attached.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the chain below checks each required child
        // before any binding exists.
        View view = inflater.inflate(R.layout.fragment_member_point, container, false);
        // rid always holds the id being looked up, so a failed lookup leaves it naming the missing
        // view; for example, if tvPromotion is absent, rid is R.id.tvPromotion when the chain
        // falls through.
        int rid = R.id.iv_view_more_reward;
        ImageView ivViewMoreReward = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_view_more_reward);
        if (ivViewMoreReward != null) {
            rid = R.id.layout_reward;
            LinearLayout layoutReward = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_reward);
            if (layoutReward != null) {
                rid = R.id.loadingLayout;
                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
                if (loadingLayout != null) {
                    rid = R.id.rvRewardItemList;
                    RecyclerView rvRewardItemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRewardItemList);
                    if (rvRewardItemList != null) {
                        rid = R.id.tvMPExpireDate;
                        TextView tvMPExpireDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvMPExpireDate);
                        if (tvMPExpireDate != null) {
                            rid = R.id.tvMemberDescription;
                            TextView tvMemberDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberDescription);
                            if (tvMemberDescription != null) {
                                rid = R.id.tvMemberLevel;
                                TextView tvMemberLevel = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberLevel);
                                if (tvMemberLevel != null) {
                                    rid = R.id.tvPromotion;
                                    TextView tvPromotion = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotion);
                                    if (tvPromotion != null) {
                                        rid = R.id.tvTotalMemberPoint;
                                        TextView tvTotalMemberPoint = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tvTotalMemberPoint);
                                        if (tvTotalMemberPoint != null) {
                                            rid = R.id.tv_view_more_reward;
                                            TextView tvViewMoreReward = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_view_more_reward);
                                            if (tvViewMoreReward != null) {
                                                rid = R.id.view_one;
                                                View viewOne = ViewBindings.findChildViewById(view, R.id.view_one);
                                                if (viewOne != null) {
                                                    // Assigned before returning because onViewCreated and the
                                                    // scroll listener read binding.
                                                    binding = new FragmentMemberPointBinding((NestedScrollView) view,
                                                            ivViewMoreReward, layoutReward, loadingLayout,
                                                            rvRewardItemList, tvMPExpireDate, tvMemberDescription,
                                                            tvMemberLevel, tvPromotion, tvTotalMemberPoint,
                                                            tvViewMoreReward, viewOne);
                                                    // throws if the fragment is not attached to an activity
                                                    requireActivity();
                                                    // onViewCreated reads sharedPreference for the user id, so it
                                                    // depends on this line having run first.
                                                    this.sharedPreference = new DataPrefs(requireContext());
                                                    // The root is the NestedScrollView passed to the
                                                    // binding.
                                                    return binding.getRoot();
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
        // Reached only when a lookup returned null; the message carries the full resource name of
        // rid.
        String resourceName = view.getResources().getResourceName(rid);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Must exist before setScrollListener runs and before any page result is applied, because
        // both use it.
        layoutManager = new LinearLayoutManager(getContext());
        // Has to be set before the three reads below, which go through getLanguagePreference().
        languageSharedPreference = new LanguagePrefs(requireContext());
        isUnicode = getLanguagePreference().preferences.getBoolean("unicode", false);
        isZawgyi = getLanguagePreference().preferences.getBoolean("zawgyi", false);
        isEnglish = getLanguagePreference().preferences.getBoolean("english", false);
        binding.sendText.setOnClickListener(new ViewClickListener(this, 15));
        String userIdKey = getString(R.string.key_user_id);
        userId = sharedPreference.preferences.getInt(userIdKey, 0);
        loadMemberInfo();
        // Loads the page held in currentPage, which is 1 on a new fragment instance.
        loadRewards(currentPage);
        setScrollListener();
    }

    public final void loadRewards(int pageNumber) {
        ShopRepository repository = getViewModel().repository;
        // Asks the API for the given page with 10 products per page.
        Call<List<RewardProductResponse>> call = repository.apiService.getRewardProduct(pageNumber, 10);
        // Each call makes a new callback and LiveData, so every page gets its own observer. Tying
        // it to the view lifecycle stops delivery once the view is destroyed.
        NetworkCallback callback = new NetworkCallback<>();
        ViewInflater.enqueue(Resource.Companion, callback.liveData, call, callback);
        callback.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(this, 10));
    }

    private void loadMemberInfo() {
        // The member info LiveData is observed with the view lifecycle, so its observer stops with
        // the view.
        getViewModel().loadBranoTo().observe(getViewLifecycleOwner(), new MemberPointObserver(this, 0));
    }

    /**
     * A drag sets isLoadingMore. On a later scroll, the end of the list counts as reached when
     * lastVisibleItemPosition plus 1 equals totalItemCount. For example, position 19 + 1 = 20
     * total.
     */
    private void setScrollListener() {
        ((RecyclerView) binding.rvRewardItemList).addOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
              // Refreshed on every scroll event from the layout manager that onRewardsLoaded sets
              // on this list.
              visibleItemCount = layoutManager.getChildCount();
              totalItemCount = layoutManager.getItemCount();
              lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
               if (isLoadingMore) {
                   if ((lastVisibleItemPosition + 1) == totalItemCount) {
                       // Cleared before the request, so further onScrolled calls in the same
                       // gesture cannot request the same page again; only a new drag re-arms it.
                       isLoadingMore = false;
                       // reaching the end of the list requests the next page
                       currentPage++;
                       loadRewards(currentPage);
                   }
               }
           }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1: the user is dragging the list
                if (newState == 1) {
                   isLoadingMore = true;
                }
            }
        });
    }

    /**
     * Returns null until onViewCreated has run.
     */
    public final LanguagePrefs getLanguagePreference() {
        return languageSharedPreference;
    }

    /**
     * Result of a reward page (ResourceObserver kind 10): loadingLayout shows while it loads; the
     * page's products go to the view model and into a new RewardProductAdapter on the reward list.
     */
    public final void onRewardsLoaded(Resource resource) {
        // The code treats ordinal 0 as success, 1 as error and 2 as loading.
        int ordinal = resource.getStatus().ordinal();
        // Only loading shows the overlay; success and error both hide it.
        binding.loadingLayout.setVisibility(ordinal == 2 ? View.VISIBLE : View.GONE);
        if (ordinal == 1) {
            // String.valueOf turns a null error message into the text "null" instead of throwing.
            animation.notification.UiUtilsKt.showErrorSnackbar(binding.getRoot(), String.valueOf(resource.getErrorMsg()), requireContext());
            return;
        }
        // Loading, or a success without data, stops here and leaves the list as it is.
        if (ordinal != 0 || resource.getData() == null) {
            return;
        }
        List<RewardProductResponse> rewards = (List<RewardProductResponse>) resource.getData();
        // A later page, asked for at the end of the list, goes below the rows the list shows.
        if (currentPage > 1 && binding.rvRewardItemList.getAdapter() != null) {
            // start is the old row count. For example, with 10 rows shown and 10 new products,
            // positions 10 to 19 are announced as inserted.
            int start = rewardAdapter.getItemCount();
            // Rows grow by appending to the adapter's own rewardItems list, followed by the insert
            // notification.
            rewardAdapter.rewardItems.addAll(rewards);
            rewardAdapter.notifyItemRangeInserted(start, rewards.size());
            return;
        }
        // Reached for page 1, or for any page while the list has no adapter yet. The view model
        // keeps this list, and a new adapter replaces whatever the list showed.
        getViewModel().rewardProducts = rewards;
        rewardAdapter = new RewardProductAdapter(rewards);
        binding.rvRewardItemList.setLayoutManager(layoutManager);
        binding.rvRewardItemList.setAdapter(rewardAdapter);
    }
}
