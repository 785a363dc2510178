package app.localdb;

import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.response.ApplicationSetting;


import coroutines.d_2;
import kotlin.Unit;

/**
 * Access to the ApplicationSetting table. The query result is observed as LiveData.
 */
public interface ApplicationSettingDao {

    LiveData<ApplicationSetting> getApplicationSetting();

    Object insertApplicationSetting(ApplicationSetting applicationSetting, d_2<? super Unit> continuation);

    Object deleteApplicationSetting(d_2<? super Unit> continuation);
}
