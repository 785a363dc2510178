package images;

import android.net.Uri;
import android.widget.ImageView;

/** Loads picker images into their views: a thumbnail in a list, or the full image on the detail page. */
public interface ImageAdapter {
    void loadImage(ImageView target, Uri loadUrl);

    void loadDetailImage(ImageView target, Uri loadUrl);
}
