// Stand-in for FishBun's detail-screen presenter (com.sangcomz:fishbun is not served): the picked-image selection
// that the detail screen's count button toggles, and the screen it reports to.
package imagedetail;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailPresenter {
    public final Model model;
    public final View view;

    public ImageDetailPresenter(Model model, View view) {
        this.model = model;
        this.view = view;
    }

    /** Shows on the count button whether the image is picked, and its place in the selection. */
    public void onSelectionChanged(Uri uri) {
        view.showSelection(model.isSelected(uri) ? model.selected.indexOf(uri) + 1 : 0);
    }

    public interface View {
        void showLimitReached(int maxCount);

        void finishSelection();

        /** 0: not picked; otherwise the image's number in the selection. */
        void showSelection(int number);
    }

    public static class Model {
        public final List<Uri> images;
        public final ArrayList<Uri> selected = new ArrayList<>();
        public final int maxCount;
        public final boolean finishWhenFull;

        public Model(List<Uri> images, int maxCount, boolean finishWhenFull) {
            this.images = images == null ? new ArrayList<>() : images;
            this.maxCount = maxCount;
            this.finishWhenFull = finishWhenFull;
        }

        public Uri getImageUri(int position) {
            return position >= 0 && position < images.size() ? images.get(position) : null;
        }

        public boolean isSelected(Uri uri) {
            return selected.contains(uri);
        }

        public void select(Uri uri) {
            selected.add(uri);
        }

        public void unselect(Uri uri) {
            selected.remove(uri);
        }

        public boolean isLimitReached() {
            return selected.size() >= maxCount;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public boolean isSelectionComplete() {
            return finishWhenFull && selected.size() == maxCount;
        }
    }
}
