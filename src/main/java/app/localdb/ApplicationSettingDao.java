/*
 * Declares Room access to the stored ApplicationSetting: an observable read, a suspending insert
 * and a suspending delete of all rows. get() only forwards to getApplicationSetting().
 */
package app.localdb;

import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.response.ApplicationSetting;


import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ApplicationSettingDao {

    LiveData<ApplicationSetting> getApplicationSetting();

    default LiveData<ApplicationSetting> get() {
        return getApplicationSetting();
    }

    Object insertApplicationSetting(ApplicationSetting applicationSetting, Continuation<? super Unit> continuation);

    Object deleteApplicationSetting(Continuation<? super Unit> continuation);
}
