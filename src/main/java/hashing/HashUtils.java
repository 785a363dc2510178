package hashing;

/**
 * Hash step of the value types: adds a field's hash to the running result and scales it for the next field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int fieldHash, int result, int multiplier) {
        return (result + fieldHash) * multiplier;
    }
}
