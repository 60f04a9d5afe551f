/*
 * Stand-in for an outside library's internals (takes a posted result).
 */
package callbacks;

public interface ResultConsumer {
    void accept(Object result);
}
