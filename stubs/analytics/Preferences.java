/*
 * Stand-in for Firebase Analytics internals (not served here): the runtime's stored values.
 */
package analytics;

import java.util.concurrent.atomic.AtomicLong;

import measurement.ConsentSettings;

public final class Preferences {
    public final AtomicLong lastUploadSuccess = new AtomicLong();
    public final AtomicLong lastUploadFailure = new AtomicLong();
    public final AtomicLong lastBackoff = new AtomicLong();
    public final Entry appInstanceId = new Entry();
    public ConsentSettings consent = new ConsentSettings(null);

    public ConsentSettings getConsent() {
        return consent;
    }

    /** One stored text value; nothing is kept here. */
    public static final class Entry {
        public void put(String value) {
        }
    }
}
