/*
 * Shows the rules page. onCreateView inflates fragment_rule, binds six required child views by
 * hand and creates the loading dialog and language prefs. onViewCreated reads the three language
 * flags, wires the back image, requests the terms with argument 45 through the account
 * repository's api, and observes the result with ResourceObserver code 29. AccountViewModel is
 * resolved through the Policy getters and ProfileViewModel through the Settings getters, both from
 * the hosting activity's store.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableLayoutBinding;
import app.listeners.ViewClickListener;
import app.repository.ApiCalls;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.ProfileViewModel;

import address.PolicyAdapter;

import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;

import app.observer.ResourceObserver;


import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import helpers.ViewInflater;

import retrofit2.Call;

import java.util.List;


import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RuleFragment extends Fragment {
    public static final int defaultValue = 0;
    public PolicyAdapter ruleAdapter;
    /**
     * AccountViewModel, resolved on first getValue from the activity's store through the Policy
     * getters.
     */
    public final ViewModelLazy policyViewModel;
    /**
     * ProfileViewModel, resolved the same way through the Settings getters.
     */
    public final ViewModelLazy settingsViewModel;
    public LanguagePrefs langSharedPref;
    /**
     * The three flags are read once in onViewCreated from the keys unicode, zawgyi and english;
     * each is false when its key is absent.
     */
    public boolean unicodeSelected;
    public boolean zawgyiSelected;
    public boolean englishSelected;
    /**
     * Loading dialog, created in onCreateView.
     */
    public LoadingDialog preferences;
    /**
     * Assigned in onCreateView only after all six child views were found.
     */
    public SwitchableLayoutBinding binding;

    public RuleFragment() {
        // Only the lazies are built here. The getters run on first access, which must follow
        // attachment because they call requireActivity.
        this.policyViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new PolicyStoreGetter(this), new PolicyFactoryGetter(this),
                new PolicyDefaultFactoryGetter(this));
        this.settingsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                        new SettingsStoreGetter(this),
                        new SettingsFactoryGetter(this),
                        new SettingsDefaultFactoryGetter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the fragment manager adds the returned view to the container.
        View inflate = inflater.inflate(R.layout.fragment_rule, container, false);
        // id always names the view being looked up, so a failed lookup reports that view. Example:
        // divider found and layoutBack missing leaves id at R.id.layoutBack, and the exception
        // text ends with its resource name.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            id = R.id.layoutBack;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(inflate, R.id.layoutBack);
            if (iv != null) {
                id = R.id.llToolbar;
                LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llToolbar);
                if (ll != null) {
                    id = R.id.rvRuleList;
                    RecyclerView rvRule = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvRuleList);
                    if (rvRule != null) {
                        id = R.id.tvTitleRulesAndRegulation;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitleRulesAndRegulation);
                        if (tvTitle != null) {
                            id = R.id.tvUpdatedDateOFRules;
                            TextView tvUpdatedDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUpdatedDateOFRules);
                            if (tvUpdatedDate != null) {
                                // The root is cast to NestedScrollView, so the layout's root must
                                // be one.
                                this.binding = new SwitchableLayoutBinding((NestedScrollView) inflate, divider, iv, ll, rvRule, tvTitle, tvUpdatedDate);
                                // The loading dialog and language prefs are created here because
                                // onViewCreated reads langSharedPref and throws if it is null.
                                this.preferences = new LoadingDialog(requireActivity());
                                // Must run before onViewCreated, which throws if langSharedPref is
                                // null.
                                this.langSharedPref = new LanguagePrefs(requireContext());
                                SwitchableLayoutBinding switchableLayoutBinding = this.binding;
                                if (switchableLayoutBinding != null) {
                                    NestedScrollView root = (NestedScrollView) switchableLayoutBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each nested check rereads the field, and a null at any level throws naming
        // langSharedPref.
        LanguagePrefs languagePrefs = this.langSharedPref;
        if (languagePrefs != null) {
            this.unicodeSelected = languagePrefs.preferences.getBoolean("unicode", false);
            LanguagePrefs languagePrefs2 = this.langSharedPref;
            if (languagePrefs2 != null) {
                this.zawgyiSelected = languagePrefs2.preferences.getBoolean("zawgyi", false);
                LanguagePrefs languagePrefs3 = this.langSharedPref;
                if (languagePrefs3 != null) {
                    this.englishSelected = languagePrefs3.preferences.getBoolean("english", false);
                    SwitchableLayoutBinding switchableLayoutBinding = this.binding;
                    if (switchableLayoutBinding != null) {
                        // The back image's clicks go to ViewClickListener with code 28.
                        switchableLayoutBinding.imageView.setOnClickListener(new ViewClickListener(this, 28));
                        // 45 is the same constant ProfileSelectedAddressFragment stores as the
                        // application config id. The Retrofit Call is only created here, not
                        // executed.
                        Call<List<Policy>> policyCall = ((AccountViewModel) policyViewModel.getValue()).getRepository().api.getTermsAndConditions(45);
                        NetworkCallback networkCall = ApiCalls.createCallResult(policyCall, "call");
                        MutableLiveData result = networkCall.result;
                        ViewInflater.enqueue(Resource.Companion, result, policyCall, networkCall);
                        // LiveData hands its latest value to a newly active observer, so a result
                        // set before this line is still delivered. The observer is removed when
                        // the view is destroyed.
                        networkCall.result.observe(getViewLifecycleOwner(), new ResourceObserver(this, 29));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
        throw null;
    }
}
