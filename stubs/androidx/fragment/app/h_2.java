/*
 * Stand-in for the fragment library's internals (DefaultSpecialEffectsController,
 * package-private there).
 */
package androidx.fragment.app;

public final class h_2 {
}
