/*
 * Reacts to Resource updates from LiveData for ProfileSelectedAddressFragment, driving the
 * fragment's loadingDialog from the status enum's ordinal. Two stages chain together: the stage-0
 * instance, on ordinal 0, hides the dialog, asks the account view model's repository to change the
 * address using the fragment's changeAddressData, and registers a stage-1 instance on the LiveData
 * that call returns. The stage-1 instance, on ordinal 0, finishes the hosting activity. In both
 * stages ordinal 1 hides the dialog, ordinal 2 shows it, and other ordinals are ignored;
 * loadingDialog must already be assigned or any of these branches throws.
 */
package address;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

import animation.notification.LoadingDialog;
import app.viewmodel2.AccountViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AddressChangeObserver implements Observer {
    // 0: handles the first response and submits the address change; any other value finishes after the change.
    public final int type;
       /**
        * Host whose loadingDialog, view model, changeAddressData and view lifecycle owner the
        * handlers read; a null value fails the not-null check at the top of onChanged.
        */
       public final ProfileSelectedAddressFragment fragment;

       public AddressChangeObserver(ProfileSelectedAddressFragment fragment, int type) {
           this.type = type;
           this.fragment = fragment;
       }

       @Override // androidx.lifecycle.Observer
       public final void onChanged(Object object) {
          switch (this.type) {
              case 0:
                  ProfileSelectedAddressFragment fragment = this.fragment;
                  // The value is cast to Resource, so a LiveData emitting any other type throws
                  // ClassCastException here.
                  Resource resource = (Resource) object;
                  int initFlag = ProfileSelectedAddressFragment.INIT_FLAG;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // Branches on the status ordinal rather than on named constants, so reordering
                  // that enum's constants would change which branch runs; the same mapping repeats
                  // in the default stage.
                  int ordinal = resource.getStatus().ordinal();
                  if (ordinal != 0) {
                      if (ordinal != 1) {
                          if (ordinal == 2) {
                              LoadingDialog loadingDialog = fragment.loadingDialog;
                              if (loadingDialog != null) {
                                  loadingDialog.show();
                                  return;
                              } else {
                                  // The Kotlin helper always throws
                                  // UninitializedPropertyAccessException naming the field, so the
                                  // throw null after it is never reached.
                                  Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                  throw null;
                              }
                          }
                          return;
                      }
                      LoadingDialog loadingDialog2 = fragment.loadingDialog;
                      if (loadingDialog2 != null) {
                          loadingDialog2.hide();
                          return;
                      } else {
                          Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                          throw null;
                      }
                  }
                  LoadingDialog loadingDialog3 = fragment.loadingDialog;
                  if (loadingDialog3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                      throw null;
                  }
                  // The dialog is hidden before the change request starts; if that request then
                  // reports ordinal 2, the stage-1 observer shows the dialog again.
                  loadingDialog3.hide();
                  AccountViewModel viewModel = fragment.getAccountViewModel();
                  ChangeAddressData changeAddressData = fragment.changeAddressData;
                  // A null view model throws NullPointerException here, and a null
                  // changeAddressData fails the next check, so the fragment must have filled
                  // changeAddressData before this update arrives.
                  Objects.requireNonNull(viewModel);
                  Intrinsics.checkNotNullParameter(changeAddressData, "changeAddressData");
                  // The stage-1 observer is bound to the view lifecycle owner, so LiveData drops
                  // it once the fragment's view is destroyed and no later result can finish the
                  // activity.
                  viewModel.getRepository().changeAddress(changeAddressData).observe(fragment.getViewLifecycleOwner(), new AddressChangeObserver(fragment, 1));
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
                  // requireActivity throws IllegalStateException if the fragment is no longer
                  // attached when the change result arrives.
                  hostFragment.requireActivity().finish();
                  return;
          }
       }
}
