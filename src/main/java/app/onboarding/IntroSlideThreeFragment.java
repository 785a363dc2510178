/*
 * Third intro slide, which inflates its layout and, once the view exists, records the device's
 * Android ID in app preferences through a DataPrefs helper. It also declares a LoginViewModel
 * scoped to this fragment, built lazily from three producers that supply the store, the creation
 * extras and the factory.
 */
package app.onboarding;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import animation.notification.DataPrefs;

import app.auth.LoginViewModel;

import com.jalroza.mypet.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class IntroSlideThreeFragment extends Fragment {
    public DataPrefs sharedPreference;
    /**
     * The view model is not created in the constructor; ViewModelLazy builds it on the first
     * getValue call, using the producers passed below.
     */
    public final ViewModelLazy viewModel;

    public IntroSlideThreeFragment() {
        super();
        Function0 fragmentProducer = () -> this;
        // The owner is resolved lazily and only once. Here it is always this fragment, so the view
        // model lives in the fragment's own store.
        Lazy ownerLazy = kotlin.LazyKt.lazy(() -> (ViewModelStoreOwner) fragmentProducer.invoke());

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), () -> {
            ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            return store;
        }, () -> {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            // Creation extras come from the owner's default-factory interface when the owner
            // implements it; otherwise empty extras are used.
            HasDefaultViewModelProviderFactory it = (owner instanceof HasDefaultViewModelProviderFactory ?
                    (HasDefaultViewModelProviderFactory) owner : null);
            CreationExtras extras = it != null ? it.getDefaultViewModelCreationExtras() : null;
            return extras != null ? extras : CreationExtras.Empty.INSTANCE;
        },  () -> {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            ViewModelProvider.Factory factory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            }
            // Fall back to this fragment's factory when the owner provides none
            if (factory == null) {
                factory = getDefaultViewModelProviderFactory();
            }
            return factory;
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        View vc = inflater.inflate(R.layout.fragment_introslider3, container, false);
        return vc;
    }

    @Override
    public final void onViewCreated(View view, Bundle data) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // callback relies on running while an activity hosts it.
        requireActivity();
        sharedPreference = new DataPrefs(requireActivity());
        requireActivity().getSharedPreferences("Language", 0);

        // Stores this device's Android ID in the app preferences
        String deviceId = Settings.Secure.getString(requireActivity().getContentResolver(), "android_id");
        // The value read under the android_id secure setting is written under the deviceID key.
        sharedPreference.putString("deviceID", deviceId);
    }

}
