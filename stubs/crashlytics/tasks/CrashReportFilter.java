/*
 * Stand-in for Firebase Crashlytics internals (not served here): picks the crash marker files;
 * no crash marker files are written here, so it picks none.
 */
package crashlytics.tasks;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
