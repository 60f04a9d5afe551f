/*
 * Stand-in for Firebase Crashlytics internals (not served here): its file store, under rootDir.
 */
package storage;

public final class StorageDirs {
    public Object rootDir;
}
