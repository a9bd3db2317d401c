/*
 * Robolectric tests of Main, the tap-to-draw screen. Each test builds the activity and moves the
 * main looper's clock forward with idle, so delayed work and animation frames run in test time.
 * Drawn paths are checked against the ones SvgPathCollector collects from the same picture at the
 * drawing view's size. The tests read and set Main's static state directly (drawingView,
 * adCounter, lastAdTime, bannerHeight, adIntervalMs), and also Open.interstitialAd. That state
 * outlives each activity, so every test sets up what it depends on.
 */
package com.bradezo.just.draw.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.software.shell.fab.ActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import res.Pictures;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static void idle(long millis) {
        // idleFor advances the looper's clock by the given time and runs every task that falls
        // due, including posted delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the drawing and lets the 100 ms animation run out. */
    static void tap() {
        Main.drawingView.performClick();
        idle(150);
    }

    /** The picture's paths as collected at the drawing view's size. */
    static List<SvgPathCollector.PathStep> pictureSteps(int picture) {
        // The collector's constructor ignores its Paint, so a plain one will do.
        SvgPathCollector collector = new SvgPathCollector(new Paint());
        collector.loadSvg(Main.drawingView.getContext(), Pictures.SVG_ID.get(picture));
        // The view's laid-out size scales the paths the same way Main's view scaled them. Before
        // layout, both sizes are 0.
        return collector.collectPaths(Main.drawingView.getWidth(), Main.drawingView.getHeight());
    }

    /**
     * Paths have no value equality, so the tests compare their bounds instead.
     */
    static RectF bounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    /** How many pixels of the view, drawn now, are exactly this colour. */
    static int pixelsOf(View view, int colour) {
        // ARGB_8888 keeps each drawn colour exact. Only pixels that equal the colour exactly are
        // counted, so anti-aliased stroke edges are left out.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        int count = 0;
        for (int x = 0; x < screen.getWidth(); x++)
            for (int y = 0; y < screen.getHeight(); y++)
                if (screen.getPixel(x, y) == colour)
                    count++;
        return count;
    }

    static ActionButton button(Activity activity, int id) {
        // The generic findViewById casts at the call. An id whose view is not an ActionButton
        // fails there with a ClassCastException.
        return activity.findViewById(id);
    }

    @Test
    public void startShowsPictureWithUndoHiddenAndChangeShown() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle(1000);

        assertTrue(Main.drawingView.getWidth() > 0);
        // Undo starts hidden because no path has been drawn yet. The change-picture button, whose
        // id is clear_button, is shown.
        assertTrue(button(main, R.id.undo_button).isHidden());
        assertFalse(button(main, R.id.clear_button).isHidden());
        ViewGroup adLayout = main.findViewById(R.id.ad_layout);
        // The banner must be the ad layout's first child, and the layout's height must match
        // Main.bannerHeight.
        assertSame(main.bannerAd, adLayout.getChildAt(0));
        assertEquals(Main.bannerHeight, adLayout.getHeight());
        tap();
        assertEquals(1, Main.drawingView.paths.size());
    }

    @Test
    public void bannerHeightFollowsScreenWidth() {
        // Each pair holds a screen width in dp and the banner height in dp that Main should set at
        // that width.
        int[][] widthsAndHeights = {{400, 50}, {500, 60}, {800, 90}};
        for (int[] widthAndHeight : widthsAndHeights) {
            // The new qualifiers apply to the activity built next, so each loop pass gets a fresh
            // Main.
            RuntimeEnvironment.setQualifiers("w" + widthAndHeight[0] + "dp");
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            // Converts the expected dp to pixels with the activity's density; at density 1, 60 dp
            // is 60 px.
            int expected = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthAndHeight[1], main.getResources().getDisplayMetrics());
            assertEquals(expected, main.findViewById(R.id.ad_layout).getLayoutParams().height);
        }
    }

    @Test
    public void eachTapDrawsThePicturesNextPathUntilTheLast() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Main.loadPicture(0);
        idle(1000);
        List<SvgPathCollector.PathStep> steps = pictureSteps(0);

        // Frames run only as the clock is advanced: the first starts the animation.
        ShadowChoreographer.setPaused(true);
        // The first click starts the animation of the picture's first path. The 20 ms and then 50
        // ms of idling leave it part-way through its 100 ms.
        Main.drawingView.performClick();
        idle(20);
        idle(50);
        int halfway = pixelsOf(Main.drawingView, Color.BLACK);
        idle(100);
        // A partly drawn path must show some black pixels, and fewer than the finished path shows.
        assertTrue(0 < halfway && halfway < pixelsOf(Main.drawingView, Color.BLACK));
        ShadowChoreographer.setPaused(false);
        assertFalse(button(main, R.id.undo_button).isHidden());
        // Adds steps.size() + 1 taps to the first click. With 5 steps that makes 7 taps but only 5
        // paths, so taps after the last path add nothing.
        for (int i = 1; i < steps.size() + 2; i++)
            tap();

        assertEquals(steps.size(), Main.drawingView.paths.size());
        // Order matters: the i-th drawn path must match the i-th collected step.
        for (int i = 0; i < steps.size(); i++)
            assertEquals(bounds(steps.get(i).path), bounds(Main.drawingView.paths.get(i)));
    }

    @Test
    public void undoRemovesLastPathAndHidesAtZero() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle(1000);
        tap();
        tap();

        main.onUndoClick(null);
        assertEquals(1, Main.drawingView.paths.size());
        // Undo stays visible while one path remains and hides only when none are left.
        assertFalse(button(main, R.id.undo_button).isHidden());
        main.onUndoClick(null);
        assertEquals(0, Main.drawingView.paths.size());
        assertTrue(button(main, R.id.undo_button).isHidden());
    }

    @Test
    public void changePictureButtonOpensPicker() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.clear_button).performClick();
        // getNextStartedActivity returns the intent Main started, which shows whether it was the
        // picker.
        assertEquals(picture_choose.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExitingAndYesFinishesLater() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle(3000);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back press shows the exit question. After No, another back press 100 ms later
        // shows no new dialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());

        // About 2.4 s after No, back shows the question again.
        idle(2300);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The counter is set before Yes because releaseAndFinish reads it when deciding whether an
        // ad is due.
        Main.adCounter = 1;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Yes brings up a different dialog. After that, taps add no paths, and the activity
        // finishes between 2 s and 2.3 s later.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        tap();
        assertEquals(0, Main.drawingView.paths.size());
        idle(2000);
        assertFalse(main.isFinishing());
        idle(300);
        assertTrue(main.isFinishing());
        assertTrue(ShadowLog.getLogsForTag(Open.logTag).stream().anyMatch(log -> log.msg.equals("Interstitial Ad did not load")));
    }

    /**
     * Counts show calls without displaying anything. The ignored callback means no dismissal is
     * ever reported.
     */
    static class CountingInterstitial extends InterstitialAd {
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    @Test
    public void interstitialIsDueEveryThirdExitOrAfterTwoMinutes() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        CountingInterstitial ad = new CountingInterstitial();
        Open.interstitialAd = ad;
        // Setting the last ad time to now keeps the time rule from making an ad due at first.
        Main.lastAdTime = SystemClock.elapsedRealtime();

        Main.adCounter = 2;
        main.releaseAndFinish();
        // With the counter at 2, the first exit shows no ad. The second exit shows one and leaves
        // the counter at 3.
        assertEquals(0, ad.shown);
        main.releaseAndFinish();
        assertEquals(1, ad.shown);
        assertEquals(3, Main.adCounter);

        // Moving the last ad time back by exactly adIntervalMs makes the next exit show an ad
        // again.
        Main.lastAdTime = SystemClock.elapsedRealtime() - Main.adIntervalMs;
        main.releaseAndFinish();
        assertEquals(2, ad.shown);
    }
}
