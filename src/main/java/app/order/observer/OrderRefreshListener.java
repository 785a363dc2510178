/*
 * Serves one order fragment as both its swipe-to-refresh listener and an androidx.lifecycle
 * Observer. A refresh resets the filters and reloads orders through refreshOrders, then scrolls
 * the list to the top. It also returns both date texts to their placeholder labels and default
 * colour, and clears the two filter spinners and the search box. Each observed Resource whose
 * status is the first enum constant carries an array of suggestion strings; up to ten of them
 * replace the fragment's autoSuggestList, and the suggestion adapter is then notified.
 */
package app.order.observer;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.DashboardBinding;

import kotlin.collections.ArraysKt;
import collections.POSItemAdapter;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.mypet.R;

import compat.AppResources;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Observer {

    public final OrderFragment fragment;

    public OrderRefreshListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Filters are reset before refreshOrders, so the reload uses the fragment's fields as
        // resetFilters leaves them. The widget resets further down only change the screen, after
        // the reload has been requested.
        OrderFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        orderFragment.resetFilters();
        orderFragment.refreshOrders(orderFragment.listType, orderFragment.searchKeyword, orderFragment.firstFilter, orderFragment.secondFilter, orderFragment.orderDate, orderFragment.paymentDate, orderFragment.pageNumber, orderFragment.pageSize);
        // manager must be initialised, or UninitializedPropertyAccessException is thrown after
        // refreshOrders has already been called. The offset of 20 passed below is in pixels from
        // the list's top padding.
        LinearLayoutManager linearLayoutManager = orderFragment.manager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // Move the list back to its first item
        linearLayoutManager.scrollToPositionWithOffset(0, 20);
        // binding is re-read before every widget access, and each read throws
        // UninitializedPropertyAccessException if it was never set.
        DashboardBinding dashboardBinding = orderFragment.binding;
        if (dashboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView paymentDateView = dashboardBinding.paymentDateText;

        // Fixed literal labels are written first. When one of the language flags is set, the
        // matching string resource overwrites them below; when none is set, these literals remain.
        paymentDateView.setText("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u101e\u100a\u1037\u103a\u101b\u1000\u103a");
        DashboardBinding dashboardBinding2 = orderFragment.binding;
        if (dashboardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView orderDateView = dashboardBinding2.orderDateText;

        orderDateView.setText("\u1021\u1031\u102c\u103a\u1012\u102b\u1010\u1004\u103a\u101e\u100a\u1037\u103a\u101b\u1000\u103a");
        DashboardBinding dashboardBinding3 = orderFragment.binding;
        if (dashboardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView paymentDateView2 = dashboardBinding3.paymentDateText;

        // Both date texts get default_text_color, clearing the orderListCount highlight that the
        // date dialog gives the active filter.
        paymentDateView2.setTextColor(AppResources.ContextColors.getColor(orderFragment.requireActivityContext(), R.color.default_text_color));
        DashboardBinding dashboardBinding4 = orderFragment.binding;
        if (dashboardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView orderDateView2 = dashboardBinding4.orderDateText;

        orderDateView2.setTextColor(AppResources.ContextColors.getColor(orderFragment.requireActivityContext(), R.color.default_text_color));
        // Language precedence matches the date dialog: isEnglish, then isUnicode, then isZawgyi.
        if (orderFragment.isEnglish) {
            DashboardBinding dashboardBinding5 = orderFragment.binding;
            if (dashboardBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding5.paymentDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_eng));
            DashboardBinding dashboardBinding6 = orderFragment.binding;
            if (dashboardBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding6.orderDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_eng));
        } else if (orderFragment.isUnicode) {
            DashboardBinding dashboardBinding7 = orderFragment.binding;
            if (dashboardBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding7.paymentDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_uni));
            DashboardBinding dashboardBinding8 = orderFragment.binding;
            if (dashboardBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding8.orderDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_uni));
        } else if (orderFragment.isZawgyi) {
            DashboardBinding dashboardBinding9 = orderFragment.binding;
            if (dashboardBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding9.paymentDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_zg));
            DashboardBinding dashboardBinding10 = orderFragment.binding;
            if (dashboardBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding10.orderDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_zg));
        }
        // The spinners and the search box are reset after the reload was requested, so these
        // widget changes play no part in the refreshOrders call above.
        DashboardBinding dashboardBinding11 = orderFragment.binding;
        if (dashboardBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatSpinner) dashboardBinding11.firstFilterSpinner).setSelection(0);
        DashboardBinding dashboardBinding12 = orderFragment.binding;
        if (dashboardBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatSpinner) dashboardBinding12.secondFilterSpinner).setSelection(0);
        DashboardBinding dashboardBinding13 = orderFragment.binding;
        if (dashboardBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) dashboardBinding13.searchInput).setText("");
    }

    /**
     * Implements the raw Observer, so the value arrives as Object and is cast to Resource here;
     * any other value fails with ClassCastException. Only a status with ordinal 0 is handled.
     * Every other status, and a null data array, leaves the list and the adapter untouched.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList<String> arrayList;
        // Property name reported by each uninitialised-property exception below.
        String string = "autoSuggestList";
        OrderFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        // The data is cast to a String array, so a Resource carrying another type throws
        // ClassCastException.
        String[] suggestions = (String[]) resource.getData();
        if (suggestions != null) {
            arrayList = orderFragment.autoSuggestList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException(string);
                throw null;
            }
            arrayList.clear();
            // Example: 14 suggestions take this branch, and the loop below copies indices 0 to 9.
            // Exactly 10 or fewer take the outer else branch.
            if (suggestions.length > 10) {
                ArrayList<String> arrayList2 = orderFragment.autoSuggestList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(string);
                    throw null;
                }
                // Keep only the first ten suggestions
                if (10 < suggestions.length) {
                    ArrayList arrayList3 = new ArrayList(10);
                    int length = suggestions.length;
                    int count = 0;
                    // The loop stops when count reaches 10. It fills a temporary list sized for
                    // ten, which is then added to autoSuggestList in a single addAll.
                    for (int index = 0; index < length; index++) {
                        arrayList3.add(suggestions[index]);
                        count++;
                        if (count == 10) {
                            break;
                        }
                    }
                    arrayList2.addAll(arrayList3);
                } else {
                    arrayList2.addAll(ArraysKt.asList(suggestions));
                }
            } else {
                arrayList = orderFragment.autoSuggestList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(string);
                    throw null;
                }
                // Arrays of at most ten entries, an empty one included, are passed whole to
                // POSItemAdapter.addAllItems along with the already cleared list.
                POSItemAdapter.addAllItems(arrayList, suggestions);
            }
            // The adapter is notified only after the list has changed. If autoSuggestAdapter was
            // never set, the list is already replaced when the exception is thrown.
            ArrayAdapter<String> arrayAdapter = orderFragment.autoSuggestAdapter;
            if (arrayAdapter != null) {
                arrayAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("autoSuggestAdapter");
                throw null;
            }
        }
    }
}
