/*
 * Gives the order list's listeners one type through which to reach the two date labels, the two
 * filter spinners and the search box. Subclasses pass these views in once through the constructor
 * and must still supply getRoot, which ViewBinding requires.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

/** The order list's binding as its Java listeners name the filter views. */
public abstract class DashboardBinding implements ViewBinding {
    public final TextView paymentDateText;
    public final TextView orderDateText;
    public final AppCompatSpinner firstFilterSpinner;
    public final AppCompatSpinner secondFilterSpinner;
    public final AutoCompleteTextView searchInput;

    protected DashboardBinding(TextView paymentDateText, TextView orderDateText, AppCompatSpinner firstFilterSpinner, AppCompatSpinner secondFilterSpinner, AutoCompleteTextView searchInput) {
        this.paymentDateText = paymentDateText;
        this.orderDateText = orderDateText;
        this.firstFilterSpinner = firstFilterSpinner;
        this.secondFilterSpinner = secondFilterSpinner;
        this.searchInput = searchInput;
    }
}
