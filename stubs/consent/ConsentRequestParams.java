/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): request parameters.
 */
package consent;

public final class ConsentRequestParams {
}
