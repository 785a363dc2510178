package app.model.tuple;

import base.Tuple;

/**
 * A base tuple of two ints, extended by {@link IntPairExtended}.
 * <p>
 * This class uses public fields instead of getters/setters.
 *
 * <h2>Thread Safety:</h2>
 * <p>
 * <strong>Not thread-safe</strong>. Use external synchronization for
 * concurrent access.
 */
public class IntPairBase implements Tuple {

	/**
	 * The first value in this pair.
	 */
	public int first;

	/**
	 * The second value in this pair.
	 */
	public int second;
}
