/*
 * Constructor takes a home binding and a context but stores or uses neither.
 */
package app.cart3;

import android.content.Context;

import app.binding.HomeBinding;

public final class CartSession {

  public CartSession(HomeBinding binding, Context context) {

  }
}
