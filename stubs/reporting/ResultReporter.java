/*
 * Stand-in for ML Kit internals (not served here): reports results through its logging context.
 */
package reporting;

import inklog.ModelEventLogger;

public final class ResultReporter {
    public ModelEventLogger context;
}
