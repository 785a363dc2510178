package app.viewmodel2;

import android.app.Application;

import app.repository.ShopRepository;
import se.Action;
import te.LambdaBase;

/**
 * Every invoke creates a new ShopRepository. Reuse depends on the caller caching the result.
 */
public final class PetRepositoryProvider extends LambdaBase implements Action {
    public final Application application;

    public PetRepositoryProvider(Application application) {
        super(0);
        this.application = application;
    }
    @Override
    public final Object invoke() {
        return new ShopRepository(application);
    }

}
