package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The process start (J1.1): ITApplication opens the shared database once and schedules the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void start_opensSharedDatabaseAndSchedulesTokenRefresh() throws Exception {
        ITApplication app = (ITApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.buyerDatabase);
        assertSame(BuyerDatabase.instance, app.buyerDatabase);
        assertEquals("localBuyer", app.buyerDatabase.getOpenHelper().getDatabaseName());

        List<WorkInfo> refresh = WorkManager.getInstance(app).getWorkInfosForUniqueWork("refreshToken").get(10, TimeUnit.SECONDS);
        assertEquals(1, refresh.size());
        assertTrue(refresh.get(0).getTags().contains(com.jalroza.centrailized.service.MyWorker.class.getName()));
    }
}
