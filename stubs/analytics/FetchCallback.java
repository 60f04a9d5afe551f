/*
 * Stand-in for Firebase Analytics internals (not served here): told the outcome of a fetch.
 */
package analytics;

import measurement.UploadCallback;

public interface FetchCallback extends UploadCallback {
}
