/* Stand-in for the Google Mobile Ads reward (not served to this build). */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
