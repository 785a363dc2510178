/*
 * Back-press handler for the pet ID screen: when invoked with an OnBackPressedCallback it
 * navigates up one destination in the navigation graph of the fragment it holds, then returns Unit
 * as a one-argument Kotlin function.
 */
package pet.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;






public final class ViewPetIdBackCallback extends Lambda implements Function1 {
	public final ViewPetIDFragment fragment;

	@Override
    public final Object invoke(Object callback) {
        // A null callback throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback)callback, "$this$addCallback");
		NavHostFragment.findNavController(fragment).navigateUp();
		return Unit.INSTANCE;
	}

	public ViewPetIdBackCallback(ViewPetIDFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
