/*
 * Handles one redeem result delivered as a Resource, and the ordinal of its status picks the
 * branch. Ordinal 0 reads the RedeemPointResponse; on status code 200 it stores the points in the
 * shared view model's pageIndex and navigates to the success screen, and otherwise it shows the
 * response message in a Snackbar. Ordinal 1 reveals the error text, and any other status changes
 * nothing. It reads the fragment's binding, so it must only run while that fragment's view exists.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.network.Resource;

import app.binding.VariantViewBinding;





import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemResultObserver extends Lambda implements Function1 {
    public final CouponMemberPointFragment fragment;

    public RedeemResultObserver(CouponMemberPointFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Resource resource = (Resource) result;
        // Branching on ordinal ties the outcome to the order of the enum's constants; reordering
        // them would change which branch runs.
        int status = resource.getStatus().ordinal();
        String noMessage = null;
        if(status != 0) {
            if(status == 1) {
                VariantViewBinding binding = this.fragment.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View errorText = (TextView) binding.footerText;
                Intrinsics.checkNotNullExpressionValue(errorText, "binding.txtError");
                // 0 is View.VISIBLE.
                errorText.setVisibility(0);
            }
        } else {
            RedeemPointResponse data = (RedeemPointResponse)resource.getData();
            if(data == null) {
                // A missing payload is replaced by a fresh response object so the status-code
                // check below has something to read.
                data = new RedeemPointResponse();
            }

            if(data.getStatusCode() == 200) {
                CouponMemberPointFragment current = this.fragment;
                int baseCode = CouponMemberPointFragment.BASE_CODE;
                // The points are saved into the activity-scoped model before the navigation call.
                current.getViewModel().pageIndex = data.getPoints();
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_couponMemberPointFragment_to_successCouponCodeFragment, null);
            } else {
                VariantViewBinding binding = this.fragment.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ConstraintLayout layout = binding.getConstraintRoot();
                RedeemPointResponse response = (RedeemPointResponse)resource.getData();
                // -1 is Snackbar.LENGTH_SHORT; the message is read again from the resource, not
                // from the substitute response made above.
                Snackbar.make(layout, String.valueOf(response != null ? response.getMessage() : noMessage), -1).show();
            }
        }

        return Unit.INSTANCE;
    }
}
