package youtube.player;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

/** Chrome client of the player page: a blank poster instead of the default play-arrow image. */
public final class PlayerWebChromeClient extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
