/*
 * Stand-in for Firebase encoders internals (not served here): writes values to writer as JSON
 * (org.json's forms; anything else as its text).
 */
package json;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public final class JsonEncodingContext {
    public final Writer writer;

    /**
     * Unlike Firebase, the encoders go unused here.
     */
    public JsonEncodingContext(Writer writer, Object encoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public void add(Object value) throws IOException {
        Object json = JSONObject.wrap(value);
        writer.write(json == null || json instanceof String ? JSONObject.quote(String.valueOf(value)) : json.toString());
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
