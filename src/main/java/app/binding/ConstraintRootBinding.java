package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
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
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Any int is accepted as variant. Every branch of both switches returns the same root, so
     * variant never changes what getRoot() returns.
     */
    public ConstraintRootBinding(ConstraintLayout constraintRoot, int variant) {
        this.variant = variant;
        this.constraintRoot = constraintRoot;
    }
}
