/*
 * Value type whose equals returns true only for the very same instance; any other object, even
 * another DataValue, compares unequal.
 */
package util.values;

public final class DataValue {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && DataValue.class == object.getClass()) {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
