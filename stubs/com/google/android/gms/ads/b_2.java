package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener; every event does nothing unless overridden.
 */
public abstract class b_2 {

    /** An ad was loaded. */
    public void a() {
    }

    /** The load failed with the given error code. */
    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void e() {
    }
}
