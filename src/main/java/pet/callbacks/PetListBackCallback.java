package pet.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.centrailized.ui.profile.petList.PetListFragment;

import internal.Intrinsics;

import functions.Function1;

import lambda.LambdaBase;

import navigation.ViewBindings;

import unit.Unit;

/**
 * Back press handler for the pet list. It moves up one destination in the navigation graph instead
 * of the default back action.
 */
public final class PetListBackCallback extends LambdaBase implements Function1 {
	public final PetListFragment fragment;

	@Override
	public final Object invoke(Object callback) {
	    Intrinsics.checkNotNullParameter((OnBackPressedCallback)callback, "$this$addCallback");
		ViewBindings.findNavController(fragment).navigateUp();
		return Unit.INSTANCE;
	}

	public PetListBackCallback(PetListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
