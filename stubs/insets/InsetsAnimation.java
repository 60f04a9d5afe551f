/*
 * Stand-in for androidx core internals (WindowInsetsAnimationCompat).
 */
package insets;

public final class InsetsAnimation {
}
