package points;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.ui.cart.MemberPointDialogFragment;

/**
 * Reads the point count typed into the member point dialog. A count above the dialog's cap or
 * above the member's own points is shown as an error on the amount field; a valid count becomes
 * the dialog's selected count. The OK button state is refreshed after every change.
 */
public final class PointAmountWatcher implements TextWatcher {
    public final MemberPointDialogFragment fragment;

    public PointAmountWatcher(MemberPointDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        MemberPointDialogFragment fragment = this.fragment;
        if (fragment.binding == null) {
            return;
        }
        TextInputLayout amountLayout = (TextInputLayout) fragment.binding.fifthView;
        String text = editable == null ? "" : editable.toString().trim();
        int points;
        try {
            points = text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            points = -1;
        }
        int ownPoints = fragment.getViewModel().cart.getMyOwnPoint().getTotalPoint();
        fragment.selectedPointCount = MemberPointDialogFragment.DEFAULT_INDEX;
        if (points < 0) {
            amountLayout.setError("Enter a valid number of " + fragment.pointUnit + ".");
        } else if (points > fragment.maxPoints) {
            amountLayout.setError("You can use at most " + fragment.maxPoints + " " + fragment.pointUnit + ".");
        } else if (points > ownPoints) {
            amountLayout.setError("You have only " + ownPoints + " " + fragment.pointUnit + ".");
        } else {
            amountLayout.setError(null);
            amountLayout.setErrorEnabled(false);
            fragment.selectedPointCount = points;
        }
        fragment.updateButtonState((RelativeLayout) fragment.binding.firstView);
    }
}
