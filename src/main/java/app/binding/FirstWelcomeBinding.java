/*
 * Wraps only the root RelativeLayout; there are no child views to look up.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_first_welcome.
 */
public final class FirstWelcomeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public FirstWelcomeBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Casts without checks, so a root of any other class throws ClassCastException.
     */
    public static FirstWelcomeBinding bind(View rootView) {
        return new FirstWelcomeBinding((RelativeLayout) rootView);
    }
}
