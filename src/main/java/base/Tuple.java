package base;

/**
 * Marker type shared by the int tuples of app.model.tuple.
 */
public interface Tuple {
}
