/*
 * Stand-in for the concurrent-futures library's internals: a thread waiting on a future.
 */
package app.util.futures;

public final class Waiter extends Node {
}
