/*
 * Supplies a no-argument function that builds a new ShopRepository for the stored application each
 * time it runs; AccountViewModel wraps it in a Kotlin lazy so it runs once.
 */
package app.viewmodel2;

import android.app.Application;

import app.repository.ShopRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryProvider extends Lambda implements Function0 {
    public final Application application;

    public RepositoryProvider(Application application) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.application = application;
    }
    @Override
    public final Object invoke() {
        // Returns Object because the raw Function0 is untyped, so callers cast the result to
        // ShopRepository.
        return new ShopRepository(application);
    }

}
