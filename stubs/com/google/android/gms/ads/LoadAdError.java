/* Stand-in for the Google Mobile Ads load error (not served to this build). */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** What every load answers here: there is no ad server to fill it. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: no ad server here", "stubs");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
