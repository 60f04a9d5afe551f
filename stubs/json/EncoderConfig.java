/*
 * Stand-in for Firebase encoders internals (not served here): how values are encoded as JSON.
 */
package json;

public final class EncoderConfig {
    public Object encoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
