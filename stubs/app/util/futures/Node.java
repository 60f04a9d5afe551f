/*
 * Stand-in for the concurrent-futures library's internals: a link in a future's list.
 */
package app.util.futures;

public class Node {
    public volatile Thread thread;
    public volatile Node next;
}
