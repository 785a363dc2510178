/*
 * Holds typed references to the add / edit alarm sheet's views, so callers need no repeated
 * lookups. inflate creates the layout and passes its root to bind. bind looks up each of the
 * eighteen required views by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first missing id. The constructor itself does no lookups,
 * so views passed to it directly are stored as given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/**
 * View binding for fragment_alarm_bottom_sheet (the add / edit alarm sheet).
 */
public final class AlarmBottomSheetBinding implements ViewBinding {
    /**
     * Kept private; callers reach the scroll root only through getRoot, which returns it with its
     * NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TimePicker datePicker;
    @NonNull
    public final EditText etBottomSheetAddLabel;
    @NonNull
    public final ImageView ivNeverNext;
    @NonNull
    public final RelativeLayout rlAddAlarm;
    @NonNull
    public final RelativeLayout rlAddLabel;
    @NonNull
    public final RelativeLayout rlDeleteReminder;
    @NonNull
    public final RelativeLayout rlRepeat;
    @NonNull
    public final RecyclerView rvBottomSheetSelectIcon;
    @NonNull
    public final TextView tvBottomSheetAddAlarm;
    @NonNull
    public final TextView tvBottomSheetCancel;
    @NonNull
    public final TextView tvBottomSheetLabelNever;
    @NonNull
    public final TextView tvBottomSheetLabelRepeat;
    @NonNull
    public final TextView tvBottomSheetLabelSelectIcon;
    @NonNull
    public final TextView tvBottomSheetLabelSelectTime;
    @NonNull
    public final TextView tvBottomSheetLabelTextCount;
    @NonNull
    public final TextView tvBottomSheetOkay;
    @NonNull
    public final TextView tvSelectedTimeWarning;
    @NonNull
    public final TextView tvWarningTitle;

    /**
     * Takes the eighteen views in the order bind passes them. Many neighbouring parameters share a
     * type, so swapped arguments still compile and would bind the wrong views.
     */
    public AlarmBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull TimePicker datePicker, @NonNull EditText etBottomSheetAddLabel, @NonNull ImageView ivNeverNext, @NonNull RelativeLayout rlAddAlarm, @NonNull RelativeLayout rlAddLabel, @NonNull RelativeLayout rlDeleteReminder, @NonNull RelativeLayout rlRepeat, @NonNull RecyclerView rvBottomSheetSelectIcon, @NonNull TextView tvBottomSheetAddAlarm, @NonNull TextView tvBottomSheetCancel, @NonNull TextView tvBottomSheetLabelNever, @NonNull TextView tvBottomSheetLabelRepeat, @NonNull TextView tvBottomSheetLabelSelectIcon, @NonNull TextView tvBottomSheetLabelSelectTime, @NonNull TextView tvBottomSheetLabelTextCount, @NonNull TextView tvBottomSheetOkay, @NonNull TextView tvSelectedTimeWarning, @NonNull TextView tvWarningTitle) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.etBottomSheetAddLabel = etBottomSheetAddLabel;
        this.ivNeverNext = ivNeverNext;
        this.rlAddAlarm = rlAddAlarm;
        this.rlAddLabel = rlAddLabel;
        this.rlDeleteReminder = rlDeleteReminder;
        this.rlRepeat = rlRepeat;
        this.rvBottomSheetSelectIcon = rvBottomSheetSelectIcon;
        this.tvBottomSheetAddAlarm = tvBottomSheetAddAlarm;
        this.tvBottomSheetCancel = tvBottomSheetCancel;
        this.tvBottomSheetLabelNever = tvBottomSheetLabelNever;
        this.tvBottomSheetLabelRepeat = tvBottomSheetLabelRepeat;
        this.tvBottomSheetLabelSelectIcon = tvBottomSheetLabelSelectIcon;
        this.tvBottomSheetLabelSelectTime = tvBottomSheetLabelSelectTime;
        this.tvBottomSheetLabelTextCount = tvBottomSheetLabelTextCount;
        this.tvBottomSheetOkay = tvBottomSheetOkay;
        this.tvSelectedTimeWarning = tvSelectedTimeWarning;
        this.tvWarningTitle = tvWarningTitle;
    }

    /**
     * Narrows ViewBinding.getRoot's View to NestedScrollView as a covariant override.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent with attachToRoot false. The root gets the parent's layout
        // params, yet the returned view is the layout's own root, which bind needs; with true,
        // inflate would return the parent. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_alarm_bottom_sheet, parent, false);
        // With attachToParent true a non-null parent is required, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id = 0;
        // Labeled block: any failed lookup breaks out to the throw below and skips the constructor
        // call.
        missingId: {
            id = R.id.datePicker;
            // findChildViewById returns null when no view below rootView has this id. A view of
            // another class fails the assignment's TimePicker cast instead, with
            // ClassCastException rather than the missing-id message. The same holds for every
            // lookup below.
            TimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.etBottomSheetAddLabel;
            EditText etBottomSheetAddLabel = ViewBindings.findChildViewById(rootView, id);
            if (etBottomSheetAddLabel == null) {
                break missingId;
            }
            id = R.id.ivNeverNext;
            ImageView ivNeverNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNeverNext == null) {
                break missingId;
            }
            id = R.id.rlAddAlarm;
            RelativeLayout rlAddAlarm = ViewBindings.findChildViewById(rootView, id);
            if (rlAddAlarm == null) {
                break missingId;
            }
            id = R.id.rlAddLabel;
            RelativeLayout rlAddLabel = ViewBindings.findChildViewById(rootView, id);
            if (rlAddLabel == null) {
                break missingId;
            }
            id = R.id.rlDeleteReminder;
            RelativeLayout rlDeleteReminder = ViewBindings.findChildViewById(rootView, id);
            if (rlDeleteReminder == null) {
                break missingId;
            }
            id = R.id.rlRepeat;
            RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
            if (rlRepeat == null) {
                break missingId;
            }
            // Lookups run in constructor order, so when several views are absent the message names
            // the earliest one. For example, with both rlRepeat and tvWarningTitle gone, it names
            // rlRepeat.
            id = R.id.rvBottomSheetSelectIcon;
            RecyclerView rvBottomSheetSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (rvBottomSheetSelectIcon == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetAddAlarm;
            TextView tvBottomSheetAddAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetAddAlarm == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetCancel;
            TextView tvBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetCancel == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetLabelNever;
            TextView tvBottomSheetLabelNever = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetLabelNever == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetLabelRepeat;
            TextView tvBottomSheetLabelRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetLabelRepeat == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetLabelSelectIcon;
            TextView tvBottomSheetLabelSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetLabelSelectIcon == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetLabelSelectTime;
            TextView tvBottomSheetLabelSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetLabelSelectTime == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetLabelTextCount;
            TextView tvBottomSheetLabelTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetLabelTextCount == null) {
                break missingId;
            }
            id = R.id.tvBottomSheetOkay;
            TextView tvBottomSheetOkay = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetOkay == null) {
                break missingId;
            }
            id = R.id.tvSelectedTimeWarning;
            TextView tvSelectedTimeWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTimeWarning == null) {
                break missingId;
            }
            id = R.id.tvWarningTitle;
            TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningTitle == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded. rootView itself must be a
            // NestedScrollView, or this cast throws.
            return new AlarmBottomSheetBinding((NestedScrollView) rootView, datePicker, etBottomSheetAddLabel, ivNeverNext, rlAddAlarm, rlAddLabel, rlDeleteReminder, rlRepeat, rvBottomSheetSelectIcon, tvBottomSheetAddAlarm, tvBottomSheetCancel, tvBottomSheetLabelNever, tvBottomSheetLabelRepeat, tvBottomSheetLabelSelectIcon, tvBottomSheetLabelSelectTime, tvBottomSheetLabelTextCount, tvBottomSheetOkay, tvSelectedTimeWarning, tvWarningTitle);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, so the
        // message ends in something like :id/rlRepeat.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the @NonNull fields from ever holding null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
