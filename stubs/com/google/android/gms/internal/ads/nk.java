/*
 * Stand-in for AdMob internals (not served here): a signal handler; with no ad service there is
 * nobody to pass an event on to.
 */
package com.google.android.gms.internal.ads;

public class nk {
    public void O0(Object event) {
    }
}
