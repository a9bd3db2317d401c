/*
 * Robolectric tests of the picture picker, picture_choose. Before each test, Main is built first,
 * so Main.drawingView exists when a picked picture is loaded. The picker is then opened and its
 * grid read. Locked thumbnails are recognised by the colour at one badge pixel. Unlocking goes
 * through a rewarded ad, which the tests either leave unloaded or replace, by reflection, with one
 * that grants the reward at once. Lock states are read from PictureData.items and reloaded from
 * SharedPreferences to check they persist.
 */
package com.bradezo.just.draw.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import data.PictureData;

@RunWith(RobolectricTestRunner.class)
public class PictureChooseTest {

    /**
     * The colour a locked thumbnail's badge shows at pixel (32, 32).
     */
    static final int LOCK_COLOUR = 0xFFFFD600;
    /**
     * Position 2 is the picture whose default lock state in PictureData is "lock".
     */
    static final int LOCKED = 2;
    Main main;
    ActivityController<picture_choose> controller;
    GridView grid;

    @Before
    public void openPickerFromDrawingScreen() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        MainTest.idle(1000);
        controller = Robolectric.buildActivity(picture_choose.class).setup();
        MainTest.idle(100);
        grid = controller.get().findViewById(R.id.grid);
    }

    int badgeCorner(int position) {
        // Each grid child is an ImageView holding a BitmapDrawable. Pixel (32, 32) of its bitmap
        // falls on the badge.
        return ((BitmapDrawable) ((ImageView) grid.getChildAt(position)).getDrawable()).getBitmap().getPixel(32, 32);
    }

    String lockState(int position) {
        return PictureData.items.get(position).getLockState();
    }

    AlertDialog tapLocked() {
        grid.performItemClick(grid.getChildAt(LOCKED), LOCKED, LOCKED);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridShowsEveryPictureWithBadgeOnLockedOnly() {
        assertEquals(PictureData.pictures.size(), grid.getChildCount());
        assertEquals(LOCK_COLOUR, badgeCorner(LOCKED));
        assertNotEquals(LOCK_COLOUR, badgeCorner(0));
    }

    @Test
    public void unlockedPictureLoadsIntoDrawingScreenAndCloses() {
        // The tap draws a path first, so picking a picture can be seen to clear it and hide undo.
        MainTest.tap();
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        assertTrue(controller.get().isFinishing());
        assertEquals(0, Main.drawingView.paths.size());
        assertTrue(MainTest.button(main, R.id.undo_button).isHidden());
        MainTest.tap();
        assertEquals(MainTest.bounds(MainTest.pictureSteps(1).get(0).path), MainTest.bounds(Main.drawingView.paths.get(0)));
    }

    @Test
    public void lockedPictureStaysLockedWithoutAnAd() {
        tapLocked().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        MainTest.idle(0);
        assertEquals("lock", lockState(LOCKED));

        // Yes with no rewarded ad loaded only logs that the ad is not ready, and the picture stays
        // locked.
        tapLocked().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainTest.idle(0);
        assertEquals("lock", lockState(LOCKED));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The rewarded ad wasn't ready yet.")));
    }

    /** Test code alone makes the ad fill: it grants the reward when shown. */
    static class RewardingAd extends RewardedAd {
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Calls the callbacks in the order a real ad would: shown, reward earned, dismissed.
            callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem() {});
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Test
    public void rewardUnlocksPictureForGood() throws Exception {
        // rewardedAd is a private field, so reflection puts the granting ad in its place.
        java.lang.reflect.Field rewardedAd = picture_choose.class.getDeclaredField("rewardedAd");
        rewardedAd.setAccessible(true);
        rewardedAd.set(controller.get(), new RewardingAd());

        tapLocked().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainTest.idle(0);
        assertEquals("unlock", lockState(LOCKED));

        // Pausing and resuming makes the picker show the thumbnail again, now without the badge.
        controller.pause().resume();
        MainTest.idle(100);
        assertNotEquals(LOCK_COLOUR, badgeCorner(LOCKED));

        // Reloading from SharedPreferences shows that the unlock was saved, not just held in
        // memory.
        PictureData.load(main);
        assertEquals("unlock", lockState(LOCKED));
    }
}
