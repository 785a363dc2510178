package app.model.tuple;

/**
 * A tuple of three ints that extends {@link IntPairBase} with a third value.
 * <p>
 * Fields are public instead of using getters/setters.
 *
 * <h2>Thread Safety:</h2>
 * <p>
 * <strong>Not thread-safe</strong>. Use external synchronization for shared
 * access.
 */
public final class IntPairExtended extends IntPairBase {

	/**
	 * The third value in the triple.
	 */
	public int third;

}
