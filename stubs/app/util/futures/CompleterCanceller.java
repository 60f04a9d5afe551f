/*
 * Stand-in for the concurrent-futures library's internals: what a completer tells when it is
 * dropped unhandled.
 */
package app.util.futures;

public interface CompleterCanceller {
    void complete(Object result);
}
