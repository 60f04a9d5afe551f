/*
 * Stand-in for Firebase Analytics internals (not served here): a part of the runtime (scion).
 */
package component;

public class BaseComponent {
    public Object scion;
}
