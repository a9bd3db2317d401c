/*
 * Decides whether an ad of a given width in density-independent pixels fits across the current
 * screen.
 */
package com.bradezo.just.draw.kids.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class AdProvider {

	// Ad constants
	public static final int IAB_LEADERBOARD_HEIGHT = 90;
	public static final int IAB_LEADERBOARD_WIDTH = 728;


    public static final int MED_BANNER_HEIGHT = 60;
	public static final int MED_BANNER_WIDTH = 480;

	public static final int BANNER_AD_HEIGHT = 50;
	public static final int BANNER_AD_WIDTH = 320;	

	public static boolean canFit(int width, Resources res) {
		// The dp width is scaled by display density, so 320 dp at density 2.0 gives 640 px; a
		// screen exactly that wide still counts as fitting.
		int adWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, res.getDisplayMetrics());		
		DisplayMetrics dispMetrics = res.getDisplayMetrics();  
		
		if ( dispMetrics.widthPixels >= adWidth ) {
			return true;
		} else {
			return false;
		}
	}
}
