package res;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jalroza.mypet.R;

/** The colour of a reached order step. */
public final class AppResources {
    private AppResources() {
    }

    public static int activeColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }
}
