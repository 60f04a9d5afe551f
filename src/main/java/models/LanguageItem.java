package models;

/**
 * A row of the language list: its label, its model tag, and whether that model is downloaded and
 * selected. Rows sort by label.
 */
public final class LanguageItem implements Comparable<LanguageItem> {
    public final String name;
    public final String languageCode;
    public boolean downloaded;
    public boolean selected;

    public LanguageItem(String name, String languageCode, boolean downloaded, boolean selected) {
        this.name = name;
        this.languageCode = languageCode;
        this.downloaded = downloaded;
        this.selected = selected;
    }

    /**
     * Ordering uses only name, case-sensitively. Rows with equal names compare as 0 even if their
     * languageCode differs.
     */
    @Override
    public int compareTo(LanguageItem other) {
        return name.compareTo(other.name);
    }
}
