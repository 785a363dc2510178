package properties;

import app.reflect.Property;

/** The reference to one delegated property, handed to its delegate's getValue. */
public final class PropertyRef<T> implements Property<T> {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
