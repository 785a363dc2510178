package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/**
 * Both LiveData start with no value, so observers receive nothing until a value is set.
 */
public final class FlagsViewModel extends androidx.lifecycle.AndroidViewModel {
    public MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    /** The notification screen's name for progressVisible: a true value (connection back) reloads the list. */
    public final MutableLiveData<Boolean> refreshNotifications = progressVisible;

    public MutableLiveData<Boolean> getIsProgressVisible() {
        return progressVisible;
    }

    public FlagsViewModel(Application application) {
        super(application);
    }
}
