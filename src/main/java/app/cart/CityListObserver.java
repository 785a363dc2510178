/*
 * Handles the result of a city-list request for the address-selection screen as a one-argument
 * Kotlin function that always returns Unit. On success it stores the cities in the checkout view
 * model. On error it shows the message in a short snackbar. Both cases dismiss the loading dialog,
 * and any other status is ignored.
 */
package app.cart;

import com.google.android.material.snackbar.Snackbar;
import app.viewmodel2.CartCheckoutViewModel;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class CityListObserver extends Lambda implements Function1 {
    public final SelectAddressFragment fragment;

    public CityListObserver(SelectAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        switch (resource.getStatus().ordinal()) {
            case 0: { // success
                fragment.loadingDialog.dismiss();
                CartCheckoutViewModel viewModel = fragment.getCheckoutViewModel();
                CityListResponse data = (CityListResponse) resource.getData();
                List<City> cityList;
                // A missing response or a missing city list is stored as an empty list, so cities
                // is not null after a success.
                if (data == null || (cityList = data.getCityList()) == null) {
                    cityList = new ArrayList<>();
                }
                viewModel.cities = cityList;
                break;
            }
            case 1: // error
                fragment.loadingDialog.dismiss();
                // -1 is Snackbar.LENGTH_SHORT; String.valueOf shows a missing message as "null".
                Snackbar.make(fragment.binding.getConstraintRoot(), String.valueOf(resource.getErrorMsg()), -1).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
