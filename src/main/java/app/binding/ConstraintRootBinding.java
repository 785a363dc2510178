package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding implements v1.a_2 {
    public final int variant;
    public final ConstraintLayout constraintRoot;

    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
                return this.constraintRoot;
            default:
                return this.constraintRoot;
        }
    }

    @Override
    public final View b() {
        switch (this.variant) {
            case 0:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Any int is accepted as variant. Every branch of both switches returns the same root, so
     * variant never changes what b() returns.
     */
    public ConstraintRootBinding(ConstraintLayout constraintRoot, int variant) {
        this.variant = variant;
        this.constraintRoot = constraintRoot;
    }
}
