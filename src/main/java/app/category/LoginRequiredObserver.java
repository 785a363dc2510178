/*
 * Acts as a one-argument Kotlin function for a Resource result tied to DetailSearchFragment. It
 * shows a "Please login first!" toast in the fragment's context only when the status ordinal is 1,
 * and it returns Unit in every case.
 */
package app.category;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginRequiredObserver extends Lambda<Unit> implements Function1<Resource<? extends Object>, Unit> {
    public final DetailSearchFragment fragment;

    public LoginRequiredObserver(DetailSearchFragment detailSearchFragment) {
        // Passes arity 1 to Kotlin's Lambda base class to match Function1.
        super(1);
        this.fragment = detailSearchFragment;
    }

    @Override
    public final Unit invoke(Resource<? extends Object> resource) {
        // Tests the enum's declaration position, so reordering the status constants changes which
        // status shows the toast.
        if (resource.getStatus().ordinal() == 1) {
            UiUtilsKt.showToast(this.fragment.requireContext(), "Please login first!");
        }
        return Unit.INSTANCE;
    }
}
