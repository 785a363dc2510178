/*
 * Handles the result of a date-of-birth update for the profile screen. A loading status shows the
 * fragment's loading dialog. A success or error status dismisses that dialog and shows a toast,
 * and success also writes the date into the date-of-birth field. The year, month and day are
 * captured at construction, so the field shows the values the caller passed, not values read back
 * from the response.
 */
package address;

import android.content.Context;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.ProfileBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateUpdateHandler extends Lambda implements Function1 {
    /**
     * Fragment whose loadingDialog and binding are read each time invoke runs; both must be
     * initialised before any status arrives.
     */
    public final ProfileFragment fragment;
    public final int year;
    public final int month;
    public final int day;
    public final Context context;

    public DateUpdateHandler(ProfileFragment profileFragment, int year, int month, int day, Context context) {
        // The 1 passed to Kotlin's Lambda base is the arity and matches the single Resource
        // argument that invoke takes.
        super(1);
        this.fragment = profileFragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so passing anything other than a Resource throws
        // ClassCastException.
        Resource resource = (Resource) obj;
        // status ordinal: 0 success, 1 error, 2 loading
        int ordinal = resource.getStatus().ordinal();
        // Success path: if loadingDialog or binding is still unset, the Kotlin runtime throws
        // UninitializedPropertyAccessException, so the throw null lines are never reached.
        if (ordinal == 0) {
            LoadingDialog loadingDialog = this.fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                ProfileBinding2 profileBinding = this.fragment.binding;
                if (profileBinding != null) {
                    // The parts are joined with hyphens and no zero padding, so 2001, 3 and 7 give
                    // "2001-3-7"; the month is shown exactly as the caller passed it.
                    profileBinding.tvDob.setText(this.year + "-" + this.month + "-" + this.day);
                    MessageResponse messageResponse = (MessageResponse) resource.getData();
                    // String.valueOf turns a missing response or message into the text "null",
                    // which is then toasted.
                    UiUtilsKt.showToast(this.context, String.valueOf(messageResponse != null ? messageResponse.getMessage() : null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 1) {
            // Error path: the dialog is dismissed before the toast, and a null error message again
            // shows as "null".
            LoadingDialog loadingDialog2 = this.fragment.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                UiUtilsKt.showToast(this.context, String.valueOf(resource.getErrorMsg()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 2) {
            // Loading only shows the dialog; any other ordinal falls through and returns Unit.
            LoadingDialog loadingDialog3 = this.fragment.loadingDialog;
            if (loadingDialog3 != null) {
                loadingDialog3.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
