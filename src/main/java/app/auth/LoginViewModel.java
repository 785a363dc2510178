/*
 * Android view model whose only state is a ShopRepository built once from the given Application.
 */
package app.auth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ShopRepository;

public final class LoginViewModel extends AndroidViewModel {
    public final ShopRepository repository;

    public LoginViewModel(Application application) {
        super(application);
        this.repository = new ShopRepository(application);
    }
}
