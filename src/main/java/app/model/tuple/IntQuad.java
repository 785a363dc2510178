package app.model.tuple;

/**
 * A tuple of four ints; the first two are inherited from {@link IntPair}.
 *
 * <p> This class uses public fields instead of getters/setters.
 *
 * <h2>Thread Safety:</h2>
 * <p>
 * <strong>Not thread-safe</strong>. Use external synchronization for
 * concurrent access.
 */
public final class IntQuad extends IntPair {
	/**
	 * The third value in this quad.
	 */
	public int third;
	/**
	 * The fourth value in this quad.
	 */
	public int fourth;

}
