/*
 * Activity for a tap-to-draw picture: it loads a random SVG picture, and each tap on the drawing
 * view animates the next collected path, while undo steps back one path at a time. The taps, the
 * animation listener and undo are tied together through stepIndex, steps, and the static
 * drawingView and undoButton. steps is collected on the first tap, once the view has its size. The
 * activity also shows a banner and loads an interstitial into Open.interstitialAd, reloading it
 * after each dismissal. Back asks for confirmation, locks input, and after a timer releases the
 * view and offers the interstitial before finishing.
 */
package com.bradezo.just.draw.kids;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bradezo.just.draw.kids.util.AdProvider;
import com.software.shell.fab.ActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Pictures;
import res.Strings;

public class Main extends Activity {

    private static final Paint antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final SvgPathCollector pictureHelper = new SvgPathCollector(antiAliasPaint);
    static Activity activity;
    /**
     * Set by onChangeImageClick and cleared by openPictureChooser; the interstitial dismiss
     * callback opens the chooser only while it is still set.
     */
    static boolean openPickerAfterAd;
    /**
     * Set once exit is confirmed; the tap, change-image and undo handlers return early while it is
     * set.
     */
    static boolean inputLocked;
    static Random random;
    public static long lastAdTime = 0;
    /**
     * Minimum time between interstitials: 120000 ms, two minutes.
     */
    public static long adIntervalMs = 120000;
    public static int adCounter = 0;
    public static int bannerHeight;
    public static AnimatedPathView drawingView;
    /**
     * Number of picture paths already animated; 0 means steps has not yet been collected for the
     * current picture.
     */
    static int stepIndex = 0;
    public AdView bannerAd;
    Date lastAdCheck;
    /**
     * PathStep entries from pictureHelper for the current picture, read at stepIndex - 1 by the
     * animation listener.
     */
    List steps = new ArrayList(0);
    private Configuration lastConfig;
    private static ActionButton undoButton;
    private ActionButton clearButton;
    private long lastBackPress = 0;

    public static void loadPicture(int id) {

        // Needs drawingView and undoButton to be set, so onCreate calls this only after finding
        // both views. The SVG is loaded here, but it is split into steps on the next tap, when
        // stepIndex is 0.
        pictureHelper.loadSvg(drawingView.getContext(), Pictures.SVG_ID.get(id));
        stepIndex = 0;
        drawingView.clearCanvas();
        undoButton.setHideAnimation(ActionButton.Animations.SCALE_DOWN);
        undoButton.playHideAnimation();
        undoButton.hide();
    }

