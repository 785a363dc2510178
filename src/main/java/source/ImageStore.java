package source;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.Future;

/**
 * The picker's stored media: the image list of the device, images saved by the picker, and the
 * asynchronous loads of an album's images and name.
 */
public interface ImageStore {

    void updateImageList(List<? extends Uri> imageList);

    void deleteImage(Uri imageUri);

    List<Uri> getSavedImages();

    Future<String> loadAlbumName(long albumId);

    /**
     * Images of the album, leaving out the MIME types in exceptMimeTypes, sorted by sortOrder.
     */
    Future<List<Uri>> loadImages(long albumId, List<String> exceptMimeTypes, String sortOrder);
}
