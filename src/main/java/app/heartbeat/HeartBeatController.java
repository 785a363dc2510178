/*
 * Reports one of four heartbeat codes for a caller's key by checking whether that key and a shared
 * "fire-global" key have each been seen yet on the current day. The constructor wraps a provider
 * that builds a HeartBeatStorage from the captured context. Each getHeartBeatCode call reads
 * through that wrapper, and each check also records the day as seen.
 */
package app.heartbeat;

import android.content.Context;

import components.LazyInstance;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import providers.InstanceProvider;

// Implementation of the Heart Beat service
public final class HeartBeatController implements HeartBeatService {
    /**
     * Not returned by getHeartBeatCode, which yields only 1 to 4.
     */
    public static final int DEFAULT_CODE = 0;
    public InstanceProvider<HeartBeatStorage> heartBeatProvider;

    public HeartBeatController(final Context context) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L,
                    TimeUnit.SECONDS, new LinkedBlockingQueue(),
                    HeartBeatThreadFactory.INSTANCE);

        LazyInstance heartBeatProviderWrapper;
        heartBeatProviderWrapper = new LazyInstance<>(new InstanceProvider() {
            @Override
            public final Object get() {
                return new HeartBeatStorage(context);
            }
        });

        this.heartBeatProvider = heartBeatProviderWrapper;
    }

    @Override
    public final int getHeartBeatCode(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (((HeartBeatStorage) this.heartBeatProvider.get()).recordIfNewDay(str, currentTimeMillis)) {
            boolean z;
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.heartBeatProvider.get();
            // Locks the same storage monitor that recordIfNewDay's synchronized modifier uses.
            synchronized (heartBeatStorage) {
                z = heartBeatStorage.recordIfNewDay("fire-global", currentTimeMillis);
            }
            return z ? 4 : 2;
        }
        boolean z2;
        HeartBeatStorage heartBeatStorage2 = (HeartBeatStorage) this.heartBeatProvider.get();
        synchronized (heartBeatStorage2) {
            z2 = heartBeatStorage2.recordIfNewDay("fire-global", currentTimeMillis);
        }
        return z2 ? 3 : 1;
    }
}
