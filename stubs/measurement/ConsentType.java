/*
 * Stand-in for Firebase Analytics internals (not served here): a kind of consent.
 */
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
