package models;

/**
 * A cell of the themes grid: its preview drawable and whether it is the chosen theme.
 */
public final class ThemeItem {
    /**
     * Boxed, so it is null until a resource id is set.
     */
    public Integer imageResId;
    public boolean selected;
}
