/*
 * Stand-in for androidx core internals (LocaleListCompat).
 */
package i18n;

public final class LocaleListWrapper {
    public final LocaleListHolder impl;

    public LocaleListWrapper(LocaleListHolder impl) {
        this.impl = impl;
    }

    public int size() {
        return impl.locales.size();
    }
}
