/*
 * Holds a ShopRepository plus a profile flag, a page counter and a loading flag that callers read
 * and write; page starts at 0 and both flags at false.
 */
package app.viewmodel2;

import android.app.Application;

import app.repository.ShopRepository;

public final class FlaggedViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    public boolean profile;
    public int page;
    public boolean loading;

    public FlaggedViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }
}
