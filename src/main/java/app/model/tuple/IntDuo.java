package app.model.tuple;

import base.Tuple;

/**
 * A tuple of two integers.
 * <p>
 * <strong>Important:</strong> This class is <strong>not thread-safe</strong>.
 * External synchronization is required for concurrent access.
 */
public final class IntDuo implements Tuple {
	/**
	 * The first value in the tuple.
	 */
	public int first;

	/**
	 * The second value in the tuple.
	 */
	public int second;
}
