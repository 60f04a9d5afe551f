/*
 * Stand-in for Google Play services internals (not served here): a client of a Play services
 * service. There is no Play services here, so no service is ever bound.
 */
package gmsclient;

import java.util.HashSet;
import java.util.Set;

public class BaseClient {
    public ConnectionFailedListener failedListener;
    public Set scopes = new HashSet();
    public Object service;

    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    public Set getServiceScopes() {
        return scopes;
    }

    public Object getService() {
        return service;
    }
}
