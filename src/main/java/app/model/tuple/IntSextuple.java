package app.model.tuple;

/**
 * A tuple of six ints; the first two are inherited from {@link IntPair}.
 * <p>
 * This class uses <strong>public fields</strong> instead of getters/setters.
 *
 * <h2>Thread Safety:</h2>
 * <p>
 * This class is <strong>not thread-safe</strong>. External synchronization is
 * required for concurrent access.
 */
public final class IntSextuple extends IntPair {
	/**
	 * The third value in the sextuple.
	 */
	public int third;
	/**
	 * The fourth value in the sextuple.
	 */
	public int fourth;
	/**
	 * The fifth value in the sextuple.
	 */
	public int fifth;
	/**
	 * The sixth value in the sextuple.
	 */
	public int sixth;

}
