/*
 * Serves two callback types. onCompleted handles a Graph API profile and always treats owner as
 * LoginActivity. onChanged checks kind in turn against 10, 6, 15, 16, 21 and 18, and each match
 * casts owner to its screen and returns. Every other kind falls through to the OTP branch at the
 * end, which casts owner to OtpFragment. Owner and kind must therefore match, or the cast throws
 * ClassCastException.
 */
package app.ui.observers;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.centrailized.ui.login.FacebookPhotoCallback;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.registration.OtpFragment;
import com.jalroza.mypet.R;

import java.util.List;

import org.json.JSONObject;

import animation.notification.UiUtilsKt;
import app.cart.BankPaymentObserver;
import app.category.CategoryCheckListener;

/**
 * Callback shared by several screens; kind tells which. Kind 9 takes LoginActivity's Facebook
 * profile (first_name, last_name, email, id), loads the profile photo and hands both to
 * FacebookPhotoCallback. Kind 20 follows the registration OTP screen's resend request. Kind 6
 * follows the bank payment screen's cart order. Kind 21 lists CategoryFragment's main categories.
 */
public final class ResourceObserver implements GraphRequest.GraphJSONObjectCallback, Observer {
    public final Object owner;
    public final int kind;

    public ResourceObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCompleted(JSONObject profile, GraphResponse response) {
        LoginActivity activity = (LoginActivity) this.owner;
        // A null profile hides the progress view (8 is View.GONE) and stops here, with no photo
        // load.
        if (profile == null) {
            ((ProgressBar) activity.binding.spacerView).setVisibility(8);
            return;
        }
        // optString returns an empty string for an absent key, so a profile without an email
        // passes "" rather than null.
        String facebookId = profile.optString("id");
        String email = profile.optString("email");
        FacebookPhotoCallback photoCallback = new FacebookPhotoCallback(profile.optString("first_name"),
                profile.optString("last_name"), activity, facebookId, email);
        // The photo URL is built from the profile id; photoCallback, registered as Glide's
        // listener, receives the load result along with the names, id and email.
        Glide.with(activity).load("https://graph.facebook.com/" + facebookId + "/picture?type=large")
                .listener(photoCallback).into((ImageView) activity.binding.logoImage);
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 10 hands the raw Resource on to MemberPointFragment.onRewardsLoaded unchanged.
        if (this.kind == 10) {
            ((com.jalroza.centrailized.ui.member_point.MemberPointFragment) this.owner).onRewardsLoaded((Resource) obj);
            return;
        }
        if (this.kind == 6) {
            // The bank payment screen's cart order: the same place-order result handling as its
            // reward order.
            new BankPaymentObserver((BankPaymentFragment) this.owner, 0).onChanged(obj);
            return;
        }
        if (this.kind == 15) {
            // The product detail page's questions and answers.
            ((com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment) this.owner).onQuestionsLoaded((Resource) obj);
            return;
        }
        // Kind 16 passes the Resource on to QandAListFragment.onQuestionSaved unchanged.
        if (this.kind == 16) {
            ((com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment) this.owner).onQuestionSaved((Resource) obj);
            return;
        }
        if (this.kind == 21) {
            // The more-categories screen's main categories (CategoryFragment): a chip each, whose
            // check loads that category's sub-categories.
            com.jalroza.centrailized.ui.search.CategoryFragment fragment = (com.jalroza.centrailized.ui.search.CategoryFragment) this.owner;
            Resource resource = (Resource) obj;
            // Loading and error results leave the existing chips untouched; only a success with
            // data rebuilds them.
            if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                ChipGroup group = fragment.binding.tagGroup;
                // Clears the earlier chips so that a repeated success does not duplicate them.
                group.removeAllViews();
                for (CategoryItem item : (List<CategoryItem>) resource.getData()) {
                    // Each chip is inflated with attach false and added below, one chip per
                    // category in list order.
                    Chip chip = (Chip) fragment.getLayoutInflater().inflate(R.layout.chip_view, group, false);
                    chip.setText(item.getName());
                    chip.setCheckable(true);
                    // Each chip gets its own listener, which holds the fragment, its category and
                    // the chip.
                    chip.setOnCheckedChangeListener(new CategoryCheckListener(fragment, item, chip));
                    group.addView(chip);
                }
            }
            return;
        }
        if (this.kind == 18) {
            // The profile screen's account (ProfileFragment.loadMyAccount).
            ((com.jalroza.centrailized.ui.profile.ProfileFragment) this.owner).onAccountLoaded((Resource) obj);
            // The rest of the account (GET Auth/GetMyAccount): contacts, address, birth date.
            com.jalroza.centrailized.ui.profile.ProfileFragment profile = (com.jalroza.centrailized.ui.profile.ProfileFragment) this.owner;
            // This runs after onAccountLoaded on every change, so both handlers see each status.
            Resource account = (Resource) obj;
            // A loading result matches neither branch, so the fields keep their previous text.
            if (account.getStatus() == Resource.Status.SUCCESS && account.getData() != null) {
                com.jalroza.centrailized.model.response.MyAccountResponse data = (com.jalroza.centrailized.model.response.MyAccountResponse) account.getData();
                profile.pendingPhoto = data.getName();
                profile.binding.changeLogoName.setText(data.getName());
                profile.binding.EmailTextView.setText(data.getEmail());
                profile.binding.changePhoneNumberTextView.setText(data.getPhoneNo());
                profile.binding.changeAddressTextView.setText(data.getAddress());
                profile.binding.changeDobTextView.setText(data.getDateOfBirth());
            } else if (account.getStatus() == Resource.Status.ERROR) {
                UiUtilsKt.showErrorSnackbar(profile.requireView(), String.valueOf(account.getErrorMsg()), profile.requireContext());
            }
            return;
        }
        // Reached for any kind not matched above, including 20.
        OtpFragment fragment = (OtpFragment) this.owner;
        Resource resource = (Resource) obj;
        // The status is read by ordinal: 2 shows the loading dialog, 1 an error and 0 success.
        // Reordering the Resource.Status constants would change this mapping.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            fragment.loadingDialog.show();
        } else if (ordinal == 1) {
            fragment.loadingDialog.dismiss();
            UiUtilsKt.showErrorSnackbar(fragment.requireView(), String.valueOf(resource.getErrorMsg()), fragment.requireContext());
        } else if (ordinal == 0) {
            fragment.loadingDialog.dismiss();
            // English wins when both flags are set: englishEnabled true gives "eng"; otherwise
            // unicodeEnabled true gives "uni"; with both false the code is "zg".
            UiUtilsKt.showResendOtpToast(fragment.requireContext(), fragment.englishEnabled ? "eng" : fragment.unicodeEnabled ? "uni" : "zg");
        }
    }
}
