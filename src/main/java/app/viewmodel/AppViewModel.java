/*
 * Android ViewModel that builds one ShopRepository from the Application when it is constructed and
 * exposes it as a final field, so the repository lives exactly as long as this ViewModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ShopRepository;

public final class AppViewModel extends AndroidViewModel {

    public final ShopRepository repository;

    public AppViewModel(Application application) {
        super(application);

        this.repository = new ShopRepository(application);
    }
}
