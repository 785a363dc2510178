/*
 * Shared singleton h8.b_2 whose callback throws NullPointerException on every call, whether or not
 * event is null.
 */
package app.analytics;

import java.util.Objects;

public final class NullCallbackHandler implements h8.b_2 {

  public static final NullCallbackHandler INSTANCE = new NullCallbackHandler();

  @Override
  public final void a(h8.a_2 event) {
    Objects.requireNonNull(event);
    // Unconditionally throws a NullPointerException.
    throw null;
  }
}
