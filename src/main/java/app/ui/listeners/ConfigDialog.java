/*
 * Builds a dialog by handing the config's theme id and options to the base dialog constructor.
 */
package app.ui.listeners;

import android.content.Context;

import app.listeners.BaseConfigDialog;
import config.DialogConfig;

public final class ConfigDialog extends BaseConfigDialog {
    public ConfigDialog(Context context, DialogConfig config) {
        super(context, config.themeId, config.options);
    }
}
