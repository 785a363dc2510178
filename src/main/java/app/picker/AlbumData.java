/*
 * Immutable value describing one album: its numeric ID, its display name and its position. equals
 * and hashCode use all three fields.
 */
package app.picker;

import java.util.Objects;

public final class AlbumData {
    public final long albumId;
    public final String albumName;
    public final int albumPosition;

    public AlbumData(long albumId, String albumName, int albumPosition) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumPosition = albumPosition;
    }

    @Override
    public final int hashCode() {
        // Computes ((hash(albumId) * 31 + hash(albumName)) * 31) + albumPosition. Because it uses
        // the same three fields that equals compares, equal albums always get equal hashes.
        int result = Long.hashCode(albumId) * 31;
        result = (result + albumName.hashCode()) * 31;
        return Integer.hashCode(albumPosition) + result;
    }

    @Override
    public final String toString() {
        return "AlbumData(albumId=" + albumId + ", albumName=" + albumName
                + ", albumPosition=" + albumPosition + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumData)) {
            return false;
        }
        AlbumData other = (AlbumData) o;
        if (albumId != other.albumId) {
            return false;
        }
        if (!Objects.equals(albumName, other.albumName)) {
            return false;
        }
        return albumPosition == other.albumPosition;
    }
}
