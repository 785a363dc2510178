package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to the contact-information resource of {@link ProductDetailP2Fragment}.
 * It shows or hides the "send message" button depending on the response and
 * stores the phone number in shared preferences.
 *
 * @param fragment the currently attached {@link ProductDetailP2Fragment}
 */
public final class ContactInfoHandler extends Lambda implements Function1 {
    public final ProductDetailP2Fragment fragment;

    public ContactInfoHandler(ProductDetailP2Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        // Status ordinal 0 carries the data, ordinal 1 hides the button, others change nothing.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Only hides the button; contactInfo and the stored number keep their earlier
                // values.
                fragment.binding.ivSendMessage.setVisibility(View.GONE);
            }
        } else if (resource.getData() != null) {
            fragment.binding.ivSendMessage.setVisibility(
                    ((ContactInfo) resource.getData()).isShow() ? View.VISIBLE : View.GONE);
            // Stored even when isShow() is false, so a hidden button still leaves contact data
            // available.
            fragment.contactInfo = (ContactInfo) resource.getData();
            // Overwrites the previous number under the "Contact_number" key on each successful
            // response.
            fragment.sharedPref.putString("Contact_number", fragment.contactInfo.getPhoneNo());
        } else {
            // A success status with no data hides the button and stores nothing.
            fragment.binding.ivSendMessage.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
