package source;

/** Where the picker's camera pictures are stored: scoped storage (API 29+) or the legacy path. */
public interface PathProvider {

    String getScopedStoragePath();

    String getLegacyStoragePath();
}
