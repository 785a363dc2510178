/*
 * Back-press handler for the pet list screen: when invoked with an OnBackPressedCallback it
 * navigates up one destination in the navigation graph of the fragment it holds, then returns Unit
 * as a one-argument Kotlin function.
 */
package pet.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;






public final class PetListBackCallback extends Lambda implements Function1 {
	public final PetListFragment fragment;

	@Override
	public final Object invoke(Object callback) {
	    // A null callback throws here, before any navigation happens.
	    Intrinsics.checkNotNullParameter((OnBackPressedCallback)callback, "$this$addCallback");
		NavHostFragment.findNavController(fragment).navigateUp();
		return Unit.INSTANCE;
	}

	public PetListBackCallback(PetListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
