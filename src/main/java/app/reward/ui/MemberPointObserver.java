/*
 * Observer for the member-point screen. It reads Resource emissions and chains two loads. The
 * level list arrives first and is kept in the view model's branoTo. That kind-0 step then
 * subscribes a fresh kind-1 observer to loadMemberProfile(userId) under the view lifecycle owner.
 * The profile step keeps the response in memberProfile and fills the level, point total and expiry
 * views. It then walks branoTo to pick the next-level hint. Emissions whose status ordinal is not
 * 0 are ignored in both steps.
 */
package app.reward.ui;

import android.widget.TextView;


import animation.notification.UiUtilsKt;

import app.binding.OtpViewBinding;
import app.viewmodel2.MemberViewModel;

import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;


import java.util.List;
import java.util.Objects;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Member-point screen observer, with two steps chosen by kind. Kind 0 stores the level list and
 * then requests the profile. Any other value renders the profile. The steps must run in this
 * order, because the profile step looks up the current level in branoTo.
 */
public final class MemberPointObserver implements Observer {
    /**
     * Selects the step inside onChanged. Only 0 stores levels, and every other value renders the
     * profile.
     */
    public final int kind;
    public final MemberPointFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                // Member levels loaded: store them, then load the member profile
                MemberPointFragment memberPointFragment = this.fragment;
                // The observed LiveData must emit Resource objects, or this cast throws
                // ClassCastException.
                Resource resource = (Resource) o;
                int defaultValue = MemberPointFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberPointFragment, "this$0");
                // Only the status whose ordinal is 0 proceeds. Every other status returns without
                // touching the view model or the views.
                if (resource.getStatus().ordinal() == 0) {
                    MemberViewModel viewModel = memberPointFragment.getViewModel();
                    Object data = resource.getData();
                    // Even when the status ordinal is 0, null data throws a NullPointerException
                    // here instead of storing an empty list.
                    Intrinsics.checkNotNull(data);
                    List<MemberLevel> list = (List) data;
                    Objects.requireNonNull(viewModel);
                    // Levels must be stored before the profile request below, because the kind-1
                    // observer reads viewModel.branoTo.
                    viewModel.branoTo = list;
                    int userId = memberPointFragment.userId;
                    // Each time this kind-0 step succeeds, it makes a new loadMemberProfile call
                    // and attaches a new kind-1 observer. Tying that observer to the view
                    // lifecycle owner stops updates once the fragment's view is destroyed.
                    memberPointFragment.getViewModel().loadMemberProfile(userId).observe(memberPointFragment.getViewLifecycleOwner(), new MemberPointObserver(memberPointFragment, 1));
                    return;
                }
                return;
            default:
                // Member profile loaded: show level, points, expiry and the next-level hint
                MemberPointFragment memberPointFragment2 = this.fragment;
                Resource resource2 = (Resource) o;
                int defaultValue2 = MemberPointFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberPointFragment2, "this$0");
                if (resource2.getStatus().ordinal() == 0) {
                    MemberViewModel viewModel2 = memberPointFragment2.getViewModel();
                    Object data2 = resource2.getData();
                    Intrinsics.checkNotNull(data2);
                    MPResponse mPResponse = (MPResponse) data2;
                    Objects.requireNonNull(viewModel2);
                    // The profile is kept in the view model before any view is written. A null
                    // binding that throws further down still leaves memberProfile set.
                    viewModel2.memberProfile = mPResponse;
                    MPResponse mPResponse2 = (MPResponse) resource2.getData();
                    OtpViewBinding otpViewBinding = memberPointFragment2.binding;
                    if (otpViewBinding != null) {
                        // resendText shows the member's level name exactly as the response gives
                        // it.
                        otpViewBinding.resendText.setText(mPResponse2.getMemberLevel());
                        OtpViewBinding otpViewBinding2 = memberPointFragment2.binding;
                        if (otpViewBinding2 != null) {
                            TextView textView = (TextView) otpViewBinding2.otpLayout;
                            // The total point count goes into otpLayout, formatted by
                            // formatNumberWithSeparators.
                            textView.setText(UiUtilsKt.formatNumberWithSeparators(mPResponse2.getTotalPoint()));
                            OtpViewBinding otpViewBinding3 = memberPointFragment2.binding;
                            if (otpViewBinding3 != null) {
                                // This expiry line is English text for every language flag.
                                otpViewBinding3.errorText.setText("will expire on " + UiUtilsKt.formatDateForDisplay(mPResponse2.getExpiredDate()));
                                // index is the position of the current entry, so nextIndex points
                                // at the level after it. Example with levels [Silver, Gold,
                                // Platinum] and a Gold member: the match happens at index 1,
                                // nextIndex is 2, and size 3 > 2, so the hint names Platinum.
                                int index = 0;
                                for (MemberLevel next : memberPointFragment2.getViewModel().branoTo) {
                                    int nextIndex = index + 1;
                                    // areEqual is null-safe. If no level name matches, sendText
                                    // keeps whatever text it had before.
                                    if (Intrinsics.areEqual(next.getName(), mPResponse2.getMemberLevel())) {
                                        // A following level exists only when size > nextIndex.
                                        // Example: a Platinum member matches at index 2, nextIndex
                                        // is 3, and size 3 is not > 3, so the code takes the
                                        // top-level branch below.
                                        if (memberPointFragment2.getViewModel().branoTo.size() > nextIndex) {
                                            // The language flags are tested in this order:
                                            // isUnicode, then isEnglish, then isZawgyi. If none is
                                            // set, sendText is left unchanged.
                                            if (memberPointFragment2.isUnicode) {
                                                OtpViewBinding otpViewBinding4 = memberPointFragment2.binding;
                                                if (otpViewBinding4 != null) {
                                                    // The point count here is the matched level's
                                                    // maxPoint, placed before the escaped fixed text.
                                                    // The following level's name sits between the two
                                                    // escaped parts.
                                                    otpViewBinding4.sendText.setText(next.getMaxPoint() + " points \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1001\u103c\u1004\u103a\u1038\u1016\u103c\u1004\u1037\u103a " + memberPointFragment2.getViewModel().branoTo.get(nextIndex).getName() + " level \u101e\u102d\u102f\u1037\u1019\u103c\u103e\u1004\u1037\u103a\u1010\u1004\u103a\u1015\u102b");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else if (memberPointFragment2.isEnglish) {
                                                OtpViewBinding otpViewBinding5 = memberPointFragment2.binding;
                                                if (otpViewBinding5 != null) {
                                                    // The figure shown is the current level's maxPoint
                                                    // as stored, not a value worked out from the
                                                    // member's totalPoint. Example: Gold with maxPoint
                                                    // 500 reads "Upgrade to Platinum level by adding 500
                                                    // points".
                                                    otpViewBinding5.sendText.setText("Upgrade to " + memberPointFragment2.getViewModel().branoTo.get(nextIndex).getName() + " level by adding " + next.getMaxPoint() + " points");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else if (memberPointFragment2.isZawgyi) {
                                                OtpViewBinding otpViewBinding6 = memberPointFragment2.binding;
                                                if (otpViewBinding6 != null) {
                                                    // Same layout as the isUnicode branch: maxPoint,
                                                    // escaped text, the next level's name, escaped text.
                                                    // Only the escaped characters differ.
                                                    otpViewBinding6.sendText.setText(next.getMaxPoint() + " points \u1011\u100a\u103b\u1037\u101e\u103e\u1004\u103b\u1038\u1001\u103d\u1004\u103b\u1038\u1016\u103d\u1004\u103b\u1037 " + memberPointFragment2.getViewModel().branoTo.get(nextIndex).getName() + " level \u101e\u102d\u102f\u1037\u1019\u103d\u103e\u1004\u103b\u1037\u1010\u1004\u103b\u1015\u102b");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else if (memberPointFragment2.isUnicode) {
                                            OtpViewBinding otpViewBinding7 = memberPointFragment2.binding;
                                            if (otpViewBinding7 != null) {
                                                otpViewBinding7.sendText.setText("\u101e\u1004\u103a\u101e\u100a\u103a " + next.getName() + " level \u101e\u102d\u102f\u1037\u101b\u1031\u102c\u1000\u103a\u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else if (memberPointFragment2.isEnglish) {
                                            OtpViewBinding otpViewBinding8 = memberPointFragment2.binding;
                                            if (otpViewBinding8 != null) {
                                                // Example: a Platinum member with isEnglish set sees
                                                // "You are in Platinum level."
                                                otpViewBinding8.sendText.setText("You are in " + next.getName() + " level.");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else if (memberPointFragment2.isZawgyi) {
                                            OtpViewBinding otpViewBinding9 = memberPointFragment2.binding;
                                            if (otpViewBinding9 != null) {
                                                otpViewBinding9.sendText.setText("\u101e\u1004\u103b\u101e\u100a\u103b " + next.getName() + " level \u101e\u102d\u102f\u1037\u101b\u1031\u102c\u1000\u103b\u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103b");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    // The index advances for every entry, matched or not. The loop
                                    // never breaks, so if two levels share the member's name, the
                                    // later match writes sendText last.
                                    index = nextIndex;
                                }
                                // The kind-1 step ends here once the level scan is done.
                                return;
                            }
                            // Reached when the binding became null after resendText and otpLayout
                            // were already set. Those earlier writes stay on screen.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached when the binding is null before any view is written. Only
                    // memberProfile has been stored by this point.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }

    /**
     * The fragment comes first and the kind second. The kind-0 step creates the kind-1 instance
     * itself.
     */
    public MemberPointObserver(MemberPointFragment memberPointFragment, int kind) {
        this.kind = kind;
        this.fragment = memberPointFragment;
    }
}
