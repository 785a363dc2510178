package app.model.tuple;

import base.Tuple;

/**
 * A {@link Tuple} of one primitive.
 * Please note this is <em><b>mutable</b></em> variable.
 */
public final class IntValue implements Tuple {

	/**
	 * The held value.
	 */
	public int value;
}
