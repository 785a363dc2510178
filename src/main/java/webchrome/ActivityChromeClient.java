package webchrome;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalroza.centrailized.ui.webview.WebViewActivity;

/**
 * The web-view screen's chrome client: a page's file input opens the system picker with request
 * code 1, and WebViewActivity.onActivityResult hands the chosen file back through filePathCallback.
 */
public final class ActivityChromeClient extends WebChromeClient {
    private final WebViewActivity activity;

    public ActivityChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = callback;
        activity.cameraPhotoPath = null;
        try {
            activity.startActivityForResult(params.createIntent(), 1);
        } catch (ActivityNotFoundException e) {
            activity.filePathCallback = null;
            return false;
        }
        return true;
    }
}
