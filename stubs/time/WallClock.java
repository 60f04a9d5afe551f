/*
 * Stand-in for Google Play services internals (not served here): the wall clock.
 */
package time;

public final class WallClock {
}
