package source;

import android.net.Uri;

import java.util.List;

import app.picker.PickerMenuViewData;
import app.picker.PickerViewData;
import images.ImageAdapter;

/** The picker's selection state and settings: chosen images, limits, styling and query options. */
public interface ImageSelection {

    ImageAdapter getPickerPolicy();

    String getAlbumName();

    void addImage(Uri imageUri);

    void removeImage(Uri imageUri);

    List<Uri> getSelectedImages();

    int getSelectedCount();

    void setSelectedImages(List<? extends Uri> pickerImageList);

    List<Uri> getAllImages();

    boolean isCameraAllowed();

    boolean isMaxReached();

    void refreshImages();

    boolean isAllowMultiple();

    int getMaxCount();

    String getSelectedTitle();

    PickerViewData getViewData();

    PickerMenuViewData getMenuViewData();

    /** MIME types left out of the image list. */
    List<String> getImageFilter();

    /** Sort order of the image query. */
    String getImageOrder();
}
