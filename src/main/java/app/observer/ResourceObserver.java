package app.observer;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;
import com.jalroza.mypet.R;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.cart.AddressListObserver;
import app.startup.ValueForwarder;

/**
 * Result observer shared by the forgot-password flow; kind tells which screen. Kind 14 follows
 * the login OTP screen's resend request. Kind 15 follows POST Auth/forgotpassword: on success
 * the user id is stored and the OTP screen opens with the phone number as its argument. Kind 12
 * follows the delivery date screen's save, kind 4 the address picker's delete, kind 24 the order
 * detail's cancel, kind 25 the POS voucher load, kind 11 the cart address form's cities; kind 5
 * hands the resource to the owner, a result handler.
 */
public final class ResourceObserver implements Observer {
    public final Object owner;
    public final int kind;

    public ResourceObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 4: the address picker's delete request; the confirm dialog closes once it succeeds. */
    public ResourceObserver(Object owner, DialogInterface dialog, int kind) {
        this(owner, kind);
        this.dialog = dialog;
    }

    public DialogInterface dialog;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (this.kind == 28) {
            profileResent(resource, ordinal);
            return;
        }
        if (this.kind == 17) {
            ((com.jalroza.centrailized.ui.member_point.BenefitsFragment) this.owner).onLevelsLoaded(resource);
            return;
        }
        if (this.kind == 18) {
            ((com.jalroza.centrailized.ui.member_point.GetRewardFragment) this.owner).onMemberInfoLoaded(resource);
            return;
        }
        if (this.kind == 24) {
            // POST Order/BuyerOrderCancel from the order detail's cancel dialog: the detail is loaded
            // again, so it shows the order as cancelled.
            com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment fragment = (com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment) this.owner;
            handle(fragment.sessionHelper, resource, ordinal, fragment);
            if (ordinal == 0) {
                fragment.loadOrderDetail();
            }
            return;
        }
        if (this.kind == 25) {
            // GET Order/GetPOSVoucher: the POS voucher screen shows the voucher.
            com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment fragment = (com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment) this.owner;
            if (ordinal == 0) {
                fragment.bindVoucher((com.jalroza.centrailized.model.response.POSVoucher) resource.getData());
            } else if (ordinal == 1) {
                UiUtilsKt.showErrorSnackbar(fragment.requireView(), String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            }
            return;
        }
        if (this.kind == 23) {
            // GET Order/GetVoucher: the A4 voucher screen shows the voucher.
            com.jalroza.centrailized.ui.orderdetail.A4VoucherFragment fragment = (com.jalroza.centrailized.ui.orderdetail.A4VoucherFragment) this.owner;
            if (ordinal == 0) {
                fragment.bindVoucher((com.jalroza.centrailized.model.response.VoucherResponse) resource.getData());
            } else if (ordinal == 1) {
                UiUtilsKt.showErrorSnackbar(fragment.requireView(), String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            }
            return;
        }
        if (this.kind == 14) {
            OtpFragment fragment = (OtpFragment) this.owner;
            handle(fragment.loadingDialog, resource, ordinal, fragment);
            if (ordinal == 0) {
                UiUtilsKt.showResendOtpToast(fragment.requireContext(), fragment.isEnglish ? "eng" : fragment.isUnicode ? "uni" : "zg");
            }
            return;
        }
        if (this.kind == 4) {
            // DELETE Order/DeleteUserDeliveryAddress from the address picker: the list is loaded
            // again and the confirm dialog closed.
            SelectAddressFragment fragment = (SelectAddressFragment) this.owner;
            handle(fragment.loadingDialog, resource, ordinal, fragment);
            if (ordinal == 0) {
                fragment.getViewModel().getRepository().getDeliveryAddresses().observe(fragment.getViewLifecycleOwner(), new ValueForwarder(new AddressListObserver(fragment), 14));
                this.dialog.dismiss();
            }
            return;
        }
        if (this.kind == 12) {
            // The delivery date screen's save (POST Order/UpdateDeliveryDateAndTime): back to the
            // cart once the date and times are stored.
            DeliveryDateFragment fragment = (DeliveryDateFragment) this.owner;
            handle(fragment.loadingDialog, resource, ordinal, fragment);
            if (ordinal == 0) {
                NavHostFragment.findNavController(fragment).navigateUp();
            }
            return;
        }
        if (this.kind == 11) {
            // The cart address form's GET Miscellaneous/GetCity: the cities go to the checkout
            // view model for the city picker, and a city picked there fills the form again.
            com.jalroza.centrailized.ui.cart.DeliveryAddressFragment fragment = (com.jalroza.centrailized.ui.cart.DeliveryAddressFragment) this.owner;
            handle(fragment.addressPrefs, resource, ordinal, fragment);
            if (ordinal == 0) {
                fragment.getViewModel().cities = ((com.jalroza.centrailized.model.response.CityListResponse) resource.getData()).getCityList();
                fragment.prefillAddress();
            }
            return;
        }
        if (this.kind == 5) {
            // A result handler of its own (the brand page's add to cart) takes the resource.
            ((kotlin.jvm.functions.Function1) this.owner).invoke(resource);
            return;
        }
        if (this.kind == 29) {
            // The rules screen's GET Auth/GetTermsAndConditions: the policies fill its list.
            com.jalroza.centrailized.ui.profile.RuleFragment fragment = (com.jalroza.centrailized.ui.profile.RuleFragment) this.owner;
            handle(fragment.preferences, resource, ordinal, fragment);
            if (ordinal == 0) {
                fragment.ruleAdapter = new address.PolicyAdapter((java.util.List) resource.getData());
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) fragment.binding.listView;
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                list.setAdapter(fragment.ruleAdapter);
            }
            return;
        }
        ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.owner;
        handle(fragment.loadingDialog, resource, ordinal, fragment);
        if (ordinal == 0) {
            UserTokenMessageResponse response = (UserTokenMessageResponse) resource.getData();
            fragment.sharedPreference.putInt(fragment.getString(R.string.key_user_id), response.getUser().getId());
            Bundle args = new Bundle();
            args.putString(fragment.getString(R.string.key_phNum), fragment.emailOrPhoneNumber);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_forgotPasswordFragment_to_otpFragment, args);
        }
    }

    private static void handle(LoadingDialog loadingDialog, Resource resource, int ordinal, androidx.fragment.app.Fragment fragment) {
        if (ordinal == 2) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
            if (ordinal == 1) {
                UiUtilsKt.showErrorSnackbar(fragment.requireView(), String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            }
        }
    }

    /** Kind 28: the profile OTP screen's resend (POST Auth/resendcode) for a phone-number change. */
    private void profileResent(Resource resource, int ordinal) {
        com.jalroza.centrailized.ui.profile.OtpFragment fragment = (com.jalroza.centrailized.ui.profile.OtpFragment) this.owner;
        handle(fragment.langHelper, resource, ordinal, fragment);
        if (ordinal == 0) {
            UiUtilsKt.showResendOtpToast(fragment.requireContext(), fragment.isEnglish ? "eng" : fragment.isUnicode ? "uni" : "zg");
        }
    }
}
