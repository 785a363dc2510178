/*
 * Holds a ShopRepository created with the ViewModel and a profile flag that starts false; it sends
 * no requests itself.
 */
package app.viewmodel2;

import android.app.Application;

import app.repository.ShopRepository;

public final class SessionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    public boolean profile;

    public SessionViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }
}
