/*
 * Stand-in for Firebase's app initialisation (not served here): nothing to connect to.
 */
package startup;

import android.content.Context;

public final class FirebaseInitializer {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
