/*
 * Stand-in for Firebase Analytics internals (not served here): the measurement runtime and its
 * logger.
 */
package measurement;

public final class Scion {
    public final Logger logger = new Logger();

    public static void requireReady(Logger logger) {
        MeasurementEngine.requireInitialized(logger);
    }
}
