// Stand-in for the image picker's item view (com.github.dhaval2404:imagepicker is not served): a tile that tells
// its listener when it is tapped.
package imagepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class PickerItemView extends FrameLayout {
    public Listener listener;

    public PickerItemView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public interface Listener {
        void onItemClicked();
    }
}
