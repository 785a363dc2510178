/*
 * Shows the member's card: name, member level, total reward points and a QR code image.
 * onCreateView checks every required view, keeps the ones it needs in a CardItemBinding, and
 * creates the loading dialog and the preference store. onViewCreated reads the stored user id,
 * wires three click listeners and starts the member-info request, whose LiveData it observes with
 * the view lifecycle. onMemberInfoLoaded then shows or hides the dialog and either fills the card
 * or shows an error snackbar.
 */
package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.reward.ui.FragmentActionClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.binding.CardItemBinding;
import app.binding.MixedLayoutBinding;

import app.repository.ApiCalls;

import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;


import app.ui.listeners.ViewClickListener;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import retrofit2.Call;

import app.observer.ResourceObserver;

import requests.ResourceCalls;



import app.viewmodel2.MemberViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GetRewardFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    // The name FragmentActionClickListener reads for the same constant.
    public static final int defaultZero = DEFAULT_VALUE;
    /**
     * Set only in onCreateView. onViewCreated throws if it is null, while onMemberInfoLoaded reads
     * it without a check and relies on the view-lifecycle observer to call it only while the view
     * exists.
     */
    public CardItemBinding binding;
    /**
     * Created with the activity in onCreateView and shown while the member-info request runs.
     */
    public LoadingDialog qrHelper;
    /**
     * Holds the stored user id; it is created in onCreateView, and onViewCreated throws naming
     * sharedPreference if that creation never happened.
     */
    public DataPrefs sharedPreference;
    /**
     * Built the same activity-scoped way as in BenefitsFragment, so both fragments in one activity
     * share one MemberViewModel, whose repository supplies the member-point API.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new GetRewardFragmentViewModelStoreProvider(this), new GetRewardFragmentStoreOwnerProvider(this), new GetRewardFragmentFactoryProvider(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root must be a ConstraintLayout, since it is cast when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.fragment_get_reward, viewGroup, false);
        // missingId tracks the id being checked, so the single exception at the bottom names the first
        // missing view.
        int missingId = R.id.acceptPt;
        // Five views are checked for presence only and not kept: acceptPt, dividerToolbar,
        // layoutMemberLevelAndRewardPoint, layoutToolbarGetRewardPoint and tvToAcceptPointLabel.
        // The layout must still contain them or this method throws.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.acceptPt)) != null) {
            missingId = R.id.btn_ok;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
            if (textView != null) {
                missingId = R.id.btnSaveQr;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btnSaveQr);
                if (relativeLayout != null) {
                    missingId = R.id.dividerToolbar;
                    if (ViewBindings.findChildViewById(inflate, R.id.dividerToolbar) != null) {
                        missingId = R.id.includeBack;
                        View includeBackView = ViewBindings.findChildViewById(inflate, R.id.includeBack);
                        if (includeBackView != null) {
                            // includeBack must itself be an ImageView, since it fills both slots
                            // of the nested binding.
                            MixedLayoutBinding mixedLayoutBinding = new MixedLayoutBinding((ImageView) includeBackView, (ImageView) includeBackView, 2);
                            missingId = R.id.ivQR;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivQR);
                            if (imageView != null) {
                                missingId = R.id.layoutMemberLevelAndRewardPoint;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMemberLevelAndRewardPoint)) != null) {
                                    missingId = R.id.layoutRewardQR;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutRewardQR);
                                    if (frameLayout != null) {
                                        missingId = R.id.layoutToolbarGetRewardPoint;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutToolbarGetRewardPoint)) != null) {
                                            missingId = R.id.tvAccountName;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAccountName);
                                            if (textView2 != null) {
                                                missingId = R.id.tvMemberLevel;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMemberLevel);
                                                if (textView3 != null) {
                                                    missingId = R.id.tvToAcceptPointLabel;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvToAcceptPointLabel)) != null) {
                                                        missingId = R.id.tvTotalRewardPoints;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalRewardPoints);
                                                        if (textView4 != null) {
                                                            // Eight child views go into the binding: btn_ok,
                                                            // btnSaveQr, the nested back binding, ivQR,
                                                            // layoutRewardQR, tvAccountName, tvMemberLevel and
                                                            // tvTotalRewardPoints.
                                                            this.binding = new CardItemBinding((ConstraintLayout) inflate, textView, relativeLayout, mixedLayoutBinding, imageView, frameLayout, textView2, textView3, textView4);
                                                            // The dialog and the preferences are created only
                                                            // after every lookup passes, so a missing view
                                                            // leaves both null.
                                                            this.qrHelper = new LoadingDialog(requireActivity());
                                                            this.sharedPreference = new DataPrefs(requireContext());
                                                            CardItemBinding cardItemBinding = this.binding;
                                                            if (cardItemBinding != null) {
                                                                ConstraintLayout constraintLayout = cardItemBinding.rootLayout;
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                return constraintLayout;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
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
        // One exception covers all thirteen lookups, and missingId names the first one that
        // failed: a layout lacking ivQR reports ivQR even if later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DataPrefs dataPrefs = this.sharedPreference;
        if (dataPrefs != null) {
            String userIdKey = getString(R.string.key_user_id);
            Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
            // The id is read under the key_user_id string; when nothing is stored, 0 is used and
            // the request is made for user id 0.
            int i = dataPrefs.preferences.getInt(userIdKey, 0);
            CardItemBinding cardItemBinding = this.binding;
            if (cardItemBinding != null) {
                ((ImageView) cardItemBinding.nestedLayout.iconView).setOnClickListener(new FragmentActionClickListener(this, 0));
                CardItemBinding cardItemBinding2 = this.binding;
                if (cardItemBinding2 != null) {
                    cardItemBinding2.titleText.setOnClickListener(new ViewClickListener(this, 11));
                    CardItemBinding cardItemBinding3 = this.binding;
                    if (cardItemBinding3 != null) {
                        cardItemBinding3.contentLayout.setOnClickListener(new FragmentActionClickListener(this, 1));
                        // A new Call is built on each onViewCreated, so every recreated view
                        // fetches the member info again.
                        Call<MemberInfo> call = ((MemberViewModel) this.viewModel$delegate.getValue()).repository.memberPointApi.getMemberInfoForBuyer(i, 45);
                        NetworkCallback callResult = ApiCalls.createCallResult(call, "call");
                        MutableLiveData result = callResult.result;
                        // The call is enqueued before observe runs. This order is safe because
                        // LiveData gives a newly active observer its latest value, so a result
                        // posted in between is still delivered.
                        ResourceCalls.enqueue(Resource.Companion, result, call, callResult);
                        // With the view lifecycle as owner, delivery stops once the view is
                        // destroyed, so the unchecked binding reads in onMemberInfoLoaded never
                        // run against an old view.
                        callResult.result.observe(getViewLifecycleOwner(), new ResourceObserver(this, 18));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The preference store is checked first, so its absence is reported before any binding
        // problem.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    /**
     * Result of the member-info request (ResourceObserver kind 18): the loading dialog shows while it
     * runs; on success the card gets the name, the level, the points and the QR code image.
     */
    public final void onMemberInfoLoaded(Resource resource) {
        // The branches compare ordinals, so they follow the declaration order of Resource.Status:
        // 2 shows the dialog, 1 shows the error, and any other value is treated as carrying data.
        // Reordering the enum changes which branch each status takes.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            this.qrHelper.show();
            return;
        }
        // Every status other than ordinal 2 dismisses the dialog first, so neither the error path
        // nor the data path leaves it on screen.
        this.qrHelper.dismiss();
        if (ordinal == 1) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            animation.notification.UiUtilsKt.showErrorSnackbar(this.binding.getRoot(), String.valueOf(resource.getErrorMsg()), requireContext());
            return;
        }
        MemberInfo info = (MemberInfo) resource.getData();
        // A status that reaches this point without data leaves the card as it was.
        if (info == null) {
            return;
        }
        this.binding.textOne.setText(info.getName());
        this.binding.textTwo.setText(info.getMemberLevel());
        this.binding.textThree.setText(animation.notification.UiUtilsKt.formatNumberWithSeparators(info.getTotalPoint()));
        // Glide.with(this) ties the QR load to this fragment's lifecycle; no placeholder is set,
        // so the image view keeps its current content until the load finishes.
        com.bumptech.glide.Glide.with(this).load(info.getQrCodeUrl()).into(this.binding.imageView);
    }
}
