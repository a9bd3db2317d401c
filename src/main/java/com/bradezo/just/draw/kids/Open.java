package com.bradezo.just.draw.kids;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * State shared by the screens: the loaded interstitial, the log tag, and which drawing screen the
 * picker hands a picture to (2 is Main2, any other value Main).
 */
public class Open {
    public static InterstitialAd interstitialAd;
    public static String logTag = "JustDrawKids";
    public static int adStyle;
}
