package app.model.tuple;

import base.Tuple;

/**
 * A tuple of three ints.
 * <p>
 * This class uses public fields instead of getters/setters.
 */
public final class IntTriple implements Tuple {

	/**
	 * The first value in the triple.
	 */
	public int first;

	/**
	 * The second value in the triple.
	 */
	public int second;

	/**
	 * The third value in the triple.
	 */
	public int third;
}
