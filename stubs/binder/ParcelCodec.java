/*
 * Stand-in for Google Play services internals (not served here): parcel helpers.
 */
package binder;

public final class ParcelCodec {
    public static int marker;
}
