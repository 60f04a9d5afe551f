/*
 * Stand-in for Microsoft Clarity internals (not served here): a recorded event.
 */
package events;

public final class EventPayload {
}
