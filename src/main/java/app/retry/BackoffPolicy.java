/*
 * Tracks consecutive request failures and decides when the next request may go out. Callers check
 * canRequest first and then pass each response code to updateBackoff; both methods lock on this
 * object.
 */
package app.retry;

import java.util.concurrent.TimeUnit;

import timing.Clock;

public final class BackoffPolicy {
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Clock clock = Clock.getInstance();

    public long retryAfter;
    public int failureCount;

    public final synchronized boolean canRequest() {
        return failureCount == 0 || clock.now() > retryAfter;
    }

    public final void updateBackoff(int responseCode) {
        // 2xx, 401 and 404 count as success and reset the failure count, so canRequest returns
        // true at once.
        boolean success = (responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404;

        synchronized (this) {
            if (success) {
                synchronized (this) {
                    failureCount = 0;
                }
            } else {
                failureCount++;

                long backoffDuration;
                synchronized (this) {
                    boolean recoverable = responseCode == 429 || (responseCode >= 500 && responseCode < 600);
                    // Any failure code other than 429 or 5xx waits a full day.
                    if (!recoverable) {
                        backoffDuration = ONE_DAY_MILLIS;
                    } else {
                        // Exponential backoff with random jitter, capped at thirty minutes
                        double exponentialBackoff = Math.pow(2, failureCount);
                        long rand = (long) (Math.random() * 1000);
                        long boundedOffset = (long) Math.min(exponentialBackoff + rand, THIRTY_MINUTES_MILLIS);
                        backoffDuration = boundedOffset;
                    }
                }

                retryAfter = clock.now() + backoffDuration;
            }
        }
    }
}
