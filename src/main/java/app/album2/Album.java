/*
 * Immutable value holder for an album's numeric id, display name and metadata object. Equality,
 * hashing and the text form all use these three fields in the same order, so two albums are equal
 * only when the id, name and metadata all match.
 */
package app.album2;



import kotlin.jvm.internal.Intrinsics;

public final class Album {

    public final long albumId;
    public final String displayName;
    public final AlbumMetaData metaData;

    /**
     * The Kotlin parameter check throws if displayName is null. albumId and metaData are stored
     * without any check.
     */
    public Album(long albumId, String displayName, AlbumMetaData metaData) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.albumId = albumId;
        this.displayName = displayName;
        this.metaData = metaData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album)) {
            return false;
        }
        Album album = (Album) other;
        if (this.albumId != album.albumId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, album.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaData, album.metaData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (hash(albumId) * 31 + hash(displayName)) * 31 + hash(metaData). It uses the
        // same fields as equals, so albums that are equal get equal hashes.
        return this.metaData.hashCode() + (Long.hashCode(this.albumId) * 31 + this.displayName.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder d = new StringBuilder("Album(id=");
        d.append(this.albumId);
        d.append(", displayName=");
        d.append(this.displayName);
        d.append(", metaData=");
        d.append(this.metaData);
        d.append(')');
        return d.toString();
    }
}
