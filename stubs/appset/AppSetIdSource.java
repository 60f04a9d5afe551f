/*
 * Stand-in for Google Play services' app set ID (not served here): without Play services a
 * request fails.
 */
package appset;

import support.TaskResults;

public final class AppSetIdSource {
    public Object request() {
        return TaskResults.forException(new Exception("App set ID is not available here."));
    }
}
