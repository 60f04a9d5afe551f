/*
 * Stand-in for an outside library's internals (an event of ML Kit's logging).
 */
package events;

public final class Event {
}
