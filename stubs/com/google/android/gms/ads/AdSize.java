/* Stand-in for the Google Mobile Ads banner size (not served to this build). */
package com.google.android.gms.ads;

public class AdSize {

    /** The standard 320 x 50 dp banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
