/*
 * Stand-in for Firebase Crashlytics internals (not served here): picks the crash marker files,
 * whose names start with prefix.
 */
package crashlytics.tasks;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFilter implements FilenameFilter {
    public String prefix = ".ae";

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
