/*
 * Reacts to Resource results on the add/change address screen, with type choosing the flow: 0
 * handles the city list and may start a town request, 1 on success builds a delivery address
 * request and observes its result, and any other type finishes by navigating, or by saving login
 * state and opening the next activity. In every flow status ordinal 2 shows the fragment's shared
 * loading dialog, ordinal 1 dismisses it, and other unhandled ordinals change nothing. All state
 * lives on the fragment and its view models, so its binding, dialog and selections must be set
 * before a result arrives.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import address.ResourceObserver;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.binding.DeliveryAddressBinding;
import app.productdetail.ObserverCallbackAdapter;
import app.viewmodel2.AddressViewModel;
import app.viewmodel2.FlaggedViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;

public final class AddressResponseObserver implements Observer {
    public final int type;
    public final AddAndChangeAddressFragment fragment;

    public AddressResponseObserver(AddAndChangeAddressFragment addAndChangeAddressFragment, int type) {
        this.type = type;
        this.fragment = addAndChangeAddressFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch ends in return, so no case falls through into the next.
        switch (this.type) {
            case 0:
                AddAndChangeAddressFragment addressFragment = this.fragment;
                Resource status = (Resource) obj;
                int flag = AddAndChangeAddressFragment.DEFAULT_FLAG;
                // Branching is on the status's ordinal, so reordering that enum's constants would
                // change which branch runs.
                int ordinal = status.getStatus().ordinal();
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = addressFragment.loadingDialog;
                    loadingDialog.dismiss();
                    // Assumes the data is a CityListResponse; null data throws
                    // NullPointerException here.
                    addressFragment.getAddressViewModel().setCityList(((CityListResponse) status.getData()).getCityList());
                    // When citiesLoading is false the city field is reset to its prompt and no
                    // town request is made; when true the selected city's id is kept in townId and
                    // used to fetch towns.
                    if (!addressFragment.getAddressViewModel().citiesLoading) {
                        DeliveryAddressBinding deliveryAddressBinding = addressFragment.binding;
                        deliveryAddressBinding.tvChooseCity.setText("Select City");
                        return;
                    }
                    addressFragment.getAddressViewModel().selectedCity.getName();
                    addressFragment.townId = addressFragment.getAddressViewModel().selectedCity.getId();
                    AddressViewModel addressViewModel = addressFragment.getAddressViewModel();
                    int i = addressFragment.townId;
                    // Towns arrive through ResourceObserver type 2, observed with the owner
                    // returned by getViewLifecycleOwner().
                    addressViewModel.repository.getTown(i).observe(addressFragment.getViewLifecycleOwner(), new ResourceObserver(addressFragment, 2));
                    return;
                } else if (ordinal == 1) {
                    LoadingDialog loadingDialog2 = addressFragment.loadingDialog;
                    loadingDialog2.dismiss();
                    DeliveryAddressBinding deliveryAddressBinding2 = addressFragment.binding;
                    // -1 is Snackbar.LENGTH_SHORT; String.valueOf turns a null error message into
                    // the text "null" rather than throwing.
                    Snackbar.make(deliveryAddressBinding2.getScrollView(), String.valueOf(status.getErrorMsg()), -1).show();
                    return;
                } else if (ordinal != 2) {
                    return;
                } else {
                    LoadingDialog loadingDialog3 = addressFragment.loadingDialog;
                    loadingDialog3.show();
                    return;
                }
            case 1:
                AddAndChangeAddressFragment addressFragment2 = this.fragment;
                Resource resource = (Resource) obj;
                int flag2 = AddAndChangeAddressFragment.DEFAULT_FLAG;
                int ordinal2 = resource.getStatus().ordinal();
                if (ordinal2 == 0) {
                    // Request fields come from the fragment: address, selected city id,
                    // addressType set by the type click listeners, the typed address text and
                    // selected town id; a null selectedCity or selectedTown throws before any
                    // request is made.
                    String str = addressFragment2.address;
                    int id = addressFragment2.getAddressViewModel().selectedCity.getId();
                    String str2 = addressFragment2.addressType;
                    DeliveryAddressBinding deliveryAddressBinding3 = addressFragment2.binding;
                    String addressText = ((EditText) deliveryAddressBinding3.etAddress).getText().toString();
                    int id2 = addressFragment2.getAddressViewModel().selectedTown.getId();
                    CreateDeliAddressReq req = new CreateDeliAddressReq(str, id, str2, addressText, id2);
                    FlaggedViewModel changeAddressViewModel = addressFragment2.getChangeAddressViewModel();
                    // The create call's result goes to ObserverCallbackAdapter mode 18 wrapping
                    // AddressLoadTrigger, tied to the view lifecycle so it stops receiving once
                    // the view is destroyed.
                    LiveData data2 = changeAddressViewModel.repository.createDeliveryAddress(req);
                    LifecycleOwner lifecycleOwner = addressFragment2.getViewLifecycleOwner();
                    AddressLoadTrigger trigger = new AddressLoadTrigger(addressFragment2);
                    data2.observe(lifecycleOwner, new ObserverCallbackAdapter(trigger, 18));
                    return;
                } else if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        return;
                    }
                    LoadingDialog loadingDialog4 = addressFragment2.loadingDialog;
                    loadingDialog4.show();
                    return;
                } else {
                    LoadingDialog loadingDialog5 = addressFragment2.loadingDialog;
                    loadingDialog5.dismiss();
                    DeliveryAddressBinding deliveryAddressBinding4 = addressFragment2.binding;
                    NestedScrollView root = deliveryAddressBinding4.getScrollView();
                    // Errors here use UiUtilsKt.showErrorSnackbar with the fragment context,
                    // unlike the plain Snackbar of type 0.
                    UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), addressFragment2.requireContext());
                    return;
                }
            default:
                AddAndChangeAddressFragment addressFragment3 = this.fragment;
                Resource response = (Resource) obj;
                int flag3 = AddAndChangeAddressFragment.DEFAULT_FLAG;
                int ordinal3 = response.getStatus().ordinal();
                if (ordinal3 == 0) {
                    LoadingDialog loadingDialog6 = addressFragment3.loadingDialog;
                    loadingDialog6.dismiss();
                    // A true loading flag on the change address view model sends the flow on to
                    // addPhoneNumberFragment, and none of the login steps below run.
                    if (addressFragment3.getChangeAddressViewModel().loading) {
                        NavHostFragment.findNavController(addressFragment3).navigate(R.id.addPhoneNumberFragment, null);
                        return;
                    }
                    // The device is subscribed to the messaging topic named by the user id, and
                    // the login flag is saved before the next screen opens.
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.subscribeToTopic(String.valueOf(addressFragment3.userId));
                    DataPrefs dataPrefs = addressFragment3.sharedPreference;
                    String loginKey = addressFragment3.getString(R.string.key_is_login);
                    dataPrefs.putBoolean(loginKey, true);
                    DataPrefs dataPrefs2 = addressFragment3.sharedPreference;
                    String value = "Password_Reset";
                    // Password_Reset chooses the next screen: false opens MainActivity, true opens
                    // ForgotPasswordActivity with callFrom login and destination reset.
                    boolean passwordReset = dataPrefs2.preferences.getBoolean(value, false);
                    // The toast shows a fixed message before either activity starts.
                    UiUtilsKt.showToast(addressFragment3.requireContext(), "\u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b");
                    Activity activity;
                    if (!passwordReset) {
                        addressFragment3.requireActivity().startActivity(new Intent(addressFragment3.getContext(), MainActivity.class));
                        activity = addressFragment3.getActivity();
                        // A null activity from getActivity() just ends handling; the next screen has
                        // already been started.
                        if (activity == null) {
                            return;
                        }
                    } else {
                        Intent intent = new Intent(addressFragment3.requireContext(), ForgotPasswordActivity.class);
                        intent.putExtra("callFrom", "login");
                        intent.putExtra("destination", "reset");
                        addressFragment3.startActivity(intent);
                        activity = addressFragment3.getActivity();
                        if (activity == null) {
                            return;
                        }
                    }
                    // Finishing only after startActivity closes this screen while the next one
                    // opens on top.
                    activity.finish();
                    return;
                } else if (ordinal3 == 1) {
                    // A failure in this flow only dismisses the dialog and shows no message.
                    LoadingDialog loadingDialog7 = addressFragment3.loadingDialog;
                    loadingDialog7.dismiss();
                    return;
                } else if (ordinal3 != 2) {
                    return;
                } else {
                    LoadingDialog loadingDialog8 = addressFragment3.loadingDialog;
                    loadingDialog8.show();
                    return;
                }
        }
    }
}
