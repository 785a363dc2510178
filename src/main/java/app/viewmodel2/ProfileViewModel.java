package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ShopRepository;

/**
 * Builds its own ShopRepository. The pending flag is plain state that callers set and read
 * directly.
 */
public final class ProfileViewModel extends AndroidViewModel {
    public boolean pending;
    public final ShopRepository repository;

    public ProfileViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }
}
