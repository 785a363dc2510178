package app.analytics;

import android.os.Bundle;

/**
 * Two forwarding entry points; AnalyticsBridge implements both and may drop either call silently.
 */
public interface AnalyticsEventListener {
  /** Forwards an event and its parameters to the measurement client. */
  void logEvent(String eventName, Bundle bundle);

  /** Forwards a value to the measurement client. */
  void setUserProperty(Object userProperty);
}
