/*
 * Implements ServiceInterface by turning each call into a task that runs on the shared
 * TaskExecutor. Calls that return nothing only submit a task. Calls that return a value create a
 * ResultWaiter, hand it to the task and then wait on it with a timeout chosen per call. When
 * unwrap yields null, they substitute a fallback: a random id, a limit of 25, an empty list or an
 * empty map. Several methods share one task class and differ only in the trailing int code they
 * pass.
 */
package app.remote.bridge;

import android.os.BaseBundle;
import android.os.Bundle;

import api.ServiceInterface;

import tasks.ActionTask;
import tasks.EventLogTask;
import tasks.EventTask;
import tasks.IntQueryTask;
import tasks.ListTask;
import tasks.PropertyQueryTask;
import tasks.QueryTask;
import tasks.ResultWaiter;
import tasks.SimpleTask;
import tasks.TaskExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RemoteClient
  implements ServiceInterface {

    /**
     * Receives every task and also holds idCounter, which generateId advances on its fallback
     * path.
     */
    public final TaskExecutor service;

    // **
    // Message actions
    // **

    @Override
  public void logEvent(String origin, String name, Bundle event) {
      service.execute(new EventLogTask(service, origin, name, event));
  }

    // **
    // Tag
    // **

    @Override
  public String getCurrentTag() {
    ResultWaiter waiter = new ResultWaiter();
    service.execute(new QueryTask(service, waiter, 0));
    // This wait uses the shortest timeout in the class, 50, against 500 for the other string
    // getters.
    return waiter.waitForString(50L);
  }

    // **
    // Defaults
    // **

    @Override
  public void setDefaults(Bundle defaults) {
      service.execute(new SimpleTask(service, defaults, 0));
  }

    public RemoteClient(TaskExecutor service) {
    this.service = service;
  }

    // **
    // String getters
    // **

    @Override
    public String getScreenName() {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new ActionTask(service, waiter, 2));
        return waiter.waitForString(500L);
    }

    @Override
    public String getAppId() {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new QueryTask(service, waiter, 1));
        return waiter.waitForString(500L);
    }

    @Override
    public String getAppInstanceId() {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new ActionTask(service, waiter, 0));
        return waiter.waitForString(500L);
    }

    @Override
    public long generateId() {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new ActionTask(service, waiter, 1));
        // When this yields null, the return below adds the pre-incremented idCounter to a random
        // long seeded from nanoTime XOR currentTimeMillis. Each fallback advances the counter by
        // one, and the sum wraps around if it overflows.
        Long id = ResultWaiter.unwrap(waiter.waitForBundle(500L), Long.class);
        // no answer in time: fall back to a random id
        return id == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++service.idCounter
                : id.longValue();
    }

    @Override
    public int getMaxLimit(String origin) {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new IntQueryTask(service, origin, waiter));
        // This query has the longest wait in the class, 10000, and a null result falls back to 25.
        Integer limit = ResultWaiter.unwrap(waiter.waitForBundle(10000L), Integer.class);
        return limit == null ? 25 : limit.intValue();
    }

    @Override
    public void putEvent(String name, String origin, Bundle event) {
        service.execute(new EventTask(service, name, origin, event));
    }

    @Override
    public List<Bundle> getEvents(String origin, String name) {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new ListTask(service, origin, name, waiter));
        // The list is unwrapped as a raw List, and a null result becomes an immutable empty list.
        List<Bundle> events = ResultWaiter.unwrap(waiter.waitForBundle(5000L), List.class);
        return events == null ? Collections.emptyList() : events;
    }

    @Override
    public Map<String, Object> getUserProperties(String origin, String name, boolean internal) {
        ResultWaiter waiter = new ResultWaiter();
        service.execute(new PropertyQueryTask(service, origin, name, internal, waiter));
        BaseBundle bundle = waiter.waitForBundle(5000L);
        Map<String, Object> properties;
        // A missing or empty bundle yields an immutable empty map rather than null.
        if (bundle != null && bundle.size() != 0) {
            HashMap<String, Object> values = new HashMap<>(bundle.size());
            properties = values;
            // only Double, Long and String values are kept
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Any other type, such as Integer or Boolean, is dropped, so a bundle holding
                // a=1.5 and b=true returns only a.
                if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                    continue;
                }
                values.put(key, value);
            }
        } else {
            properties = Collections.emptyMap();
        }
        return properties;
    }

    @Override
    public void setUserId(String name) {
        // Reuses ActionTask with code 3, passing a name instead of a waiter, so no result is
        // awaited.
        service.execute(new ActionTask(service, name, 3));
    }

    @Override
    public void removeUserProperty(String name) {
        service.execute(new SimpleTask(service, name, 1));
    }
}
