/*
 * Finishes the activity that hosts a coupon member-point fragment when the attached view is
 * clicked. Both branches of the switch call requireActivity().finish(), so the action code does
 * not change the outcome, and requireActivity throws if the fragment is detached at click time.
 */
package app.clicklisteners;

import android.view.View;

import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;

public final class FinishFragmentListener implements View.OnClickListener{
    public final CouponMemberPointFragment fragment;
    public final int action;

    public FinishFragmentListener(CouponMemberPointFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                CouponMemberPointFragment couponMemberPointFragment = this.fragment;
                couponMemberPointFragment.requireActivity().finish();
                break;
            }
            default: {
                CouponMemberPointFragment couponMemberPointFragment = this.fragment;
                couponMemberPointFragment.requireActivity().finish();
                break;
            }
        }
    }
}
