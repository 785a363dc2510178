package config;

/**
 * The look of a config dialog: its theme and its option flags.
 */
public final class DialogConfig {
    public final int themeId;
    public final int options;

    public DialogConfig(int themeId, int options) {
        this.themeId = themeId;
        this.options = options;
    }
}
