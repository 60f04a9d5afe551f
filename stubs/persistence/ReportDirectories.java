/*
 * Stand-in for Firebase Crashlytics internals (not served here): the report directories.
 */
package persistence;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReportDirectories {
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    /** The files as a list; a missing listing (null) is an empty one. */
    public static List asList(Object[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
