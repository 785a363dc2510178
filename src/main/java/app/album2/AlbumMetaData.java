/*
 * Value holder for an album's item count and thumbnail path, with field-by-field equality, hash
 * and text form.
 */
package app.album2;


import kotlin.jvm.internal.Intrinsics;


public final class AlbumMetaData {
    public final int count;
    public final String thumbnailPath;

    public AlbumMetaData(int count, String thumbnailPath) {
        this.count = count;
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumMetaData)) {
            return false;
        }
        AlbumMetaData albumMetaData = (AlbumMetaData) other;
        if (this.count != albumMetaData.count) {
            return false;
        }
        // This path comparison is null-safe, so two null paths count as equal.
        if (!Intrinsics.areEqual(this.thumbnailPath, albumMetaData.thumbnailPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is count * 31 + hash(thumbnailPath). For example, a count of 2 contributes 62,
        // and the path's string hash is added to that.
        return this.thumbnailPath.hashCode() + Integer.hashCode(this.count) * 31;
    }

    @Override
    public String toString() {
        StringBuilder d = new StringBuilder("AlbumMetaData(count=");
        d.append(this.count);
        d.append(", thumbnailPath=");
        return d.append(this.thumbnailPath).append(')').toString();
    }
}
