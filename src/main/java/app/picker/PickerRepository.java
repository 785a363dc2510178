/*
 * Declares the picker's data contract: selection state, the image list, view and menu styling,
 * album details, the storage authority, and asynchronous loads that return Futures.
 * PickerRepositoryImpl implements it by delegating to an image store, a selection source, an album
 * provider and a path provider.
 */
package app.picker;

import android.net.Uri;

import java.util.List;

import images.ImageAdapter;

import java.util.concurrent.Future;

public interface PickerRepository {

    // 이미지 정책
    ImageAdapter getPickerPolicy();

    void addImage(Uri imageUri);

    void removeImage(Uri imageUri);

    boolean isMaxReached();

    boolean isSelectable(Uri imageUri);

    List<Uri> getSelectedImages();

    int getSelectedCount();

    void updateImageList(List<? extends Uri> imageList);

    List<Uri> getAllImages();

    Uri getImageAt(int position);

    boolean refreshImages();

    PickerViewData getViewData();

    PickerMenuViewData getMenuViewData();

    String getAlbumName();

    void setSelectedImages(List<? extends Uri> pickerImageList);

    boolean isCameraAllowed();

    void deleteImage(Uri imageUri);

    List<Uri> getSavedImages();

    Future<String> loadAlbumName(long albumId);

    /**
     * When forceReload is true, any previously cached result is discarded before loading.
     */
    Future<List<Uri>> loadImages(long albumId, boolean forceReload);

    String getFileProviderAuthority();

    int indexOfImage(Uri targetUri);

    AlbumData getAlbumData();

    String getSelectedTitle();

    boolean isAllowMultiple();

    boolean isAllSelected();
}
