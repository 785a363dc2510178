/*
 * Handles Resource results for two loads in ProfileSelectedAddressFragment, chosen by type: the
 * city list and the address list. Each handler branches on the status enum's ordinal and drives
 * the fragment's loadingDialog. The city handler, on ordinal 0, stores the received cities in the
 * address view model, using an empty list when none arrive, and on ordinal 1 shows the error
 * message in a Snackbar. The address handler, on ordinal 0, stores the list in the account view
 * model, copies the id of the selected entry into the fragment's selectedAddressId and then
 * redraws the list.
 */
package address;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import animation.notification.LoadingDialog;
import app.binding.SelectAddressBinding;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AddressLoadObserver implements Observer {
    // 0: handles the city list result; any other value handles the address list result.
    public final int type;
       /**
        * Host fragment supplying the dialog, the binding, both view models and selectedAddressId;
        * a null value fails the not-null check in onChanged.
        */
       public final ProfileSelectedAddressFragment fragment;

       public AddressLoadObserver(ProfileSelectedAddressFragment fragment, int type) {
           this.type = type;
           this.fragment = fragment;
       }

       @Override // androidx.lifecycle.Observer
       public final void onChanged(Object object) {
          switch (this.type) {
              case 0:
                  ProfileSelectedAddressFragment fragment = this.fragment;
                  Resource resource = (Resource) object;
                  int initFlag = ProfileSelectedAddressFragment.INIT_FLAG;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // Ordinal 0 falls to the success code at the end of this case, ordinal 1 shows
                  // the error, ordinal 2 hides the dialog, and any other ordinal returns with no
                  // effect.
                  int ordinal = resource.getStatus().ordinal();
                  if (ordinal != 0) {
                      if (ordinal != 1) {
                          if (ordinal == 2) {
                              LoadingDialog loadingDialog = fragment.loadingDialog;
                              if (loadingDialog != null) {
                                  loadingDialog.hide();
                                  return;
                              } else {
                                  Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                  throw null;
                              }
                          }
                          return;
                      }
                      LoadingDialog loadingDialog2 = fragment.loadingDialog;
                      if (loadingDialog2 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                          throw null;
                      }
                      loadingDialog2.hide();
                      SelectAddressBinding selectAddressBinding = fragment.binding;
                      if (selectAddressBinding != null) {
                          // String.valueOf turns a null error message into the text null instead
                          // of throwing; -1 is Snackbar.LENGTH_SHORT, and the binding must be
                          // assigned or the helper below throws.
                          Snackbar.make(selectAddressBinding.getRoot(), String.valueOf(resource.getErrorMsg()), -1).show();
                          return;
                      } else {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                  }
                  LoadingDialog loadingDialog3 = fragment.loadingDialog;
                  if (loadingDialog3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                      throw null;
                  }
                  loadingDialog3.hide();
                  AddressViewModel addressViewModel = fragment.getChangeAddressViewModel();
                  CityListResponse cityResponse = (CityListResponse) resource.getData();
                  // A null response and a null city list both leave cityList null, and the next
                  // step swaps in an empty ArrayList, so the view model never receives null from
                  // this handler.
                  List cityList = cityResponse != null ? cityResponse.getCityList() : null;
                  if (cityList == null) {
                      cityList = new ArrayList();
                  }
                  Objects.requireNonNull(addressViewModel);
                  // A plain field write: nothing is notified, so code reading cityList sees the
                  // new list only on its next read.
                  addressViewModel.cityList = cityList;
                  return;
              default:
                  ProfileSelectedAddressFragment hostFragment = this.fragment;
                  Resource resource2 = (Resource) object;
                  int hostInitFlag = ProfileSelectedAddressFragment.INIT_FLAG;
                  Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                  int ordinal2 = resource2.getStatus().ordinal();
                  if (ordinal2 != 0) {
                      if (ordinal2 != 1) {
                          if (ordinal2 == 2) {
                              LoadingDialog loadingDialog4 = hostFragment.loadingDialog;
                              if (loadingDialog4 != null) {
                                  loadingDialog4.show();
                                  return;
                              } else {
                                  Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                  throw null;
                              }
                          }
                          return;
                      }
                      LoadingDialog loadingDialog5 = hostFragment.loadingDialog;
                      if (loadingDialog5 != null) {
                          loadingDialog5.hide();
                          return;
                      } else {
                          Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                          throw null;
                      }
                  }
                  LoadingDialog loadingDialog6 = hostFragment.loadingDialog;
                  if (loadingDialog6 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                      throw null;
                  }
                  loadingDialog6.hide();
                  AccountViewModel accountViewModel = hostFragment.getAccountViewModel();
                  Object data = resource2.getData();
                  // Unlike the city handler, a success without data is not tolerated: checkNotNull
                  // throws NullPointerException here.
                  Intrinsics.checkNotNull(data);
                  Objects.requireNonNull(accountViewModel);
                  // The cast is unchecked; each element must offer getSelected and getId for the
                  // loop that follows.
                  accountViewModel.addressList = (List) data;
                  // The loop bound is fixed at this size. Every selected entry overwrites
                  // selectedAddressId, so with entries a, b and c where b and c are selected, c's
                  // id is kept; with none selected the earlier id stays.
                  int size = hostFragment.getAccountViewModel().addressList.size();
                  for (int index = 0; index < size; index++) {
                      if (hostFragment.getAccountViewModel().addressList.get(index).getSelected()) {
                          hostFragment.selectedAddressId = hostFragment.getAccountViewModel().addressList.get(index).getId();
                      }
                  }
                  // Runs after both the list and selectedAddressId are updated, so
                  // updateAddressList works with the new values.
                  hostFragment.updateAddressList(false);
                  return;
          }
       }
}
