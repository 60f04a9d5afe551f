/*
 * Stand-in for Firebase Crashlytics internals (not served here): stored reports.
 */
package persistence;

import java.io.File;
import java.util.List;

public final class ReportPersistence {
    public ReportDirectories directories;

    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
