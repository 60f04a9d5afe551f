/*
 * Stand-in for Firebase Analytics internals (not served here): event names, their mapping and
 * how they appear in the log (as they are).
 */
package analytics;

public final class EventNames {
    public static String[] sourceNames = {};
    public static String[] targetNames = {};

    /** The target name at the index of name in sources, or null when it is not there. */
    public static String mapName(String name, String[] sources, String[] targets) {
        for (int i = 0; i < Math.min(sources.length, targets.length); i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }

    public String format(String name) {
        return name;
    }

    public String formatParam(String name) {
        return name;
    }
}
