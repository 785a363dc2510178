/*
 * Android view model holding only a ShopRepository that it creates from the application on
 * construction.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ShopRepository;

public final class TownshipViewModel extends AndroidViewModel {
    public final ShopRepository repository;

    public TownshipViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }
}
