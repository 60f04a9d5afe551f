/*
 * Stand-in for Firebase Analytics internals (not served here): where the runtime's log lines go.
 */
package measurement;

import component.BaseComponent;

public final class ScionLogSink extends BaseComponent {
}
