/*
 * Handles the result of a town-list request for one of two address screens and fills in their
 * township field. onChanged casts the owner fragment according to type, then branches on the
 * Resource status. The error case shows the message in a Snackbar. The data case stores the
 * TownData on the fragment, hands its town list to the screen's view model, and picks which Town
 * the view model holds as selected before writing that town's name into tvChooseTownship. Both
 * switch cases follow nearly the same steps against different fragment and view-model fields, so a
 * change to one usually needs the same change in the other. The fragment's binding must already be
 * set when a result arrives, or the call throws.
 */
package app.cart;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;

import app.binding.DeliveryAddressBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel2.AddressViewModel;
import app.viewmodel2.CartCheckoutViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class AddressObserver implements Observer {
    // 0: delivery address screen, otherwise: change address screen
    public final int type;
    /**
     * Cast in onChanged to DeliveryAddressFragment when type is 0 and to ChangeAddressFragment
     * otherwise, so a fragment that does not match type fails with a ClassCastException on the
     * first emitted value.
     */
    public final Fragment owner;
    /**
     * Compared in onChanged to set the township field's visibility; the change-address case also
     * writes it to the log together with the selected address's city id.
     */
    public final int code;

    // Fills the township field once the town list has been loaded.
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                DeliveryAddressFragment deliveryAddressFragment = (DeliveryAddressFragment) this.owner;
                int code = this.code;

                // The raw Observer hands over an Object, so the value is cast to Resource, and its
                // status ordinal picks the path below.
                Resource resource = (Resource) obj;
                int noSelection = DeliveryAddressFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(deliveryAddressFragment, "this$0");
                // Ordinal 0 is handled as the data-carrying result and ordinal 1 as the error
                // result; any other ordinal returns without touching the screen.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return;
                    }
                    DeliveryAddressBinding errorBinding = deliveryAddressFragment.binding;
                    if (errorBinding != null) {
                        // The message goes through String.valueOf, so a null error message is
                        // shown as the text "null" rather than failing.
                        Snackbar.make(errorBinding.getScrollView(), String.valueOf(resource.getErrorMsg()), -1).show();
                        return;
                    } else {
                        // The Kotlin helper throws here; the throw null after it is never reached
                        // and only marks the branch as ending.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // checkNotNull makes a data result without data fail at once instead of later
                    // at getTownList.
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    // Stored on the fragment as TownData; this is separate from the view model's
                    // selectedTown, which holds a single Town chosen below.
                    deliveryAddressFragment.selectedTown = (TownData) data;
                    DeliveryAddressBinding binding = deliveryAddressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.tvChooseTownship;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvChooseTownship");
                    boolean notEmpty = true;
                    // The township chooser is only shown for the codes 260 and 104.
                    textView.setVisibility(code == 260 || code == 104 ? 0 : 8);
                    Collection townList = deliveryAddressFragment.selectedTown.getTownList();
                    // A null list and an empty list are treated alike: no Town is selected and the
                    // field shows a preset message instead of a town name.
                    if (townList == null || townList.isEmpty()) {
                        notEmpty = false;
                    }
                    if (!notEmpty) {
                        DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                        if (textBinding != null) {
                            textBinding.tvChooseTownship.setText("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b");
                            // Set to true only on this empty-list path and back to false at the
                            // start of the non-empty path, so after each data result it tells
                            // whether that result had no towns; error results leave it as it was.
                            deliveryAddressFragment.isLocationChanged = true;
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        deliveryAddressFragment.isLocationChanged = false;
                        CartCheckoutViewModel viewModel = deliveryAddressFragment.getViewModel();
                        ArrayList<Town> towns = deliveryAddressFragment.selectedTown.getTownList();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(towns, "<set-?>");
                        // The list is handed to the view model before any selection is made, so it
                        // is stored even on the paths below that leave the label unchanged.
                        viewModel.townships = towns;
                        // A selected town with id 0 is handled as no choice yet, and callFor
                        // decides how one is picked; a non-zero id is either kept or replaced
                        // depending on orderPlaced.
                        if (deliveryAddressFragment.getViewModel().selectedTown.getId() == 0) {
                            String callFor = deliveryAddressFragment.callFor;
                            // "add" and "edit" run the same steps; any other callFor value returns
                            // with the list stored but the label and selection untouched.
                            if (Intrinsics.areEqual(callFor, "add")) {
                                // notEmpty is reused here: it is still true on this path and
                                // becomes false only when townshipName is empty.
                                if (deliveryAddressFragment.townshipName.length() <= 0) {
                                    notEmpty = false;
                                }
                                if (notEmpty) {
                                    // Walks the list from the resource data, the same TownData
                                    // stored at the top, and stops at the first town whose name
                                    // equals townshipName. Example: towns [A, B, C] with
                                    // townshipName "B" checks index 0, matches at index 1 and
                                    // selects B.
                                    int size = ((TownData) resource.getData()).getTownList().size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break;
                                        }
                                        else if (Intrinsics.areEqual(((Town) ((TownData) resource.getData()).getTownList().get(index)).getName(), deliveryAddressFragment.townshipName)) {
                                            CartCheckoutViewModel targetViewModel = deliveryAddressFragment.getViewModel();
                                            Object match = ((TownData) resource.getData()).getTownList().get(index);
                                            Intrinsics.checkNotNullExpressionValue(match, "it.data.townList[i]");
                                            Town town = (Town) match;
                                            Objects.requireNonNull(targetViewModel);
                                            targetViewModel.selectedTown = town;
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                    // If no name matched, the loop ends at size and the view
                                    // model's selectedTown keeps its previous value, so the label
                                    // shows that town's name.
                                    DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(deliveryAddressFragment.getViewModel().selectedTown.getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // With no township name to match, the first town is selected;
                                    // get(0) stays in range because an empty or null list already
                                    // returned above.
                                    CartCheckoutViewModel targetViewModel = deliveryAddressFragment.getViewModel();
                                    Object first = deliveryAddressFragment.selectedTown.getTownList().get(0);
                                    Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                                    Town town = (Town) first;
                                    Objects.requireNonNull(targetViewModel);
                                    targetViewModel.selectedTown = town;
                                    DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(deliveryAddressFragment.selectedTown.getTownList().get(0).getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else if (Intrinsics.areEqual(callFor, "edit")) {
                                // Same matching as the add branch: the first town whose name
                                // equals townshipName becomes the selection.
                                if (deliveryAddressFragment.townshipName.length() <= 0) {
                                    notEmpty = false;
                                }
                                if (notEmpty) {
                                    int size = ((TownData) resource.getData()).getTownList().size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break;
                                        }
                                        else if (Intrinsics.areEqual(((Town) ((TownData) resource.getData()).getTownList().get(index)).getName(), deliveryAddressFragment.townshipName)) {
                                            CartCheckoutViewModel targetViewModel = deliveryAddressFragment.getViewModel();
                                            Object match = ((TownData) resource.getData()).getTownList().get(index);
                                            Intrinsics.checkNotNullExpressionValue(match, "it.data.townList[i]");
                                            Town town = (Town) match;
                                            Objects.requireNonNull(targetViewModel);
                                            targetViewModel.selectedTown = town;
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                    // As in the add branch, an unmatched name leaves the earlier
                                    // selection in place and its name is shown.
                                    DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(deliveryAddressFragment.getViewModel().selectedTown.getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // Empty townshipName: the first town of the list is selected
                                    // and shown.
                                    CartCheckoutViewModel targetViewModel = deliveryAddressFragment.getViewModel();
                                    Object first = deliveryAddressFragment.selectedTown.getTownList().get(0);
                                    Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                                    Town town = (Town) first;
                                    Objects.requireNonNull(targetViewModel);
                                    targetViewModel.selectedTown = town;
                                    DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(deliveryAddressFragment.selectedTown.getTownList().get(0).getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                return;
                            }
                        } else if (deliveryAddressFragment.getViewModel().orderPlaced) {
                            DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                            if (textBinding != null) {
                                textBinding.tvChooseTownship.setText(deliveryAddressFragment.getViewModel().selectedTown.getName());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            CartCheckoutViewModel targetViewModel = deliveryAddressFragment.getViewModel();
                            Object first = deliveryAddressFragment.selectedTown.getTownList().get(0);
                            Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                            Town town = (Town) first;
                            Objects.requireNonNull(targetViewModel);
                            targetViewModel.selectedTown = town;
                            DeliveryAddressBinding textBinding = deliveryAddressFragment.binding;
                            if (textBinding != null) {
                                textBinding.tvChooseTownship.setText(deliveryAddressFragment.selectedTown.getTownList().get(0).getName());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
            // Change-address screen: same flow as case 0, but the TownData goes to townData, the
            // flag is hasLoaded, and the list and selection live in the AddressViewModel.
            default: {
                ChangeAddressFragment changeAddressFragment = (ChangeAddressFragment) this.owner;
                int code = this.code;
                Resource resource = (Resource) obj;
                int none = ChangeAddressFragment.NONE;
                Intrinsics.checkNotNullParameter(changeAddressFragment, "this$0");
                // Same status handling as case 0: ordinal 0 carries data, ordinal 1 shows the
                // error in a Snackbar, anything else is ignored.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return;
                    }
                    DeliveryAddressBinding errorBinding = changeAddressFragment.binding;
                    if (errorBinding != null) {
                        Snackbar.make(errorBinding.getScrollView(), String.valueOf(resource.getErrorMsg()), -1).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    changeAddressFragment.townData = (TownData) data;
                    // Logs the code with the city id of the profile view model's selected address;
                    // that address must be set here, or this line throws before the field is
                    // filled.
                    Log.i("TASDFADFAFAD", "onCreateView: " + code + " " + changeAddressFragment.getProfileViewModel().selectedAddress.getCityId());
                    DeliveryAddressBinding binding = changeAddressFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.tvChooseTownship;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvChooseTownship");
                    boolean notEmpty = true;
                    // The township chooser is only shown for the codes 260 and 104.
                    textView.setVisibility(code == 260 || code == 104 ? 0 : 8);
                    Collection townList = changeAddressFragment.townData.getTownList();
                    // Unlike case 0, the empty check sets the label and hasLoaded right here
                    // instead of going through notEmpty; the outcome is the same: preset text and
                    // no selection.
                    if (townList == null || townList.isEmpty()) {
                        DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                        if (textBinding != null) {
                            textBinding.tvChooseTownship.setText("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b");
                            changeAddressFragment.hasLoaded = true;
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // hasLoaded is cleared for a non-empty list and set for an empty one,
                        // mirroring isLocationChanged in case 0.
                        changeAddressFragment.hasLoaded = false;
                        AddressViewModel addressViewModel = changeAddressFragment.getAddressViewModel();
                        ArrayList<Town> towns = changeAddressFragment.townData.getTownList();
                        Objects.requireNonNull(addressViewModel);
                        Intrinsics.checkNotNullParameter(towns, "<set-?>");
                        // Stores the list on AddressViewModel.townList before selection, as case 0
                        // does with townships.
                        addressViewModel.townList = towns;
                        // Id 0 again means no town picked yet; the add and edit branches below
                        // match townshipName exactly as case 0 does.
                        if (changeAddressFragment.getAddressViewModel().selectedTown.getId() == 0) {
                            String callFor = changeAddressFragment.callFor;
                            if (Intrinsics.areEqual(callFor, "add")) {
                                // An empty townshipName skips the name search and takes the first
                                // town instead.
                                if (changeAddressFragment.townshipName.length() <= 0) {
                                    notEmpty = false;
                                }
                                if (notEmpty) {
                                    int size = ((TownData) resource.getData()).getTownList().size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break;
                                        }
                                        else if (Intrinsics.areEqual(((Town) ((TownData) resource.getData()).getTownList().get(index)).getName(), changeAddressFragment.townshipName)) {
                                            AddressViewModel targetViewModel = changeAddressFragment.getAddressViewModel();
                                            Object match = ((TownData) resource.getData()).getTownList().get(index);
                                            Intrinsics.checkNotNullExpressionValue(match, "it.data.townList[i]");
                                            Town town = (Town) match;
                                            Objects.requireNonNull(targetViewModel);
                                            targetViewModel.selectedTown = town;
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                    // An unmatched name leaves selectedTown as it was, and its
                                    // name is written to the field.
                                    DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(changeAddressFragment.getAddressViewModel().selectedTown.getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // Index 0 exists because an empty or null list already
                                    // returned above.
                                    AddressViewModel targetViewModel = changeAddressFragment.getAddressViewModel();
                                    Object first = changeAddressFragment.townData.getTownList().get(0);
                                    Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                                    Town town = (Town) first;
                                    Objects.requireNonNull(targetViewModel);
                                    targetViewModel.selectedTown = town;
                                    DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(changeAddressFragment.townData.getTownList().get(0).getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else if (Intrinsics.areEqual(callFor, "edit")) {
                                if (changeAddressFragment.townshipName.length() <= 0) {
                                    notEmpty = false;
                                }
                                if (notEmpty) {
                                    int size = ((TownData) resource.getData()).getTownList().size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break;
                                        }
                                        else if (Intrinsics.areEqual(((Town) ((TownData) resource.getData()).getTownList().get(index)).getName(), changeAddressFragment.townshipName)) {
                                            AddressViewModel targetViewModel = changeAddressFragment.getAddressViewModel();
                                            Object match = ((TownData) resource.getData()).getTownList().get(index);
                                            Intrinsics.checkNotNullExpressionValue(match, "it.data.townList[i]");
                                            Town town = (Town) match;
                                            Objects.requireNonNull(targetViewModel);
                                            targetViewModel.selectedTown = town;
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                    DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(changeAddressFragment.getAddressViewModel().selectedTown.getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    AddressViewModel targetViewModel = changeAddressFragment.getAddressViewModel();
                                    Object first = changeAddressFragment.townData.getTownList().get(0);
                                    Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                                    Town town = (Town) first;
                                    Objects.requireNonNull(targetViewModel);
                                    targetViewModel.selectedTown = town;
                                    DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                                    if (textBinding != null) {
                                        textBinding.tvChooseTownship.setText(changeAddressFragment.townData.getTownList().get(0).getName());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                return;
                            }
                        } else if (changeAddressFragment.getAddressViewModel().townsLoading) {
                            DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                            if (textBinding != null) {
                                textBinding.tvChooseTownship.setText(changeAddressFragment.getAddressViewModel().selectedTown.getName());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            AddressViewModel targetViewModel = changeAddressFragment.getAddressViewModel();
                            Object first = changeAddressFragment.townData.getTownList().get(0);
                            Intrinsics.checkNotNullExpressionValue(first, "townList.townList[0]");
                            Town town = (Town) first;
                            Objects.requireNonNull(targetViewModel);
                            targetViewModel.selectedTown = town;
                            DeliveryAddressBinding textBinding = changeAddressFragment.binding;
                            if (textBinding != null) {
                                textBinding.tvChooseTownship.setText(changeAddressFragment.townData.getTownList().get(0).getName());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Argument order is owner, code, type; type picks the switch case and must match the fragment
     * class passed as owner.
     */
    public AddressObserver(Fragment owner, int code, int type) {
        this.type = type;
        this.owner = owner;
        this.code = code;
    }
}
