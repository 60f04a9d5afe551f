/*
 * Stand-in for Firebase Analytics internals (not served here): the job helper of service.
 */
package service;

public final class JobHelper {
    public Object service;
}
