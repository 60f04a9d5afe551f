/*
 * Stand-in for androidx core internals (the LocaleListCompat implementation).
 */
package i18n;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList locales;

    public LocaleListHolder(LocaleList locales) {
        this.locales = locales;
    }
}
