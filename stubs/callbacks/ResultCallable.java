/*
 * Stand-in for an outside library's internals (a callable whose result is posted back).
 */
package callbacks;

public interface ResultCallable {
    Object call() throws Exception;
}
