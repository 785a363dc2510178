/*
 * Android view model that owns its own ShopRepository, built from the application, together with a
 * public count and loading and failed flags.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ShopRepository;

public final class AddressFormViewModel extends AndroidViewModel {
    public int count;
    public boolean loading;
    public boolean failed;
    public final ShopRepository repository;

    public AddressFormViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }
}
