/*
 * Shows the member levels as a horizontal list and, for the level the user taps, its name, its
 * point range and its image. onCreateView looks up every required view and builds the binding.
 * onViewCreated wires the back icon and observes the member-level request. A successful result,
 * handled by onLevelsLoaded, stores the levels in the activity-scoped MemberViewModel and builds
 * the list. Each tap comes back through onLevelSelected, which records the chosen id, rebuilds the
 * adapter from the stored list and fills the detail views.
 */
package com.jalroza.centrailized.ui.member_point;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MixedLayoutBinding;
import app.binding.OtpDialogBinding;

import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.mypet.R;


import java.util.List;

import app.listeners.ViewClickListener;

import app.observer.ResourceObserver;



import app.viewmodel2.MemberViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The fragment passes itself to each MemberLevelAdapter it builds, so taps on list items come back
 * to onLevelSelected.
 */
public final class BenefitsFragment extends Fragment implements MemberLevelAdapter.OnMemberLevelSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in onCreateView, once every lookup has passed; the other methods throw an
     * uninitialized-property exception naming binding if it is still null.
     */
    public OtpDialogBinding binding;
    /**
     * Id of the chosen level, handed to each new adapter; it starts at the int default 0 and only
     * onLevelSelected changes it.
     */
    public int memberId;
    public MemberLevelAdapter memberLevelAdapter;
    /**
     * Store, creation extras and factory all come from the host activity, so MemberViewModel is
     * scoped to the activity. It is built on the first getValue, outlives this fragment's view,
     * and the branoTo list stored in onLevelsLoaded is the same list that later taps read.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new BenefitsFragmentViewModelStoreProvider(this), new BenefitsFragmentStoreOwnerProvider(this), new BenefitsFragmentFactoryProvider(this));

    /**
     * The fragment must be attached: the first call runs the providers, and they call
     * requireActivity, which throws IllegalStateException otherwise.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; the root must be a LinearLayout or the binding cast below fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_benefits, viewGroup, false);
        // includeBackId holds the includeBack id so a missing back icon can be named in the exception at the
        // bottom.
        int includeBackId = R.id.includeBack;
        View includeBackView = ViewBindings.findChildViewById(inflate, R.id.includeBack);
        if (includeBackView != null) {
            // The included view must itself be an ImageView, since it is cast and passed in both
            // slots.
            MixedLayoutBinding mixedLayoutBinding = new MixedLayoutBinding((ImageView) includeBackView, (ImageView) includeBackView, 2);
            // Before each lookup, missingId is set to the id being checked. The exception after the
            // nested checks therefore names the first view the layout lacks.
            int missingId = R.id.ivDelivery;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDelivery);
            if (imageView != null) {
                missingId = R.id.ivDiscount;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDiscount);
                if (imageView2 != null) {
                    missingId = R.id.ivExchange;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivExchange);
                    if (imageView3 != null) {
                        missingId = R.id.ivMemberLevel;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMemberLevel);
                        if (imageView4 != null) {
                            missingId = R.id.layoutBgGrey;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBgGrey);
                            if (frameLayout != null) {
                                missingId = R.id.layoutMLevelRange;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMLevelRange);
                                if (constraintLayout != null) {
                                    missingId = R.id.rvMemberLevelList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvMemberLevelList);
                                    if (recyclerView != null) {
                                        missingId = R.id.topLayout;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.topLayout);
                                        if (relativeLayout != null) {
                                            missingId = R.id.tvMemberLevel;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMemberLevel);
                                            if (textView != null) {
                                                missingId = R.id.tvPointLevelRange;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPointLevelRange);
                                                if (textView2 != null) {
                                                    // Reached only after all eleven lookups succeed, so
                                                    // binding is never assigned partly filled.
                                                    this.binding = new OtpDialogBinding((LinearLayout) inflate, mixedLayoutBinding, imageView, imageView2, imageView3, imageView4, frameLayout, constraintLayout, recyclerView, relativeLayout, textView, textView2);
                                                    LinearLayout linearLayout = this.binding.getLinearRoot();
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                    return linearLayout;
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
            // Reached when includeBack was found but a later lookup failed. For example, a layout
            // without rvMemberLevelList passes ivDelivery through layoutMLevelRange and then
            // reports rvMemberLevelList.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Reached only when includeBack itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(includeBackId)));
    }

    /**
     * memberId is stored before setupBranoTo because the new adapter is built from
     * this.memberId. Changing the order would mark the previous level as selected.
     */
    @Override
    public final void onLevelSelected(MemberLevel memberLevel, int position) {
        Intrinsics.checkNotNullParameter(memberLevel, "member");
        this.memberId = memberLevel.getId();
        // The adapter and layout manager are rebuilt on every selection, and position is the position
        // handed to the new layout manager.
        setupBranoTo(getViewModel().branoTo, position);
        OtpDialogBinding otpDialogBinding = this.binding;
        if (otpDialogBinding != null) {
            // The level name goes to otpErrorTextView and the point range to sendOtpTextView, so a
            // level with min 100 and max 499 shows 100 - 499.
            otpDialogBinding.otpErrorTextView.setText(memberLevel.getName());
            OtpDialogBinding otpDialogBinding2 = this.binding;
            if (otpDialogBinding2 != null) {
                ((TextView) otpDialogBinding2.sendOtpTextView).setText(memberLevel.getMinPoint() + " - " + memberLevel.getMaxPoint());
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time a tap arrives.
                Context context = requireContext();
                // The placeholder stays in the image view until the image at getUrl loads, and the
                // request follows the lifecycle of the context given to Glide.with.
                com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(memberLevel.getUrl()).placeholder(R.drawable.loading_animation);
                OtpDialogBinding otpDialogBinding3 = this.binding;
                if (otpDialogBinding3 != null) {
                    requestBuilder.into((ImageView) otpDialogBinding3.tvEditPhoneNumber);
                    return;
                }
            }
        }
        // Reached only when binding is null at any of the three reads above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        OtpDialogBinding otpDialogBinding = this.binding;
        if (otpDialogBinding != null) {
            ((ImageView) ((MixedLayoutBinding) otpDialogBinding.resendOtp).iconView).setOnClickListener(new ViewClickListener(this, 14));
            // Member levels are observed with getViewLifecycleOwner() as the owner, and ResourceObserver receives
            // this fragment with tag 17.
            getViewModel().loadBranoTo().observe(getViewLifecycleOwner(), new ResourceObserver(this, 17));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds a new adapter and layout manager on each call, so the items and the selected id
     * always come from the arguments and memberId at call time; an empty list shows no items.
     */
    public final void setupBranoTo(List<MemberLevel> list, int position) {
        this.memberLevelAdapter = new MemberLevelAdapter(list, this.memberId, this);
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps normal item order, so
        // levels scroll sideways starting from the first.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        OtpDialogBinding otpDialogBinding = this.binding;
        if (otpDialogBinding != null) {
            ((RecyclerView) otpDialogBinding.tvSendToLbl).setLayoutManager(linearLayoutManager);
            OtpDialogBinding otpDialogBinding2 = this.binding;
            if (otpDialogBinding2 != null) {
                RecyclerView tvSendToLbl = (RecyclerView) otpDialogBinding2.tvSendToLbl;
                MemberLevelAdapter memberLevelAdapter2 = this.memberLevelAdapter;
                if (memberLevelAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("memberLevelAdapter");
                    throw null;
                }
                tvSendToLbl.setAdapter(memberLevelAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs after the adapter is set, and RecyclerView applies the pending position at its next
        // layout. onLevelsLoaded passes 0. A tap on item 3 passes 3, so the rebuilt list keeps the
        // tapped level in view instead of jumping back to the start.
        linearLayoutManager.scrollToPosition(position);
    }

    /**
     * Result of the member-level request (ResourceObserver kind 17): the levels are kept in the view
     * model, which onLevelSelected reads, and listed with none selected until one is picked.
     */
    public final void onLevelsLoaded(com.jalroza.centrailized.network.Resource resource) {
        // Any status other than SUCCESS, or a null payload, leaves the current list and the view
        // model unchanged.
        if (resource.getStatus() != com.jalroza.centrailized.network.Resource.Status.SUCCESS || resource.getData() == null) {
            return;
        }
        // The cast is unchecked, so a payload holding other item types only fails when an item is
        // read as a MemberLevel.
        List<MemberLevel> levels = (List<MemberLevel>) resource.getData();
        getViewModel().branoTo = levels;
        // Position 0 shows the list from its first item.
        setupBranoTo(levels, 0);
    }
}
