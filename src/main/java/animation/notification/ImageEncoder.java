/*
 * Reads the image at a content Uri, re-encodes it as a JPEG at full quality and returns it as a
 * Base64 string. Any decoding failure is thrown on to the caller unchanged.
 */
package animation.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class ImageEncoder {
    public static final String encodeToBase64(Context content, Uri imageUri) {
        try {
            Bitmap bitmap;
            // Below API 28 the MediaStore loader is used. From API 28 on, ImageDecoder is used.
            if (Build.VERSION.SDK_INT < 28) {
                bitmap = MediaStore.Images.Media.getBitmap(content.getContentResolver(), imageUri);
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(content.getContentResolver(), imageUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            }
            Bitmap bitmap2 = bitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail but makes the largest output. The string grows by
            // about a third again once encoded as Base64.
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bArray = bos.toByteArray();
            // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
            String encodeToString = Base64.encodeToString(bArray, 0);
            return encodeToString;
        } catch (Throwable throwable) {
            // An IOException from decoding reaches the caller as itself, even though this method
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at run time, so it never fails. The declared
        // return type lets the caller write "throw" before the call.
        throw (T) thrown;
    }
}
