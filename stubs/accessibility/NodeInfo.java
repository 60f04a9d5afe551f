/*
 * Stand-in for androidx core internals (AccessibilityNodeInfoCompat).
 */
package accessibility;

public final class NodeInfo {
}
