/*
 * Stand-in for ML Kit internals (not served here): the downloader; f holds its requests and g
 * their connections, both by the key c gives for a file and name.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public final class Sd {
    public final Map<String, Pd> f = new HashMap<>();
    public final Map<String, HttpURLConnection> g = new HashMap<>();

    public static String c(File directory, String name) {
        return new File(directory, name).getPath();
    }

    public static void j(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Drops the requests that were cancelled; no request is held here. */
    public synchronized void g() {
    }
}
