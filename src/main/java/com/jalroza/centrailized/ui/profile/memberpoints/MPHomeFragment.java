/*
 * Shows the member-points home screen. onCreateView inflates the layout, checks that every
 * required child view exists and builds the binding. onViewCreated then wires the click listeners
 * and starts two loads whose LiveData results go to ExpiredSettingCallback and MPResourceObserver.
 * The MemberViewModel is built lazily through the three supplier lambdas, so it lives in the host
 * activity's store rather than in the fragment's. The lifecycle order onCreateView, onViewCreated,
 * onResume matters, because the later two use binding and langSharedPref, which only onCreateView
 * sets. onResume shows the content in place of the loading layout only when dataLoaded is true.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import animation.notification.LanguagePrefs;

import app.binding.FragmentMPHomeBinding;

import app.branoto.ExpiredSettingCallback;
import app.branoto.MPCoinsClickListener;
import app.branoto.MPHomeClickListener;
import app.branoto.MPResourceObserver;

import app.observers.CallbackForwarder;

import app.productdetail.ObserverCallbackAdapter;

import app.viewmodel2.MemberViewModel;

import retrofit2.Call;

import callbacks.NetworkCallbacks;

import requests.ResourceRequests;

import runtime.ClassResolver;
import androidx.viewbinding.ViewBindings;


/**
 * Fields are public, and the fragment itself is handed to each listener and observer it creates,
 * so those objects can reach its state through this instance.
 */
public final class MPHomeFragment extends Fragment {
    public static final int START_INDEX = 0;
    /**
     * Set only by onCreateView, and only after every required view lookup succeeded. onResume and
     * onViewCreated dereference it without a null check, so they depend on onCreateView having
     * returned normally.
     */
    public FragmentMPHomeBinding binding;
    // The point unit of the member profile (MPResourceObserver sets it, BenefitUpdateCallback reads it).
    public String pointUnit = "";
    /**
     * Lazy holder for the MemberViewModel. ViewModelLazy creates or fetches the instance on the
     * first getValue call, not when this field is assigned.
     */
    public final ViewModelLazy debug$delegate;
    /**
     * Created in onCreateView from requireContext and read in onViewCreated, so it is null until a
     * view has been created.
     */
    public LanguagePrefs langSharedPref;
    /**
     * Starts false, so the first onResume leaves parentLayout and layoutLoading with the
     * visibility the inflated layout gives them.
     */
    public boolean dataLoaded;
    public String title = "Points";

    /**
     * Keeps the public no-argument constructor that Android uses to recreate fragments. It only
     * wires up producers; no activity is touched yet, because each supplier calls requireActivity
     * only when ViewModelLazy invokes it on first access.
     */
    public MPHomeFragment() {
        FragmentViewModelStoreSupplier fragmentViewModelStoreSupplier =
                new FragmentViewModelStoreSupplier(this);
        ViewModelFactorySupplier viewModelFactorySupplier =
                new ViewModelFactorySupplier(this);
        // The producers go in store, extras, factory order, and all three read from the host
        // activity, so every fragment of that activity that asks for MemberViewModel this way gets
        // the same instance.
        this.debug$delegate =
                (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, ClassResolver.classOf(MemberViewModel.class),
                        fragmentViewModelStoreSupplier, new ActivityViewModelStoreSupplier(this),
                        viewModelFactorySupplier);
    }

