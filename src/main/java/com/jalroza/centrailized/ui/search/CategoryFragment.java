/*
 * Runs the category search screen: category chips, preview images, a YouTube player, a
 * sub-category list, and a title built from the last search query in the selected language.
 * onCreateView binds each required child view, fails with the name of the first one missing, and
 * reads the language flags that onViewCreated later uses. onViewCreated requests the main
 * categories, observed by ResourceObserver, and loadSubCategories requests one category by id,
 * observed by CategoryObserver. Both requests go through ApiCalls and the NetworkCallback's
 * LiveData. Tapping a sub-category navigates to the detail search screen with a path built from
 * mainCategoryId.
 */
package com.jalroza.centrailized.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import address.ViewClickListener;

import app.binding.MixedLayoutBinding;
import app.binding.VideoPlayerBinding;

import app.repository.ApiCalls;

import app.category.CategoryObserver;

import app.clicklisteners.DispatchClickListener;

import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.model.response.CategoryData;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.List;

import retrofit2.Call;

import app.ui.observers.ResourceObserver;


import helpers.HashUtils;

import animation.notification.LanguagePrefs;

import app.viewmodel2.ProductHomeViewModel;
import app.viewmodel2.SearchViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CategoryFragment extends Fragment implements SubCategoryAdapter.SubCategoryClickListener {

    /**
     * Assigned only when onCreateView finds every required view; until then it is null, and each
     * read guarded below throws an uninitialized-property exception.
     */
    public VideoPlayerBinding binding;
    public SubCategoryAdapter categoryAdapter;
    public boolean pendingReload;
    /**
     * Set to 6 in the constructor; it becomes the first segment of the path sent when a
     * sub-category is tapped.
     */
    public int mainCategoryId;

    /**
     * Created in onCreateView; the three flags below are loaded from it there and read only in
     * onViewCreated, so the view must be created first.
     */
    public LanguagePrefs langSharedPref;
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;

    /**
     * Supplies lastQuery for the title and searchType as the id for loadSubCategories; its
     * repository serves the sub-category request.
     */
    public final ViewModelLazy searchViewModel;

    /**
     * Its repository serves the main-category request in onViewCreated.
     */
    public final ViewModelLazy categoryViewModel;

    /**
     * Cleared in onDestroyView together with isPlayerReady, so a recreated view starts with the
     * player marked not ready and not playing.
     */
    public boolean isVideoPlaying;

    public static final int DEFAULT_POSITION = 0;

    public boolean isPlayerReady;


    /**
     * Both lazies get their store from requireActivity().getViewModelStore(), so each view model
     * is scoped to the host activity; they are resolved on first getValue(), after attachment.
     */
    public CategoryFragment() {
        this.categoryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProductHomeViewModel.class),
                new CategoryViewModelStoreProvider(this),
                new CategoryViewModelStoreOwnerProvider(this),
                new CategoryViewModelFactoryProvider(this)
        );

        this.searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new SearchViewModelStoreProvider(this),
                new SearchViewModelStoreOwnerProvider(this),
                new SearchViewModelFactoryProvider(this)
        );

        this.mainCategoryId = 6;
    }

    /**
     * The player flags are reset after super.onDestroyView(), so their state does not carry over
     * to the next view for this fragment.
     */
    @Override
    public final void onDestroyView() {
        // Mark the lifecycle callback as handled and reset the player state.
        super.onDestroyView();
        isPlayerReady = false;
        isVideoPlaying = false;
    }

    /**
     * Each required child is checked in turn, and id is updated to the view about to be checked
     * before each lookup. On a miss, control falls to the throw with id still naming that view.
     * For example, if ivThumbnail is absent, the message ends with the resource name for
     * R.id.ivThumbnail. Only when all checks pass are the binding and the language flags set and
     * the root returned.
     */
    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root must be a NestedScrollView,
        // because the binding constructor below casts it to one.
        final View view = inflater.inflate(R.layout.fragment_category_search, container, false);
        int id = R.id.backInclude;
        // findChildViewById returns null when no descendant has the id, which leads to the throw
        // at the end of the method.
        final View backInclude = ViewBindings.findChildViewById(view, R.id.backInclude);
        if (backInclude != null) {
            // The back include is cast straight to an ImageView, and that one view is passed as
            // both of the first two MixedLayoutBinding arguments.
            final ImageView imgArrowBack =
                    (ImageView) backInclude;
            final MixedLayoutBinding includeBack = new MixedLayoutBinding(
                    imgArrowBack, imgArrowBack, 2
            );
            id = R.id.chipMainCategory;
            final ChipGroup chipMainCategoryGroup = (ChipGroup) ViewBindings.findChildViewById(
                    view, R.id.chipMainCategory
            );
            if (chipMainCategoryGroup != null) {
                id = R.id.dividerView;
                // The divider, the main-category RecyclerView and textLayout are only checked for
                // presence; none of them is kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.dividerView) != null) {
                    id = R.id.ivPreview;
                    final ImageView ivPreviewImage =
                            (ImageView) ViewBindings.findChildViewById(
                            view, R.id.ivPreview
                    );
                    if (ivPreviewImage != null) {
                        id = R.id.iv_seeMoreAndLessView;
                        final ImageView ivSeeMoreView =
                                (ImageView) ViewBindings.findChildViewById(
                                view, R.id.iv_seeMoreAndLessView
                        );
                        if (ivSeeMoreView != null) {
                            id = R.id.ivThumbnail;
                            final ImageView ivThumbnailImage =
                                    (ImageView) ViewBindings.findChildViewById(
                                    view, R.id.ivThumbnail
                            );
                            if (ivThumbnailImage != null) {
                                id = R.id.layoutCategorySearch;
                                final ConstraintLayout scrollRoot = (ConstraintLayout) ViewBindings.findChildViewById(
                                        view, R.id.layoutCategorySearch
                                );
                                if (scrollRoot != null) {
                                    id = R.id.layout_video_view;
                                    final RelativeLayout layoutVideoView =
                                            (RelativeLayout) ViewBindings.findChildViewById(
                                            view, R.id.layout_video_view
                                    );
                                    if (layoutVideoView != null) {
                                        id = R.id.loadingLayout;
                                        final LinearLayout loadingContainerView =
                                                (LinearLayout) ViewBindings.findChildViewById(
                                                view, R.id.loadingLayout
                                        );
                                        if (loadingContainerView != null) {
                                            id = R.id.rvMainCategory;
                                            if ((RecyclerView) ViewBindings.findChildViewById(
                                                    view, R.id.rvMainCategory
                                            ) != null) {
                                                id = R.id.rvSubCategory;
                                                final RecyclerView rvSubCategoryView =
                                                        (RecyclerView) ViewBindings.findChildViewById(
                                                        view, R.id.rvSubCategory
                                                );
                                                if (rvSubCategoryView != null) {
                                                    id = R.id.subCategoryTitle;
                                                    final TextView subCategoriesTextView =
                                                            (TextView) ViewBindings.findChildViewById(
                                                            view, R.id.subCategoryTitle
                                                    );
                                                    if (subCategoriesTextView != null) {
                                                        id = R.id.textLayout;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(
                                                                view, R.id.textLayout
                                                        ) != null) {
                                                            id = R.id.youtubePlayerPD;
                                                            final YouTubePlayerView youtubePlayerViewView =
                                                                    (YouTubePlayerView) ViewBindings.findChildViewById(
                                                                    view, R.id.youtubePlayerPD
                                                            );
                                                            if (youtubePlayerViewView != null) {
                                                                // The binding needs every view found above; reaching
                                                                // this point means none of the lookups returned
                                                                // null.
                                                                binding = new VideoPlayerBinding(
                                                                        (NestedScrollView) view,
                                                                        includeBack,
                                                                        chipMainCategoryGroup,
                                                                        ivPreviewImage,
                                                                        ivSeeMoreView,
                                                                        ivThumbnailImage,
                                                                        scrollRoot,
                                                                        layoutVideoView,
                                                                        loadingContainerView,
                                                                        rvSubCategoryView,
                                                                        subCategoriesTextView,
                                                                        youtubePlayerViewView
                                                                );
                                                                final LanguagePrefs prefs =
                                                                        new LanguagePrefs(requireContext());
                                                                langSharedPref = prefs;
                                                                // Every flag defaults to false, so with no saved
                                                                // language choice none is set and onViewCreated
                                                                // leaves the title text alone.
                                                                unicodeEnabled = prefs.preferences.getBoolean(
                                                                        "unicode",
                                                                        false
                                                                );
                                                                final LanguagePrefs zawgyiPrefs =
                                                                        langSharedPref;
                                                                // langSharedPref was assigned a few lines above, so
                                                                // this check and the next one cannot throw on this
                                                                // path.
                                                                if (zawgyiPrefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                                                                    throw null;
                                                                }
                                                                zawgyiEnabled = zawgyiPrefs.preferences.getBoolean(
                                                                        "zawgyi",
                                                                        false
                                                                );
                                                                final LanguagePrefs englishPrefs =
                                                                        langSharedPref;
                                                                if (englishPrefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                                                                    throw null;
                                                                }
                                                                englishEnabled = englishPrefs.preferences.getBoolean(
                                                                        "english",
                                                                        false
                                                                );
                                                                final VideoPlayerBinding binding =
                                                                        this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                                            "binding"
                                                                    );
                                                                    throw null;
                                                                }
                                                                // Returning the scroll root makes it the fragment's
                                                                // view; getViewLifecycleOwner() is available only
                                                                // after this.
                                                                return binding.scrollView;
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

        // getResourceName gives the full package:type/name form of the missing id for the
        // exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId)
        );
    }

    /**
     * Builds the by-id Retrofit call from the search view model's repository, wraps it in a
     * NetworkCallback whose LiveData receives the result, and enqueues it. The observer is
     * attached after enqueue, but LiveData hands its latest value to a newly active observer, so
     * an early result is still delivered. getViewLifecycleOwner() throws if there is no view, so
     * this must run between onCreateView and onDestroyView. Each call creates a new LiveData and
     * observer.
     */
    public final void loadSubCategories(final int categoryId) {
        final Call<CategoryData> call = getSearchViewModel().repository.mypetApiSecond.getMainCategoryById(categoryId);
        final NetworkCallback callback = ApiCalls.newCallback(call, "call");
        final MutableLiveData liveData = callback.liveData;
        ApiCalls.enqueue(Resource.Companion, liveData, call, callback);
        callback.liveData.observe(getViewLifecycleOwner(),
                new CategoryObserver(
                this));
    }

    /**
     * Builds the path as mainCategoryId/subProductId/name; for example, 6, 12 and "Food" give
     * "6/12/Food". It is passed under key_category_id to the fragmentDetailSearch destination.
     */
    @Override
    public final void onSubCategoryClick(int subProductId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        final String categoryPath = mainCategoryId + "/" + subProductId + "/" + name;

        final NavController controller = NavHostFragment.findNavController(this);
        final kotlin.Pair[] pairs = new kotlin.Pair[1];
        pairs[0] = new kotlin.Pair<>(getString(R.string.key_category_id), categoryPath);
        controller.navigate(R.id.fragmentDetailSearch, androidx.core.os.BundleKt.bundleOf(pairs));
    }

    /**
     * Starts the main-category request first, then sets the title from the language flags read in
     * onCreateView, then loads sub-categories and wires the back arrow and the play icon.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The main-category list comes from the category view model's repository and is observed
        // with ResourceObserver in mode 21.
        final Call<List<CategoryItem>> call =
                ((ProductHomeViewModel) categoryViewModel.getValue()).repository.mypetApiSecond.getMainCategory();
        final NetworkCallback callback = ApiCalls.newCallback(call, "call");
        final MutableLiveData liveData = callback.liveData;
        ApiCalls.enqueue(Resource.Companion, liveData, call, callback);
        callback.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(
                this,
                21));
        // English takes precedence over Unicode, which takes precedence over Zawgyi; if no flag is
        // set, the title is not written.
        if (englishEnabled) {
            final VideoPlayerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TextView titleText = binding.titleText;
            // In English the fixed prefix comes before the query; in the two Burmese branches
            // below, the query comes first and a fixed suffix follows.
            final StringBuilder sb = new StringBuilder("Related categories for ");
            HashUtils.appendText(
                    sb,
                    getSearchViewModel().lastQuery,
                    titleText
            );
        } else if (unicodeEnabled) {
            final VideoPlayerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TextView textView = binding2.titleText;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(getSearchViewModel().lastQuery);
            HashUtils.appendText(
                    sb2,
                    " \u1014\u103e\u1004\u1037\u103a\u1015\u1010\u103a\u101e\u1010\u103a\u101e\u1031\u102c \u1021\u1001\u103c\u102c\u1038 Category \u1019\u103b\u102c\u1038",
                    textView
            );
        } else if (zawgyiEnabled) {
            final VideoPlayerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TextView textView2 = binding3.titleText;
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(getSearchViewModel().lastQuery);
            HashUtils.appendText(
                    sb3,
                    " \u108f\u103d\u1004\u1037\u1039\u1015\u1010\u1039\u101e\u1010\u1039\u1031\u101e\u102c \u1021\u103b\u1001\u102c\u1038 Category \u1019\u103a\u102c\u1038",
                    textView2
            );
        }
        // The search view model's searchType is used as the category id for the by-id request.
        this.loadSubCategories(getSearchViewModel().searchType);
        final VideoPlayerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.contentBinding.secondaryView).setOnClickListener(
                new ViewClickListener(this, 7));
        final VideoPlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.playIcon.setOnClickListener(new DispatchClickListener(this, 5));
    }

    /**
     * The first call creates or fetches the SearchViewModel from the activity store; later calls
     * return the same instance.
     */
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) searchViewModel.getValue();
    }
}
