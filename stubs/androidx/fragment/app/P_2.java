/*
 * Stand-in for the fragment library's internals (SpecialEffectsController.Operation,
 * package-private there): an operation on fragment c, which leaves its view with visibility a.
 */
package androidx.fragment.app;

public final class P_2 {
    public int a;
    public Fragment c;
}
