/*
 * Android view model whose only state is a ShopRepository created from the application when the
 * view model is constructed.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ShopRepository;

public final class CheckoutViewModel extends AndroidViewModel {
    public final ShopRepository repository;

    public CheckoutViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }
}
