/*
 * Stand-in for androidx internals (a Handler callback kept for its owner): handles no message
 * itself, so the Handler's own handling runs.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

public final class DelegatingCallback implements Handler.Callback {
    public DelegatingCallback(int kind, Object owner) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
