package app.album;

import app.album2.Album;

/** Told which album of the album list was tapped. */
public interface AlbumClickListener {
    void onAlbumClick(int position, Album album);
}
