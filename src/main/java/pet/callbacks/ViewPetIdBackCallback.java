package pet.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;

import internal.Intrinsics;

import functions.Function1;

import lambda.LambdaBase;

import navigation.ViewBindings;

import unit.Unit;

/**
 * Back press handler for the pet ID screen. It moves up one destination in the navigation graph
 * instead of the default back action.
 */
public final class ViewPetIdBackCallback extends LambdaBase implements Function1 {
	public final ViewPetIDFragment fragment;

	@Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback)callback, "$this$addCallback");
		ViewBindings.findNavController(fragment).navigateUp();
		return Unit.INSTANCE;
	}

	public ViewPetIdBackCallback(ViewPetIDFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
