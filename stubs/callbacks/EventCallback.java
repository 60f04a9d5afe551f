/*
 * Stand-in for an outside library's internals (an event callback of ML Kit's logging).
 */
package callbacks;

import events.Event;

public interface EventCallback {
    void onEvent(Event event);
}
