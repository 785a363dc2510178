package app.model.tuple;

import base.Tuple;

/**
 * A tuple of two ints, extended by {@link IntQuad} and {@link IntSextuple}.
 * <p>
 * This class uses public fields instead of getters/setters.
 */
public class IntPair implements Tuple {
	/**
	 * The first value in this pair.
	 */
	public int first;

	/**
	 * The second value in this pair.
	 */
	public int second;
}