    private void confirmExit() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(Strings.exit_message));
        // Confirming locks input, shows a 2 s progress dialog and starts a 2200 ms timer whose
        // finish releases state and closes the activity.
        alertDialogBuilder.setPositiveButton(getString(Strings.yes), (dialog, which) -> {

            inputLocked=true;
            showProgress();
            new ExitTimer(this, 2200, 1000).start();
        });
        alertDialogBuilder.setNegativeButton(getString(Strings.no), (dialog, which) -> {});
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void setupBanner() {
        try
        {
            // applyDimension converts dp to pixels by display density, so at density 2.0 each dp
            // becomes 2 px. The default height is replaced by the leaderboard height when that
            // width fits, or else by the medium banner height when that width fits.
            bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    AdProvider.BANNER_AD_HEIGHT,
                    getResources().getDisplayMetrics());

            if ( AdProvider.canFit(AdProvider.IAB_LEADERBOARD_WIDTH, getResources()) )
                bannerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        AdProvider.IAB_LEADERBOARD_HEIGHT,
                        getResources().getDisplayMetrics());
            else if ( AdProvider.canFit(AdProvider.MED_BANNER_WIDTH, getResources()) )
                bannerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        AdProvider.MED_BANNER_HEIGHT,
                        getResources().getDisplayMetrics());

            // The content view is set here, so onCreate can look up views only after this call.
            setContentView(Layouts.main);
            bannerAd = new AdView(this);
            // The ad keeps the BANNER size whichever height was picked; only the container height
            // follows bannerHeight.
            bannerAd.setAdSize(AdSize.BANNER);
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            LinearLayout layout = findViewById(Ids.ad_layout);
            layout.addView(bannerAd);
            android.view.ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = bannerHeight;
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
        }
        catch(Exception e)
        {
            // Any failure while building the layout or the ad closes the activity.
            finish();
        }
    }

    private void showInterstitial() {
        lastAdCheck = Calendar.getInstance().getTime();

        // adCounter is decremented first, and the ad shows when the counter hits exactly 0 or when
        // adIntervalMs has passed since lastAdTime. From the initial 0 the counter goes to -1, so
        // only the time check applies, and a lastAdTime of 0 is compared against time since boot.
        // After a show the counter is 3, so the third call after it qualifies by count.
        if ( --adCounter == 0 || (SystemClock.elapsedRealtime() - lastAdTime) >= adIntervalMs)
        {
            lastAdTime = SystemClock.elapsedRealtime();
            adCounter = 3;
            InterstitialAd intAd = Open.interstitialAd;
            if (intAd != null)
                intAd.show(this);
            else
                Log.i(Open.logTag, "Interstitial Ad did not load");
        }
    }

    void openPictureChooser()
    {
        // Cleared before starting, so a later ad dismissal does not open the chooser again.
        openPickerAfterAd=false;
        Intent intent = new Intent(activity, picture_choose.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public void showProgress() {
        // The background thread dismisses the dialog after 2000 ms, just before the 2200 ms exit
        // timer fires.
        ProgressDialog progress = ProgressDialog.show(this, "...", "...", true);
        progress.setCancelable(true);
        new Thread(() -> {
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            progress.dismiss();
        }).start();
    }

    public void loadInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd _interstitialAd) {
                        // The loaded ad is published through the shared Open.interstitialAd, which
                        // showInterstitial reads.
                        Open.interstitialAd = _interstitialAd;
                        Log.i(Open.logTag, "Interstitial Ad Loaded");
                        _interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Open.interstitialAd = null;
                                Log.d("TAG", "The interstitial ad was dismissed.");
                                // A pending chooser request waits for the ad to close, and then a
                                // new ad is loaded so the next showInterstitial has one.
                                if (openPickerAfterAd)
                                    openPictureChooser();
                                loadInterstitial();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Open.interstitialAd = null;
                                // A failed show clears the slot without starting a new load.
                                Log.d("TAG", "The interstitial ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The interstitial ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(Open.logTag, loadAdError.getMessage());
                        // After a failed load the slot is null, so showInterstitial only logs.
                        Open.interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Log.d("TAG", "The interstitial ad failed to load with error:" + error);
                    }
                });
    }

    public void onChangeImageClick(View view)
    {
        if (inputLocked)
            return;

        try
        {
            openPickerAfterAd = true;
            openPictureChooser();
        }
        catch(NullPointerException eNull)
        {
            eNull.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwards the configuration captured in onCreate rather than newConfig.
        super.onConfigurationChanged(lastConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Window setup runs before setupBanner, because requestWindowFeature has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        );

        random=new Random();
        activity=this;
        openPickerAfterAd = false;
        lastConfig = getResources().getConfiguration();
        System.gc();
        Open.adStyle = 1;
        inputLocked=false;
        // Loading starts early so that an ad may be ready when the activity exits.
        loadInterstitial();

        setupBanner();

        // Views are looked up only after setupBanner has set the content view.
        undoButton = findViewById(Ids.undo_button);
        undoButton.setButtonColor(Color.RED);
        undoButton.setImageResource(Drawables.undo_icon);
        undoButton.setType(ActionButton.Type.DEFAULT);
        undoButton.setImageSize(50);

        clearButton = findViewById(Ids.clear_button);
        clearButton.setButtonColor(Color.RED);
        clearButton.setImageResource(Drawables.clear_icon);
        clearButton.setType(ActionButton.Type.DEFAULT);
        clearButton.setImageSize(50);

        // Both buttons start hidden; clear is then shown with a scale-up, and undo appears only
        // after the first tap.
        undoButton.hide();
        clearButton.hide();

        clearButton.setShowAnimation(ActionButton.Animations.SCALE_UP);

        clearButton.playShowAnimation();
        clearButton.show();

        Random rand = new Random();

        drawingView=findViewById(Ids.drawing_view);
        ViewTreeObserver vto = drawingView.getViewTreeObserver();
        if (vto != null)
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (drawingView != null)
                        drawingView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

        drawingView.setOnClickListener(view -> {
            if ( inputLocked ) return;
            // each click animates the next path of the picture
            try {

                // The first tap on a picture collects its paths at the view's current size and
                // reveals undo. If steps comes back empty, stepIndex stays 0 and the next tap
                // collects again.
                if (stepIndex == 0) {

                    steps = pictureHelper.collectPaths(drawingView.getWidth(), drawingView.getHeight());
                    undoButton.setShowAnimation(ActionButton.Animations.SCALE_UP);
                    undoButton.playShowAnimation();
                    undoButton.show();
                }

                if (stepIndex < steps.size()) {

                    ++stepIndex;
                    // Animates the view's percentage property from 0 to 1 in 100 ms through its
                    // setPercentage setter. stepIndex is raised before start, so onAnimationStart
                    // adds steps[stepIndex - 1]: starting from 0, the first tap animates steps[0]
                    // and leaves stepIndex at 1.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(view, "percentage", 0.0f, 1.0f);
                    anim.setDuration(100);
                    anim.setInterpolator(new LinearInterpolator());
                    anim.addListener(new StepAnimationListener(this, view));
                    anim.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Random picture index from 0 to size - 1.
        loadPicture(rand.nextInt(Pictures.SVG_ID.size()));
    }

    @Override
    public void onDestroy() {

        if (bannerAd != null)
            bannerAd.destroy();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses within 2300 ms of the last accepted one are swallowed. Example: a press
            // at 10000 ms opens the dialog, one at 11500 ms is ignored, and one at 12400 ms opens
            // it again.
            if ( SystemClock.elapsedRealtime() - lastBackPress < 2300) return true;
            lastBackPress = SystemClock.elapsedRealtime();
            confirmExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {

        if (bannerAd != null)
            bannerAd.pause();

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
    }

    public void onUndoClick(View v) {

        if ( inputLocked ) return;
        // Undo is ignored when nothing is drawn; reaching 0 hides the button, and the next tap
        // collects steps again.
        if (stepIndex > 0) {

            --stepIndex;

            drawingView.undo();
            drawingView.invalidate();
            if (stepIndex == 0)
            {
                undoButton.setHideAnimation(ActionButton.Animations.SCALE_DOWN);
                undoButton.playHideAnimation();
                undoButton.hide();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on each focus gain, so the bars hide again after a dialog or an ad has
            // taken focus.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    /**
     * Links one step animation to the drawing view: the step's path is added when the animation
     * starts, and the view finishes and redraws when it ends.
     */
    static class StepAnimationListener implements Animator.AnimatorListener {

        final View view;
        final Main parent;

        StepAnimationListener(Main parent, View view) {
            this.parent = parent;
            this.view = view;
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

            // drawingView is null after releaseAndFinish, so a late end callback does nothing.
            if (Main.drawingView != null) {
                Main.drawingView.finishPathAnimation();
                Main.drawingView.invalidate();
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        /**
         * Reads parent.steps at stepIndex - 1 and relies on the tap handler having raised
         * stepIndex before start.
         */
        @Override
        public void onAnimationStart(Animator animation) {

            ((AnimatedPathView) view).addPath(((SvgPathCollector.PathStep) parent.steps.get(stepIndex - 1)).path);
        }
    }

    static class ExitTimer extends CountDownTimer {
        final Main parent;

        ExitTimer(Main parent, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.parent = parent;
        }

        /**
         * Ticks are ignored; only the end of the 2200 ms countdown matters.
         */
        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {

            parent.releaseAndFinish();
        }
    }

    final void releaseAndFinish()
    {
        // The static fields would otherwise still point at this activity's views after it
        // finishes.
        if (drawingView != null) {
            drawingView.clearPaths();
            drawingView = null;
        }

        undoButton = null;
        clearButton = null;
        steps = null;
        // The interstitial is offered just before finishing, subject to showInterstitial's count
        // and time rules.
        showInterstitial();
        super.finish();
    }
}
