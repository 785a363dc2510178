/*
 * Implements PickerRepository by forwarding nearly every call to one of four sources. The image
 * store handles saved images, album-name and image loading, list updates and deletion. The
 * selection source holds the chosen images, limits, filters and styling, the album provider
 * supplies album data, and the path provider supplies the storage authority. The selection-related
 * checks isSelectable, getImageAt, isAllSelected and indexOfImage are derived from the selection's
 * lists. loadImages also caches the last Future it returned in a mutable field that persists
 * across calls.
 */
package app.picker;

import android.net.Uri;
import android.os.Build;

import java.util.List;

import images.ImageAdapter;

import java.util.concurrent.Future;

import source.AlbumProvider;
import source.ImageSelection;
import source.ImageStore;
import source.PathProvider;

public final class PickerRepositoryImpl implements PickerRepository {
    public final ImageStore imageStore;
    public final ImageSelection imageSelection;
    public final AlbumProvider albumProvider;
    public final PathProvider pathProvider;

    public PickerRepositoryImpl(ImageStore imageStore, ImageSelection imageSelection, AlbumProvider albumProvider,
            PathProvider pathProvider) {
        this.imageStore = imageStore;
        this.imageSelection = imageSelection;
        this.albumProvider = albumProvider;
        this.pathProvider = pathProvider;
    }

    @Override
    public final ImageAdapter getPickerPolicy() {
        return imageSelection.getPickerPolicy();
    }

    @Override
    public final String getAlbumName() {
        return imageSelection.getAlbumName();
    }

    @Override
    public final void addImage(Uri imageUri) {
        imageSelection.addImage(imageUri);
    }

    @Override
    public final void updateImageList(List<? extends Uri> imageList) {
        imageStore.updateImageList(imageList);
    }

    @Override
    public final List<Uri> getSelectedImages() {
        return imageSelection.getSelectedImages();
    }

    @Override
    public final int getSelectedCount() {
        return imageSelection.getSelectedCount();
    }

    @Override
    public final void removeImage(Uri imageUri) {
        imageSelection.removeImage(imageUri);
    }

    @Override
    public final List<Uri> getAllImages() {
        return imageSelection.getAllImages();
    }

    @Override
    public final boolean isCameraAllowed() {
        return imageSelection.isCameraAllowed();
    }

    @Override
    public final boolean isSelectable(Uri imageUri) {
        // Only checks whether the image is already selected. It does not consult isMaxReached, so
        // callers check the limit themselves.
        return !imageSelection.getSelectedImages().contains(imageUri);
    }

    @Override
    public final Uri getImageAt(int position) {
        // Indexes into the selection's full image list, so a position outside 0 to size - 1 fails
        // according to the List.get contract.
        return imageSelection.getAllImages().get(position);
    }

    @Override
    public final boolean isMaxReached() {
        return imageSelection.isMaxReached();
    }

    @Override
    public final boolean refreshImages() {
        // Calls refreshImages on the selection on every API level and always reports false to the
        // caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageSelection.refreshImages();
        } else {
            imageSelection.refreshImages();
        }
        return false;
    }

    @Override
    public final PickerMenuViewData getMenuViewData() {
        return imageSelection.getMenuViewData();
    }

    @Override
    public final String getFileProviderAuthority() {
        // On API level 29 (Q) and above, the scoped-storage path is used. Older devices get the
        // legacy path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? pathProvider.getScopedStoragePath()
                : pathProvider.getLegacyStoragePath();
    }

    @Override
    public final boolean isAllowMultiple() {
        return imageSelection.isAllowMultiple();
    }

    @Override
    public final String getSelectedTitle() {
        return imageSelection.getSelectedTitle();
    }

    @Override
    public final void deleteImage(Uri imageUri) {
        imageStore.deleteImage(imageUri);
    }

    @Override
    public final PickerViewData getViewData() {
        return imageSelection.getViewData();
    }

    @Override
    public final void setSelectedImages(List<? extends Uri> pickerImageList) {
        imageSelection.setSelectedImages(pickerImageList);
    }

    @Override
    public final List<Uri> getSavedImages() {
        return imageStore.getSavedImages();
    }

    @Override
    public final Future<String> loadAlbumName(long albumId) {
        return imageStore.loadAlbumName(albumId);
    }

    /**
     * Holds the Future from the last load. Only forceReload clears it, so a later call with a
     * different albumId still returns the earlier Future.
     */
    public Future<List<Uri>> cachedImages;

    @Override
    public final Future<List<Uri>> loadImages(long albumId, boolean forceReload) {
        if (forceReload) {
            cachedImages = null;
        }
        Future<List<Uri>> images = cachedImages;
        // A load happens only when nothing is cached, and it uses the selection's current filter
        // and order. A change to either takes effect only after a forced reload.
        if (images == null) {
            images = imageStore.loadImages(
                albumId,
                imageSelection.getImageFilter(),
                imageSelection.getImageOrder()
            );
            cachedImages = images;
        }
        return images;
    }

    @Override
    public final boolean isAllSelected() {
        // Compares for exact equality. For example, with maxCount 5, five selected images give
        // true, while four give false.
        return imageSelection.getMaxCount() == imageSelection.getSelectedImages().size();
    }

    @Override
    public final int indexOfImage(Uri targetUri) {
        // Follows List.indexOf, so an image that is not selected yields -1.
        return getSelectedImages().indexOf(targetUri);
    }

    @Override
    public final AlbumData getAlbumData() {
        return albumProvider.getAlbumData();
    }
}
