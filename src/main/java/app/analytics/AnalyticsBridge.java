/*
 * Forwards events and user-property values to the n1_2 client held in measurement.t, wrapping each
 * in g1 or d1_2 and passing it to that client's b method. Both paths stop early when a8.a_2.a() is
 * false. Events also stop when their name is in a8.a_2.a, or when the bundle holds any key from
 * a8.a_2.c.
 */
package app.analytics;

import android.os.Bundle;

import b6.d1_2;
import b6.g1;
import b6.n1_2;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements AnalyticsEventListener {

  public static volatile AnalyticsBridge instance;

  public final s8.c_2 measurement;

  public AnalyticsBridge(s8.c_2 measurement) {
    Objects.requireNonNull(measurement, "null reference");
    this.measurement = measurement;
    new ConcurrentHashMap<>();
  }

  @Override
  public final void logEvent(String eventName, Bundle bundle) {
    if (!a8.a_2.a()) {
      return;
    }
    // Blocked events and events carrying a reserved parameter are not forwarded.
    if (a8.a_2.a.contains(eventName)) {
      return;
    }
    for (String key : a8.a_2.c) {
      if (bundle.containsKey(key)) {
        return;
      }
    }
    if ("_cmp".equals(eventName)) {
      if (!a8.a_2.a()) {
        return;
      }
      for (String key : a8.a_2.c) {
        if (bundle.containsKey(key)) {
          return;
        }
      }
      // The caller's bundle is changed in place, so it keeps the added "_cis" entry after this
      // call returns.
      bundle.putString("_cis", "fcm_integration");
    }

    n1_2 client = (n1_2) measurement.t;
    Objects.requireNonNull(client);
    client.b(new g1(client, "fcm", eventName, bundle));
  }

  @Override
  public final void setUserProperty(Object userProperty) {
    if (!a8.a_2.a()) {
      return;
    }
    n1_2 client = (n1_2) measurement.t;
    Objects.requireNonNull(client);
    client.b(new d1_2(client, userProperty));
  }
}
