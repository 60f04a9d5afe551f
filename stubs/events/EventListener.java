/*
 * Stand-in for Firebase Analytics internals (not served here): listens to logged events.
 */
package events;

public interface EventListener {
}
