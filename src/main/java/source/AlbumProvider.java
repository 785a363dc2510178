package source;

import app.picker.AlbumData;

/** The album the picker was opened with. */
public interface AlbumProvider {

    AlbumData getAlbumData();
}
