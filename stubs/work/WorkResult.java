/*
 * Stand-in for WorkManager internals: the result a worker returns.
 */
package work;

public final class WorkResult {
}
