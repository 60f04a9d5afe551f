/*
 * Stand-in for ML Kit internals (not served here): the kind of a logged option.
 */
package shared;

public enum OptionKind {
    CUSTOM
}
