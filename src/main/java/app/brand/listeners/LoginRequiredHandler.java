/*
 * A one-argument function taking a Resource: when the status enum's ordinal is 1 it shows a toast
 * asking the user to log in, and for any other status it does nothing. It always returns Unit.
 */
package app.brand.listeners;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class LoginRequiredHandler extends Lambda implements Function1 {
	public final BrandDetailViewFragment fragment;

	@Override
	public final Object invoke(Object resource) {
		if (((Resource)resource).getStatus().ordinal() == 1) {
			UiUtilsKt.showToast(this.fragment.requireContext(), "Please login first!");
		}
		return Unit.INSTANCE;
	}

	public LoginRequiredHandler(BrandDetailViewFragment fragment) {
		// super(1) gives the function an arity of one argument.
		super(1);
		this.fragment = fragment;
	}
}
