package app.landing;

import android.view.View;

import app.binding.ConstraintImageBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once in the home screen's lifecycle scope after the promotion dialog is built: shows its close button.
 */
public final class PromotionDialogTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConstraintImageBinding binding;

    public PromotionDialogTask(ConstraintImageBinding binding, Continuation<? super Unit> continuation) {
        this.binding = binding;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        binding.leftImage.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
