/*
 * Stand-in for an outside library's internals (ML Kit's model metadata, WorkManager's runtime
 * extras): status and details of what it describes.
 */
package data;

public final class Payload {
    public Object status;
    public Object details;
}