    /**
     * Returns the NestedScrollView root only when every lookup below finds its view; otherwise it
     * throws and no binding or langSharedPref is created.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself. viewGroup is still passed so the root's layout params are resolved against it.
        View inflate = layoutInflater.inflate(R.layout.fragment_m_p_home, viewGroup, false);
        // missingId always holds the id of the view being checked. When a lookup returns null, the code
        // falls through to the throw below with missingId still set to that id, so the message names the
        // first missing view. Each check has to set missingId before its own lookup.
        int missingId = R.id.dividerViewAllMember;
        // Some lookups, such as dividerViewAllMember, ivExchangeRewardBox, ivExpiredDate,
        // llMemberLvlContainer, lybenefit1 and lybenefit2, are checked only for presence. Their
        // views are not passed to the binding, yet a missing one still aborts with the exception
        // below.
        if (ViewBindings.findChildViewById(inflate, R.id.dividerViewAllMember) != null) {
            missingId = R.id.ivBackNewMemberPoint;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivBackNewMemberPoint);
            if (imageView != null) {
                missingId = R.id.ivExchangeRewardBox;
                if (((ImageView)ViewBindings.findChildViewById(inflate, R.id.ivExchangeRewardBox)) != null) {
                    missingId = R.id.ivExpiredDate;
                    if (((ImageView)ViewBindings.findChildViewById(inflate, R.id.ivExpiredDate)) != null) {
                        missingId = R.id.layoutDeliveryDiscountItem;
                        // Views that are kept, like this one, are held in locals until the
                        // innermost branch, where all of them are passed to the binding together.
                        RelativeLayout relativeLayout =
                                (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.layoutDeliveryDiscountItem);
                        if (relativeLayout != null) {
                            missingId = R.id.layoutLoading;
                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.layoutLoading);
                            if (linearLayout != null) {
                                missingId = R.id.llMemberLvlContainer;
                                if (((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.llMemberLvlContainer)) != null) {
                                    missingId = R.id.lyDiscountItemPrice;
                                    RelativeLayout relativeLayout2 =
                                            (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.lyDiscountItemPrice);
                                    if (relativeLayout2 != null) {
                                        missingId = R.id.lybenefit1;
                                        if (((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.lybenefit1)) != null) {
                                            missingId = R.id.lybenefit2;
                                            if (((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.lybenefit2)) != null) {
                                                missingId = R.id.memProfile;
                                                ImageView imageView2 =
                                                        (ImageView)ViewBindings.findChildViewById(inflate, R.id.memProfile);
                                                if (imageView2 != null) {
                                                    missingId = R.id.parentLayout;
                                                    LinearLayout linearLayout2 =
                                                            (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.parentLayout);
                                                    if (linearLayout2 != null) {
                                                        missingId = R.id.reward_detail_ly;
                                                        RelativeLayout relativeLayout3 =
                                                                (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.reward_detail_ly);
                                                        if (relativeLayout3 != null) {
                                                            missingId = R.id.rlMemberLvlWarning;
                                                            if (((RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.rlMemberLvlWarning)) != null) {
                                                                missingId = R.id.rlMemberPointContainer;
                                                                RelativeLayout relativeLayout4 =
                                                                        (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.rlMemberPointContainer);
                                                                if (relativeLayout4 != null) {
                                                                    missingId = R.id.rlViewAllMember;
                                                                    RelativeLayout relativeLayout5 =
                                                                            (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.rlViewAllMember);
                                                                    if (relativeLayout5 != null) {
                                                                        missingId = R.id.tvAvailableCoinLbl;
                                                                        // Unlike most of the other TextViews, tvBenefitsLbl,
                                                                        // tvExchangeRewardLbl and tvFaqsLbl further down are
                                                                        // only checked for presence, which leaves gaps in
                                                                        // the local numbering (no textView8 or textView11).
                                                                        TextView textView =
                                                                                (TextView)ViewBindings.findChildViewById(inflate, R.id.tvAvailableCoinLbl);
                                                                        if (textView != null) {
                                                                            missingId = R.id.tvAvailableCoinValue;
                                                                            TextView textView2 =
                                                                                    (TextView)ViewBindings.findChildViewById(inflate, R.id.tvAvailableCoinValue);
                                                                            if (textView2 != null) {
                                                                                missingId = R.id.tv_benefit_deli;
                                                                                TextView textView3 =
                                                                                        (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_benefit_deli);
                                                                                if (textView3 != null) {
                                                                                    missingId = R.id.tv_benefit_note_1;
                                                                                    TextView textView4 =
                                                                                            (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_benefit_note_1);
                                                                                    if (textView4 != null) {
                                                                                        missingId = R.id.tv_benefit_note_2;
                                                                                        TextView textView5 =
                                                                                                (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_benefit_note_2);
                                                                                        if (textView5 != null) {
                                                                                            missingId = R.id.tv_benefit_point_rate;
                                                                                            TextView textView6 =
                                                                                                    (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_benefit_point_rate);
                                                                                            if (textView6 != null) {
                                                                                                missingId = R.id.tvBenefitsLbl;
                                                                                                if (((TextView)ViewBindings.findChildViewById(inflate, R.id.tvBenefitsLbl)) != null) {
                                                                                                    missingId = R.id.tv_discount_benefit;
                                                                                                    TextView textView7 =
                                                                                                            (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_discount_benefit);
                                                                                                    if (textView7 != null) {
                                                                                                        missingId = R.id.tvExchangeRewardLbl;
                                                                                                        if (((TextView)ViewBindings.findChildViewById(inflate, R.id.tvExchangeRewardLbl)) != null) {
                                                                                                            missingId = R.id.tvExpiredDateLbl;
                                                                                                            TextView textView9 =
                                                                                                                    (TextView)ViewBindings.findChildViewById(inflate, R.id.tvExpiredDateLbl);
                                                                                                            if (textView9 != null) {
                                                                                                                missingId = R.id.tvExpiredNote;
                                                                                                                TextView textView10 =
                                                                                                                        (TextView)ViewBindings.findChildViewById(inflate, R.id.tvExpiredNote);
                                                                                                                if (textView10 != null) {
                                                                                                                    missingId = R.id.tvFaqsLbl;
                                                                                                                    if (((TextView)ViewBindings.findChildViewById(inflate, R.id.tvFaqsLbl)) != null) {
                                                                                                                        missingId = R.id.tvMemberCoinsOfferProducts;
                                                                                                                        TextView textView12 =
                                                                                                                                (TextView)ViewBindings.findChildViewById(inflate, R.id.tvMemberCoinsOfferProducts);
                                                                                                                        if (textView12 != null) {
                                                                                                                            missingId = R.id.tvMemberLevelValue;
                                                                                                                            TextView textView13 =
                                                                                                                                    (TextView)ViewBindings.findChildViewById(inflate, R.id.tvMemberLevelValue);
                                                                                                                            if (textView13 != null) {
                                                                                                                                missingId = R.id.tvMemberLvlExpiredDate;
                                                                                                                                TextView textView14 =
                                                                                                                                        (TextView)ViewBindings.findChildViewById(inflate, R.id.tvMemberLvlExpiredDate);
                                                                                                                                if (textView14 != null) {
                                                                                                                                    missingId = R.id.tv_nextLevelReq;
                                                                                                                                    TextView textView15 =
                                                                                                                                            (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_nextLevelReq);
                                                                                                                                    if (textView15 != null) {
                                                                                                                                        // Arguments are positional, so their order must
                                                                                                                                        // match the FragmentMPHomeBinding constructor; 22
                                                                                                                                        // child views follow the root. The cast assumes the
                                                                                                                                        // layout's root element is a NestedScrollView, and a
                                                                                                                                        // different root type throws ClassCastException
                                                                                                                                        // here.
                                                                                                                                        this.binding =
                                                                                                                                                new FragmentMPHomeBinding((NestedScrollView)inflate, imageView, relativeLayout, linearLayout, relativeLayout2, imageView2, linearLayout2, relativeLayout3, relativeLayout4, relativeLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView9, textView10, textView12, textView13, textView14, textView15);
                                                                                                                                        // Created only after the binding succeeds.
                                                                                                                                        // requireContext is valid here because onCreateView
                                                                                                                                        // runs while the fragment is attached.
                                                                                                                                        this.langSharedPref = new LanguagePrefs(requireContext());
                                                                                                                                        FragmentMPHomeBinding binding = this.binding;
                                                                                                                                        NestedScrollView root = binding.root;
                                                                                                                                        // This same root is what the fragment shows; binding
                                                                                                                                        // keeps references into it for the later lifecycle
                                                                                                                                        // methods.
                                                                                                                                        return root;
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
        // Reached only when a lookup returned null. missingId then holds the id of that view, and it is
        // reported by its resource name, for example "pkg:id/tvFaqsLbl".
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Throwing instead of returning null means the fragment never holds a view without a
        // matching binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every resume, not only the first. When dataLoaded is true it sets parentLayout to
     * View.VISIBLE (0) and layoutLoading to View.GONE (8), so content already loaded stays shown
     * instead of the loading view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.dataLoaded) {
            FragmentMPHomeBinding binding = this.binding;
            View parentLayout = binding.parentLayout;
            parentLayout.setVisibility(0);
            FragmentMPHomeBinding binding2 = this.binding;
            View layoutLoading = binding2.layoutLoading;
            layoutLoading.setVisibility(8);
        }
    }

    /**
     * Wires four click targets, then starts two independent loads. Both LiveData results are
     * observed with getViewLifecycleOwner, so their callbacks stop when the view is destroyed even
     * if the fragment instance survives.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The language flags are read, but their values are not used here.
        this.langSharedPref.preferences.getBoolean("unicode", false);
        this.langSharedPref.preferences.getBoolean("zawgyi", false);
        this.langSharedPref.preferences.getBoolean("english", false);
        FragmentMPHomeBinding binding = this.binding;
        // Each listener class serves two views, which are told apart only by the second argument,
        // 0 or 1. Keep these pairs aligned with the views they are attached to.
        binding.ivBackNewMemberPoint.setOnClickListener(new MPHomeClickListener(this, 0));
        FragmentMPHomeBinding binding2 = this.binding;
        binding2.rewardDetailLy.setOnClickListener(new MPCoinsClickListener(this, 0));
        FragmentMPHomeBinding binding3 = this.binding;
        binding3.rlViewAllMember.setOnClickListener(new MPHomeClickListener(this, 1));
        FragmentMPHomeBinding binding4 = this.binding;
        binding4.tvMemberCoinsOfferProducts.setOnClickListener(new MPCoinsClickListener(this, 1));
        // The user id comes from the private "DATA" preferences under the key named by
        // R.string.key_user_id. If no value is stored, getInt falls back to 0, and the profile
        // load below runs with id 0.
        SharedPreferences sharedPreferences =
                requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        String string = getString(R.string.key_user_id);
        int i = sharedPreferences.getInt(string, 0);
        // This first getViewModel call triggers the lazy creation, or fetches the activity-scoped
        // MemberViewModel if another fragment already created it.
        MemberViewModel viewModel = getViewModel();
        // Builds a Retrofit Call through the view model's repository. A Call does nothing until it
        // is enqueued or executed, which happens on the next lines.
        Call<MemberPointSystemSetting> memberPointSetting = viewModel.repository.memberPointApi.getSystemSetting(45);
        NetworkCallback callback = NetworkCallbacks.create(memberPointSetting, "call");
        // result here and settingData below are the same callback.result object, read twice. The
        // request writes into it, and that is the LiveData being observed.
        MutableLiveData result = callback.result;
        ResourceRequests.enqueue(Resource.Companion, result, memberPointSetting, callback);
        LiveData settingData = callback.result;
        // The observer is registered after enqueue. LiveData hands its latest value to a newly
        // active observer, so a response that has already been set is still delivered.
        settingData.observe(getViewLifecycleOwner(),
                new ObserverCallbackAdapter(new ExpiredSettingCallback(this), 17));
        // This load is not chained to the settings request; nothing here makes the setting result
        // arrive before or after the profile result.
        getViewModel().loadMemberProfile(i)
                .observe(getViewLifecycleOwner(), new CallbackForwarder(new MPResourceObserver(this), 12));
    }

    /**
     * Every call returns the same instance held by the lazy. The first call needs the fragment
     * attached, because the suppliers call requireActivity.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.debug$delegate.getValue();
    }

}
