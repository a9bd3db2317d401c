/*
 * Robolectric tests of smaller parts. The first two cover the trace view AnimatedPathView2:
 * strokes drawn into its static cacheBitmap, undo, clear, and a guide path drawn only on its page.
 * They also cover the picker loading a picture into Main2 when Open.adStyle is 2. The last two
 * test Music, which keeps one looping MediaPlayer and releases it when sound or focus is lost, and
 * test AccessibilityClickSpan. Main2 keeps its pen colour, page and view in static fields, so the
 * tests set those before the view reads them.
 */
package com.bradezo.just.draw.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.GridView;

import com.bradezo.just.draw.kids.util.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.accessibility.AccessibilityClickSpan;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionPartsTest {

    static AnimatedPathView2 laidOutTraceView() {
        // Measuring and laying out at exactly 200 by 200 gives the view a size without putting it
        // in a window.
        AnimatedPathView2 view = new AnimatedPathView2(Robolectric.buildActivity(Activity.class).setup().get(), null);
        int exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 200, 200);
        return view;
    }

    static void stroke(View view, int y) {
        // Presses at x 20, moves through 100 to 180 and lifts there, all on row y, so pixel (100,
        // y) lies on the stroke.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] xs = {20, 100, 180, 180};
        for (int i = 0; i < actions.length; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], xs[i], y, 0));
    }

    @Test
    public void traceViewDrawsStrokesUndoesClearsAndDashesTheGuide() {
        AnimatedPathView2 view = laidOutTraceView();
        Main2.penColor = Color.BLUE;
        stroke(view, 100);
        Main2.penColor = Color.GREEN;
        stroke(view, 50);
        // Each stroke keeps the pen colour it was drawn with, so changing penColor later leaves
        // the blue stroke blue.
        assertEquals(Color.BLUE, AnimatedPathView2.cacheBitmap.getPixel(100, 100));
        assertEquals(Color.GREEN, AnimatedPathView2.cacheBitmap.getPixel(100, 50));

        view.undo();
        assertEquals(Color.BLUE, AnimatedPathView2.cacheBitmap.getPixel(100, 100));
        // Undo leaves the removed stroke's pixels transparent, while clearCanvas fills the bitmap
        // with white.
        assertEquals(Color.TRANSPARENT, AnimatedPathView2.cacheBitmap.getPixel(100, 50));
        view.clearCanvas();
        assertEquals(Color.WHITE, AnimatedPathView2.cacheBitmap.getPixel(100, 100));

        Path guide = new Path();
        guide.moveTo(0, 150);
        guide.lineTo(200, 150);
        view.addPath(guide);
        Main2.pageIndex = 0;
        int dashed = MainTest.pixelsOf(view, Color.RED);
        // The limit is 200 × 8 × 3 / 4 = 1200 red pixels: three quarters of a solid band 200 long
        // and 8 wide. Fewer than that means the guide is drawn dashed.
        assertTrue(dashed > 0 && dashed < 200 * 8 * 3 / 4);
        Main2.pageIndex = 1;
        // The view holds one guide path, so page 1 draws no red at all.
        assertEquals(0, MainTest.pixelsOf(view, Color.RED));
    }

    @Test
    public void pickerHandsPictureToTraceViewInStyleTwo() throws Exception {
        Main2.drawView = laidOutTraceView();
        stroke(Main2.drawView, 100);
        // A stroke and page 3 are set beforehand so that the reset to page 0 and the white canvas
        // can be seen.
        Main2.pageIndex = 3;
        Open.adStyle = 2;
        picture_choose picker = Robolectric.buildActivity(picture_choose.class).setup().get();
        MainTest.idle(100);
        GridView grid = picker.findViewById(R.id.grid);
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        // The collector's constructor ignores its Paint, so null is accepted.
        SvgPathCollector collector = new SvgPathCollector(null);
        collector.loadSvg(picker, res.Pictures.SVG_ID.get(1));
        List<SvgPathCollector.PathStep> steps = collector.collectPaths(200, 200);
        // paths is private in AnimatedPathView2, so the test reads it through reflection.
        Field pathsField = AnimatedPathView2.class.getDeclaredField("paths");
        pathsField.setAccessible(true);
        List<?> guides = (List<?>) pathsField.get(Main2.drawView);
        assertEquals(steps.size(), guides.size());
        assertEquals(MainTest.bounds(steps.get(0).path), MainTest.bounds((Path) guides.get(0)));
        assertEquals(0, Main2.pageIndex);
        assertEquals(Color.WHITE, AnimatedPathView2.cacheBitmap.getPixel(100, 100));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void musicLoopsOnceAndFollowsFocus() {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the music resource a 500 ms length and no preparation delay, so ShadowMediaPlayer
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.music), new ShadowMediaPlayer.MediaInfo(500, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Music.turnSoundOnOff(context, true);
        // A second turn-on must reuse the playing player rather than create another.
        Music.turnSoundOnOff(context, true);
        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying() && player.isLooping() && Music.isSoundOn());
        Music.turnSoundOnOff(context, false);
        // Turning sound off releases the player, which leaves it in END.
        assertSame(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        Music.turnSoundOnOff(context, true);
        Music.setCurActivityFocus(true, context);
        Music.setBetweenActivityFocus(true, context);
        // Losing focus on the current activity keeps the music playing while focus between
        // activities is held. Losing both releases the player.
        Music.setCurActivityFocus(false, context);
        assertTrue(players.get(1).isPlaying());
        Music.setBetweenActivityFocus(false, context);
        assertSame(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        // Sound is turned off at the end because Music's state is static and would carry into
        // later tests.
        Music.turnSoundOnOff(context, false);
    }

    @Test
    public void clickSpanAsksNodeToPerformActionWithSpanId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // The span has id 7 and is clicked with no widget.
        new AccessibilityClickSpan(7, node, AccessibilityNodeInfo.ACTION_CLICK).onClick(null);

        Pair<Integer, Bundle> performed = shadowOf(node).getPerformedActionsWithArgs().get(0);
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, (int) performed.first);
        // The id reaches the node as the ACCESSIBILITY_CLICKABLE_SPAN_ID argument of the action.
        assertEquals(7, performed.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }
}
