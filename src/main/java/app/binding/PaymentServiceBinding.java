/*
 * Wraps the views of several unrelated layouts in eight shared slots, groupRoot, imageView and
 * firstView to sixthView, with variant deciding which slot getRoot returns and what it casts it
 * to. inflateKpay and inflateDeliServiceItem inflate and check their layouts, building variants 2
 * and 4. inflatePayment and inflateServiceItem call them, move the same views into other slots and
 * keep one child in rootView. The other constructors each fix variant 0, 1, 3, 5 or 6 for views a
 * caller supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;
import com.jalroza.mypet.databinding.LayoutWelcomeBinding;
import com.otaliastudios.zoom.ZoomLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentServiceBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds.
    public final int variant;
    /**
     * The root for variants 0, 2, 3, 4 and 6, and for any other number the general constructor
     * receives. For variants 1 and 5 getRoot reads imageView instead.
     */
    public final ViewGroup groupRoot;
    /**
     * Despite its name, only an ImageView in variants 2 and 4. It is a ConstraintLayout in 0, 3
     * and 6 and the root itself in 1 (ZoomLayout) and 5 (RelativeLayout).
     */
    public final View imageView;
    /**
     * firstView to fifthView are Object because some constructors store nested bindings in them,
     * such as ColorVariantRowBinding or LayoutWelcomeBinding. Readers must cast, as inflatePayment
     * does with (View) and (TextView).
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final View sixthView;

    /** The payment brand logo of the KBZPay screens (inflatePayment), the row of a delivery service (inflateServiceItem). */
    public View rootView;

    /**
     * Used for variants 2 and 4, and for any other number a caller passes. getRoot() then casts
     * groupRoot, so the root passed must match that variant: a RelativeLayout for 2, a
     * LinearLayout for 4.
     */
    public PaymentServiceBinding(ViewGroup groupRoot, ImageView imageView, View firstView, View secondView,
            View thirdView, TextView fourthView, TextView fifthView, TextView sixthView, int i) {
        // Stores i without checking it. Only the casts in getRoot must then match: 2 needs a
        // RelativeLayout groupRoot and 4 a LinearLayout, while any other number reaches
        // getConstraintRoot and needs a ConstraintLayout.
        this.variant = i;
        this.groupRoot = groupRoot;
        this.imageView = imageView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * Variant 2 casts groupRoot; every other variant casts imageView. getRoot calls it for 2 and
     * 5, and in variant 5 imageView holds the RelativeLayout root.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            case 2:
                return (RelativeLayout) this.groupRoot;
            default:
                return (RelativeLayout) this.imageView;
        }
    }

    @Override
    public final View getRoot() {
        // Three routes: getConstraintRoot for 0, 3, 6 and unlisted numbers, getRelativeRoot for 2
        // and 5, and direct casts for 1 (imageView as ZoomLayout) and 4 (groupRoot as
        // LinearLayout). Example: inflateDeliServiceItem builds variant 4, so getRoot returns the
        // inflated LinearLayout.
        switch (this.variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (ZoomLayout) this.imageView;
            case 2:
                return getRelativeRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return (LinearLayout) this.groupRoot;
            case 5:
                return getRelativeRoot();
            case 6:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Every branch casts groupRoot, so the variant number does not change the result; getRoot
     * reaches it only for 0, 3, 6 and unlisted numbers.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.groupRoot;
            case 3:
                return (ConstraintLayout) this.groupRoot;
            case 6:
                return (ConstraintLayout) this.groupRoot;
            default:
                return (ConstraintLayout) this.groupRoot;
        }
    }

    /**
     * Variant 5: the root is the RelativeLayout passed as imageView, and the ConstraintLayout in
     * groupRoot is not what getRoot returns.
     */
    public PaymentServiceBinding(RelativeLayout imageView, ConstraintLayout groupRoot, TextView firstView,
            RelativeLayout secondView, ImageView thirdView, TextView fourthView, TextView fifthView,
            TextView sixthView) {
        this.variant = 5;
        this.imageView = imageView;
        this.groupRoot = groupRoot;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * Variant 3 keeps groupRoot as the root; imageView here is a second ConstraintLayout inside
     * it.
     */
    public PaymentServiceBinding(ConstraintLayout groupRoot, ImageView secondView, ConstraintLayout imageView,
            ConstraintLayout firstView, RecyclerView thirdView, TextView fourthView, MaterialButton fifthView,
            TextView sixthView) {
        this.variant = 3;
        this.groupRoot = groupRoot;
        this.secondView = secondView;
        this.imageView = imageView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    public PaymentServiceBinding(ConstraintLayout groupRoot, CardView firstView, ImageView secondView,
            ConstraintLayout imageView, TextView thirdView, TextView fourthView, TextView fifthView,
            TextView sixthView) {
        this.variant = 6;
        this.groupRoot = groupRoot;
        this.firstView = firstView;
        this.secondView = secondView;
        this.imageView = imageView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * Variant 0 stores nested bindings in thirdView, fourthView and fifthView, so only firstView
     * and secondView of the Object slots hold views directly.
     */
    public PaymentServiceBinding(ConstraintLayout groupRoot, BottomNavigationView secondView,
            ColorVariantRowBinding thirdView, LayoutWelcomeBinding fourthView, LayoutWelcomeBinding fifthView,
            ConstraintLayout imageView, FragmentContainerView sixthView, ConstraintLayout firstView) {
        this.variant = 0;
        this.groupRoot = groupRoot;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.imageView = imageView;
        this.sixthView = sixthView;
        this.firstView = firstView;
    }

    /**
     * Variant 1: the ZoomLayout in imageView is the root, and groupRoot holds a ConstraintLayout
     * that getRoot does not return. The first four Object slots hold nested bindings.
     */
    public PaymentServiceBinding(ZoomLayout imageView, ItemBinding firstView,
            VariantViewBinding secondView, ColorVariantRowBinding thirdView, MultiLayoutBinding2 fourthView,
            TableLayout fifthView, ConstraintLayout groupRoot, LinearLayout sixthView) {
        this.variant = 1;
        this.imageView = imageView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.groupRoot = groupRoot;
        this.sixthView = sixthView;
    }

    /**
     * Inflates fragment_kpay for the KBZPay screens, which read the back icon as imageView, the
     * cancel text as thirdView, the pay text as fifthView and the brand logo as rootView.
     */
    public static PaymentServiceBinding inflatePayment(LayoutInflater inflater, ViewGroup parent) {
        // Validates the layout first, so a missing view throws before any repacking.
        PaymentServiceBinding kpay = inflateKpay(inflater, parent);
        // Slots move as follows: firstView (brand logo) goes to rootView, fourthView to fifthView
        // shift down one to thirdView to fifthView, and sixthView repeats fifthView, the title.
        // secondView keeps layoutBackKpay; the root copy that inflateKpay kept in thirdView is
        // dropped.
        PaymentServiceBinding binding = new PaymentServiceBinding(kpay.groupRoot, (ImageView) kpay.imageView,
                (View) kpay.firstView, (View) kpay.secondView, (View) kpay.fourthView, (TextView) kpay.fifthView,
                (TextView) kpay.sixthView, (TextView) kpay.fifthView, 2);
        binding.rootView = (View) kpay.firstView;
        return binding;
    }

    public static PaymentServiceBinding inflateKpay(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_kpay, parent, false);
        // id names the lookup in progress; when one returns null, control falls out of the nested
        // ifs to the throw, which reports that id.
        int id = R.id.iconBackKPay;
        ImageView iconBackKPay = (ImageView) ViewBindings.findChildViewById(root, R.id.iconBackKPay);
        if (iconBackKPay != null) {
            id = R.id.iv_payment_brand;
            ImageView ivPaymentBrand = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_payment_brand);
            if (ivPaymentBrand != null) {
                id = R.id.layoutBackKpay;
                RelativeLayout layoutBackKpay = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layoutBackKpay);
                if (layoutBackKpay != null) {
                    // The root must be a RelativeLayout. It is stored both as groupRoot, which getRoot()
                    // returns, and as thirdView.
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    // Reached only after the root cast above succeeds. A root of another type
                    // throws ClassCastException before tvPayCancel and the later views are looked
                    // up.
                    id = R.id.tvPayCancel;
                    TextView tvPayCancel = (TextView) ViewBindings.findChildViewById(root, R.id.tvPayCancel);
                    if (tvPayCancel != null) {
                        id = R.id.tvPayWithKpayTitle;
                        TextView tvPayWithKpayTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvPayWithKpayTitle);
                        if (tvPayWithKpayTitle != null) {
                            id = R.id.tvPaywithKbz;
                            TextView tvPaywithKbz = (TextView) ViewBindings.findChildViewById(root, R.id.tvPaywithKbz);
                            if (tvPaywithKbz != null) {
                                // Variant 2 slot order: groupRoot and thirdView the root,
                                // imageView the back icon, firstView the brand logo, secondView
                                // the back container, then the cancel, title and pay texts in
                                // fourthView to sixthView.
                                return new PaymentServiceBinding(rootLayout, iconBackKPay, ivPaymentBrand,
                                        layoutBackKpay, rootLayout, tvPayCancel, tvPayWithKpayTitle, tvPaywithKbz, 2);
                            }
                        }
                    }
                }
            }
        }
        // Builds its message from the id of the lookup that failed, e.g. iv_payment_brand when
        // only the back icon was found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates layout_deli_service_item without attaching it and builds variant 4. The root must
     * be a LinearLayout, which getRoot() returns.
     */
    public static PaymentServiceBinding inflateDeliServiceItem(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_deli_service_item, parent, false);
        // Same pattern as inflateKpay: id is updated before each lookup, so the throw below names
        // the first absent view.
        int id = R.id.ivDeliService;
        ImageView ivDeliService = (ImageView) ViewBindings.findChildViewById(root, R.id.ivDeliService);
        if (ivDeliService != null) {
            id = R.id.layoutServiceItem;
            RelativeLayout layoutServiceItem = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layoutServiceItem);
            if (layoutServiceItem != null) {
                id = R.id.tvDeliServiceName;
                TextView tvDeliServiceName = (TextView) ViewBindings.findChildViewById(root, R.id.tvDeliServiceName);
                if (tvDeliServiceName != null) {
                    id = R.id.tvDeliServicePhoneNo;
                    TextView tvDeliServicePhoneNo = (TextView) ViewBindings.findChildViewById(root, R.id.tvDeliServicePhoneNo);
                    if (tvDeliServicePhoneNo != null) {
                        id = R.id.tvDeliveryCost;
                        TextView tvDeliveryCost = (TextView) ViewBindings.findChildViewById(root, R.id.tvDeliveryCost);
                        if (tvDeliveryCost != null) {
                            id = R.id.tvEstDeliveryRange;
                            TextView tvEstDeliveryRange = (TextView) ViewBindings.findChildViewById(root, R.id.tvEstDeliveryRange);
                            if (tvEstDeliveryRange != null) {
                                id = R.id.tvServiceCities;
                                TextView tvServiceCities = (TextView) ViewBindings.findChildViewById(root, R.id.tvServiceCities);
                                if (tvServiceCities != null) {
                                    // Slot order for variant 4: imageView the service icon,
                                    // firstView the row container, then name, phone, cost,
                                    // estimated range and cities in secondView to sixthView.
                                    return new PaymentServiceBinding((LinearLayout) root, ivDeliService,
                                            layoutServiceItem, tvDeliServiceName, tvDeliServicePhoneNo,
                                            tvDeliveryCost, tvEstDeliveryRange, tvServiceCities, 4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * layout_deli_service_item as the delivery service adapters read it: rootView is the item row,
     * firstView to fifthView the name, phone, fee, estimated days and cities texts (sixthView is
     * the cities text too).
     */
    public static PaymentServiceBinding inflateServiceItem(LayoutInflater inflater, ViewGroup parent) {
        // Builds the checked variant 4 binding first, then moves its views into the slots the
        // adapters read.
        PaymentServiceBinding item = inflateDeliServiceItem(inflater, parent);
        // Each view moves one slot up: secondView to sixthView of the checked binding become
        // firstView to fifthView. sixthView keeps the cities text, so it matches fifthView.
        PaymentServiceBinding binding = new PaymentServiceBinding(item.groupRoot, (ImageView) item.imageView,
                (View) item.secondView, (View) item.thirdView, (View) item.fourthView, (TextView) item.fifthView,
                (TextView) item.sixthView, (TextView) item.sixthView, 4);
        // The row container from firstView, kept here because the shifted slots no longer hold it.
        binding.rootView = (View) item.firstView;
        return binding;
    }

}
