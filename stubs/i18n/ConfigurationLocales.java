/*
 * Stand-in for androidx core internals (ConfigurationCompat): the locales of a configuration.
 */
package i18n;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
