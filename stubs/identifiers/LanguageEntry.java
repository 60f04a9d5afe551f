/*
 * Stand-in for ML Kit digital ink recognition (not served here): the identifier of a recognition
 * model. registry holds every model there is, by tag: Malayalam, English and the autodraw, emoji
 * and shapes recognisers.
 */
package identifiers;

import errors.ModelException;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class LanguageEntry {
    public static final LinkedHashMap<String, LanguageEntry> registry = new LinkedHashMap<>();
    public final String tag;
    public final LocaleInfo locale;

    static {
        // Only these five tags are known here, unlike ML Kit, which has far more models.
        for (String tag : new String[] {"ml", "en", "zxx-Zsym-x-autodraw", "zxx-Zsye-x-emoji", "zxx-Zsym-x-shapes"}) {
            Locale parsed = Locale.forLanguageTag(tag);
            registry.put(tag, new LanguageEntry(tag, new LocaleInfo(parsed.getLanguage(),
                    parsed.getCountry().isEmpty() ? null : parsed.getCountry(), parsed.getScript().isEmpty() ? null : parsed.getScript())));
        }
    }

    public LanguageEntry(String tag, LocaleInfo locale) {
        this.tag = tag;
        this.locale = locale;
    }

    /** The entry for a tag, or null when no model has it; a tag that is not well formed throws. */
    public static LanguageEntry fromTag(String tag) throws ModelException {
        if (Locale.forLanguageTag(tag).getLanguage().isEmpty()) {
            throw new ModelException("Invalid language tag: " + tag);
        }
        return registry.get(tag);
    }
}
