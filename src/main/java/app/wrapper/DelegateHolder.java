/*
 * Creates a ComponentAdapter from the config and review listener when constructed, and exposes it
 * through a public, reassignable field.
 */
package app.wrapper;

import component.ComponentAdapter;
import component.ComponentOptions;
import config.ComponentConfig;

public final class DelegateHolder {
    public ComponentAdapter delegate;

    public DelegateHolder(ComponentConfig componentConfig, ComponentOptions.ReviewListener reviewListener) {
        delegate = new ComponentAdapter(componentConfig, reviewListener);
    }
}
