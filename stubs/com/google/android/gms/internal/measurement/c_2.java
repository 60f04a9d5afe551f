/*
 * Stand-in for Firebase Analytics internals (not served here): the event rules' work on one event:
 * a as it came, b as edited, c the events they created.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class c_2 {
    public b_2 a;
    public b_2 b;
    public final ArrayList c = new ArrayList();
}
