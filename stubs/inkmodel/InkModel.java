/*
 * Stand-in for ML Kit digital ink recognition (not served here): the downloadable recognition
 * model of one language entry.
 */
package inkmodel;

import identifiers.LanguageEntry;

public final class InkModel {
    /** The kind of model: digital ink. */
    public static final int kind = 1;
    public final LanguageEntry identifier;

    public InkModel(LanguageEntry identifier) {
        this.identifier = identifier;
    }
}
