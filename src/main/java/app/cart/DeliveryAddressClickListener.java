/*
 * Click handler shared by several views of the delivery-address form, where the int passed at
 * construction picks the behavior: 0 goes back, 1 selects the Home label, 2 selects the Other
 * label, and any other value validates the form and submits it. Label selection changes three
 * layouts, three icons and three text colors together, and stores the label both in the fragment's
 * labelName and in the view model's deliveryAddress. Submission reads the city and town from the
 * view model and the text from the binding's edit fields. The fragment's callFor value then
 * decides whether a create request or an update request is sent, and
 * DeliveryAddressLoadingObserver observes the result for the view's lifecycle.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.mypet.R;

import java.util.Objects;

import animation.notification.UiUtilsKt;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class DeliveryAddressClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 back, 1 Home, 2 Other, anything else submit.
     */
    public final int action;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressClickListener(DeliveryAddressFragment deliveryAddressFragment, int action) {
        this.action = action;
        this.fragment = deliveryAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeliveryAddressFragment deliveryAddressFragment = this.fragment;
        switch (i) {
            case 0:
                // Leaves the screen through the navigation controller and saves nothing from the
                // form.
                NavHostFragment.findNavController(deliveryAddressFragment).navigateUp();
                return;
            case 1:
                ((LinearLayout) deliveryAddressFragment.binding.homeLayout).setSelected(true);
                ((LinearLayout) deliveryAddressFragment.binding.workLayout).setSelected(false);
                ((LinearLayout) deliveryAddressFragment.binding.otherLayout).setSelected(false);
                // All three layouts and all three icons are set explicitly, so a label chosen
                // earlier is cleared and is not left highlighted beside the new one.
                deliveryAddressFragment.binding.homeIcon.setSelected(true);
                deliveryAddressFragment.binding.workIcon.setSelected(false);
                deliveryAddressFragment.binding.otherIcon.setSelected(false);
                ((TextView) deliveryAddressFragment.binding.homeText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.colorBlack));
                ((TextView) deliveryAddressFragment.binding.workText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.default_text_color));
                ((TextView) deliveryAddressFragment.binding.otherText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.default_text_color));
                // The label is kept in two places: labelName is what the create and update
                // requests later trim and send, and the deliveryAddress copy holds the choice on
                // the view model's address object.
                deliveryAddressFragment.labelName = "Home";
                deliveryAddressFragment.getViewModel().deliveryAddress.setLabelName(deliveryAddressFragment.labelName);
                return;
            case 2:
                ((LinearLayout) deliveryAddressFragment.binding.homeLayout).setSelected(false);
                ((LinearLayout) deliveryAddressFragment.binding.workLayout).setSelected(false);
                ((LinearLayout) deliveryAddressFragment.binding.otherLayout).setSelected(true);
                deliveryAddressFragment.binding.homeIcon.setSelected(false);
                deliveryAddressFragment.binding.workIcon.setSelected(false);
                deliveryAddressFragment.binding.otherIcon.setSelected(true);
                ((TextView) deliveryAddressFragment.binding.homeText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.default_text_color));
                ((TextView) deliveryAddressFragment.binding.workText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.default_text_color));
                ((TextView) deliveryAddressFragment.binding.otherText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.colorBlack));
                // Mirrors case 1 with Other highlighted instead; the Work label is set by action 1
                // of DeliveryInfoClickListener.
                deliveryAddressFragment.labelName = "Other";
                deliveryAddressFragment.getViewModel().deliveryAddress.setLabelName(deliveryAddressFragment.labelName);
                return;
            default: {
                Context context;
                String str;
                // City check: the city text must differ from the placeholder "Select City" and the
                // selected city id must be nonzero; failing either one shows the "Please select
                // City" toast at the end.
                if (!Objects.equals(deliveryAddressFragment.binding.tvCity.getText(), "Select City") && deliveryAddressFragment.getViewModel().selectedCity.getId() != 0) {
                    // Town check: city id 260 or 104 needs a nonzero town id, and any other city
                    // passes with no town. For example, city 260 with town 0 gives false||false
                    // and shows "Please Select TownShip", while city 5 with town 0 passes through
                    // the first operand.
                    if ((deliveryAddressFragment.getViewModel().selectedCity.getId() != 260 && deliveryAddressFragment.getViewModel().selectedCity.getId() != 104 || deliveryAddressFragment.getViewModel().selectedTown.getId() != 0)
                            && (deliveryAddressFragment.getViewModel().selectedCity.getId() != 260 && deliveryAddressFragment.getViewModel().selectedCity.getId() != 104 || deliveryAddressFragment.getViewModel().selectedTown.getId() != 0)) {
                        CharSequence text = ((EditText) deliveryAddressFragment.binding.etAddress).getText();
                        // The address text is the only free-text field that must be non-empty;
                        // landmark and remark can be blank.
                        if (text.length() > 0) {
                            // callFor chooses create or update; Objects.equals allows null, and
                            // any value other than "add" or "edit" returns with no request sent.
                            String str2 = deliveryAddressFragment.callFor;
                            if (Objects.equals(str2, "add")) {
                                // Cities other than 260 and 104 fall back to township 313 when none is picked
                                if (deliveryAddressFragment.getViewModel().selectedCity.getId() != 260 && deliveryAddressFragment.getViewModel().selectedCity.getId() != 104 && deliveryAddressFragment.getViewModel().selectedTown.getId() == 0) {
                                    // Setting the id changes the shared selectedTown object, so
                                    // the setTownshipId call below reads the fallback id.
                                    deliveryAddressFragment.getViewModel().selectedTown.setId(313);
                                }
                                // The cart's delivery info is updated in place first, so the
                                // create request below takes its city, township and address from
                                // the cart and not straight from the selections.
                                deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().setTownshipId(deliveryAddressFragment.getViewModel().selectedTown.getId());
                                deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().setCityId(deliveryAddressFragment.getViewModel().selectedCity.getId());
                                CartResponseData.DeliveryInfoCart deliveryInfo = deliveryAddressFragment.getViewModel().cart.getDeliveryInfo();
                                deliveryInfo.setAddress(((EditText) deliveryAddressFragment.binding.etAddress).getText().toString());
                                String addressName = deliveryAddressFragment.getViewModel().selectedCity.getName() + " ၊ " + deliveryAddressFragment.getViewModel().selectedTown.getName();
                                deliveryInfo = deliveryAddressFragment.getViewModel().cart.getDeliveryInfo();
                                deliveryInfo.setRemark(((EditText) deliveryAddressFragment.binding.etRemark).getText().toString());
                                // The delivery amount is replaced by the selected town's service
                                // amount only while isLocationChanged is false; otherwise the
                                // cart's existing amount stays.
                                if (!deliveryAddressFragment.isLocationChanged) {
                                    deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().setDeliveryAmt(deliveryAddressFragment.getViewModel().selectedTown.getServiceAmount());
                                }
                                CreateDeliAddressReq createDeliAddressReq = new CreateDeliAddressReq();
                                createDeliAddressReq.setCityId(deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().getCityId());
                                createDeliAddressReq.setTownshipId(deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().getTownshipId());
                                createDeliAddressReq.setAddress(deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().getAddress());
                                // The label is trimmed before sending, so surrounding spaces from
                                // whichever label handler ran last are dropped.
                                createDeliAddressReq.setLabelName(StringsKt.trim(deliveryAddressFragment.labelName).toString());
                                createDeliAddressReq.setLandmark(((EditText) deliveryAddressFragment.binding.etLandmark).getText().toString());
                                // The repository call returns LiveData that is observed with mode
                                // 0 here and mode 1 in the edit path, on the view lifecycle owner
                                // so the observer is removed when the view is destroyed.
                                deliveryAddressFragment.getViewModel().repository.createDeliveryAddress(createDeliAddressReq).observe(deliveryAddressFragment.getViewLifecycleOwner(), new DeliveryAddressLoadingObserver(deliveryAddressFragment, 0));
                                return;
                            }
                            if (Objects.equals(str2, "edit")) {
                                if (deliveryAddressFragment.getViewModel().selectedCity.getId() != 260 && deliveryAddressFragment.getViewModel().selectedCity.getId() != 104 && deliveryAddressFragment.getViewModel().selectedTown.getId() == 0) {
                                    deliveryAddressFragment.getViewModel().selectedTown.setId(313);
                                }
                                // Unlike the add path, the update request is filled straight from
                                // the edit fields and the selected city and town, and the cart's
                                // delivery info is not touched. Its id comes from the view model's
                                // deliveryAddress.
                                UpdateUserDeliAddressReq updateUserDeliAddressReq = new UpdateUserDeliAddressReq();
                                updateUserDeliAddressReq.setAddress(((EditText) deliveryAddressFragment.binding.etAddress).getText().toString());
                                updateUserDeliAddressReq.setId(deliveryAddressFragment.getViewModel().deliveryAddress.getId());
                                updateUserDeliAddressReq.setCityId(deliveryAddressFragment.getViewModel().selectedCity.getId());
                                updateUserDeliAddressReq.setTownshipId(deliveryAddressFragment.getViewModel().selectedTown.getId());
                                updateUserDeliAddressReq.setLabelName(StringsKt.trim(deliveryAddressFragment.labelName).toString());
                                updateUserDeliAddressReq.setLandmark(((EditText) deliveryAddressFragment.binding.etLandmark).getText().toString());
                                deliveryAddressFragment.getViewModel().repository.updateDeliveryAddress(updateUserDeliAddressReq).observe(deliveryAddressFragment.getViewLifecycleOwner(), new DeliveryAddressLoadingObserver(deliveryAddressFragment, 1));
                                return;
                            }
                            return;
                        }
                        // Empty address: the language flags are checked in the order isEnglish,
                        // isUnicode, isZawgyi, and if none is set no message is shown at all.
                        Context toastContext;
                        if (deliveryAddressFragment.isEnglish) {
                            toastContext = deliveryAddressFragment.requireContext();
                            str = "Please enter address";
                        } else if (deliveryAddressFragment.isUnicode) {
                            toastContext = deliveryAddressFragment.requireContext();
                            str = "\u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        } else if (deliveryAddressFragment.isZawgyi) {
                            toastContext = deliveryAddressFragment.requireContext();
                            str = "\u101c\u102d\u1015\u1039\u1005\u102c \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b";
                        } else {
                            return;
                        }
                        UiUtilsKt.showToast(toastContext, str);
                        return;
                    }
                    context = deliveryAddressFragment.getContext();
                    str = "Please Select TownShip";
                } else {
                    context = deliveryAddressFragment.getContext();
                    str = "Please select City";
                }
                // Duration 1 is Toast.LENGTH_LONG; the city and town messages use this plain toast
                // instead of showToast.
                Toast.makeText(context, str, 1).show();
                return;
            }
        }
    }
}
