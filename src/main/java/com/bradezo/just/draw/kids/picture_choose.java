/*
 * Shows a grid of square picture thumbnails, each half the screen width, with a lock icon drawn
 * over every locked one. Tapping an unlocked picture passes its index to Main2 or Main, chosen by
 * Open.adStyle, and closes this screen; tapping a locked one offers a rewarded ad. The ad is
 * loaded on create and reloaded after each dismissal or show failure. Earning the reward unlocks
 * the item at pendingPosition, saves PictureData and sets the static needsRefresh flag, which
 * onResume consumes to rebuild the grid.
 */
package com.bradezo.just.draw.kids;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import util.BitmapUtils;
import util.DisplayUtils;

import res.Drawables;
import res.Ids;
import res.Layouts;
import data.PictureData;
import res.Strings;

public class picture_choose extends Activity{

    /**
     * Set on every getView call, so it refers only to the most recently built or recycled cell.
     */
    private ImageView currentImage;
    private ImageAdapter adapter;
    private GridView parentView;

    /**
     * Static so the reward callback's change outlives the callback until onResume reads and clears
     * it; true means lock states changed and the grid must be redrawn.
     */
    public static boolean needsRefresh =false;

    /**
     * Index of the locked item tapped last; it is read only when the reward is earned, so it
     * decides which picture gets unlocked.
     */
    int pendingPosition;
    /**
     * Null until a load succeeds and again after the ad is dismissed or fails to show; while it is
     * null, confirming an unlock only logs.
     */
    private RewardedAd rewardedAd;
    /**
     * True from the start of a load until either load callback runs.
     */
    boolean adLoading;

    /**
     * Starts an asynchronous load; exactly one of the two callbacks later stores the ad or null
     * and clears adLoading.
     */
    private void loadRewardedAd() {

        adLoading = true;
        RewardedAd.load(picture_choose.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rAd) {
                        rewardedAd = rAd;
                        Log.d(Open.logTag, "onAdLoaded");
                        adLoading=false;
                        Log.i(Open.logTag, "Rewarded Ad Loaded");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(Open.logTag, loadAdError.getMessage());
                        rewardedAd = null;
                        adLoading=false;
                        Log.i(Open.logTag, "Rewarded Ad failed toLoaded");
                    }
                });
    }
    /**
     * The content callback set here reloads after dismissal or failure, so a later locked tap can
     * be served by a new ad.
     */
    private void showRewardedAd() {
        if (rewardedAd != null) {

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    rewardedAd = null;
                    Log.d(Open.logTag, "onAdDismissedFullScreenContent");
                    loadRewardedAd();
                }


                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    Log.d(Open.logTag, "onAdFailedToShowFullScreenContent");
                    rewardedAd = null;
                    loadRewardedAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(Open.logTag, "onAdShowedFullScreenContent");
                }
            });
            // The reward listener writes to the item at pendingPosition and persists the change
            // with save() before flagging the grid for redraw.
            rewardedAd.show(picture_choose.this, rewardItem -> {
                Log.d("TAG", "The user earned the reward.");
                PictureData.items.get(pendingPosition).setLockState("unlock");
                PictureData.save();
                // The grid is not touched here; onResume redraws it on the next resume of this
                // activity.
                needsRefresh = true;
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PictureData must be loaded before the adapter below reads its counts, image ids and lock
        // states.
        PictureData.load(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Window features must be requested before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(Layouts.pictureChoose);

        // Starts the first ad load; until it completes, confirming an unlock only logs.
        loadRewardedAd();

        parentView = findViewById(Ids.grid);

        adapter = new ImageAdapter(this);
        parentView.setAdapter(adapter);
        parentView.setOnItemClickListener((parent, v, position, id) -> {

            // A locked item opens a confirm dialog instead of being picked; confirming shows the
            // ad and cancelling does nothing.
            if (PictureData.items.get(position).getLockState().equals("lock")) {
                pendingPosition = position;
                new AlertDialog.Builder(this)
                        .setTitle(Strings.unlockTitle)
                        .setMessage(Strings.unlockMessage)
                        .setPositiveButton(Strings.unlockConfirm, (dialog, which) -> {

                            showRewardedAd();
                        })
                        .setNegativeButton(Strings.unlockCancel, (dialog, which) -> {

                        })
                        .show();

            }
            else
            {
                // An adStyle of 2 sends the picture to Main2, which also reloads its pages and
                // clears its canvas; any other value sends it to Main.
                if (Open.adStyle == 2) {
                    Main2.loadPicture(position);
                    Main2.reloadPages();
                    Main2.drawView.clearCanvas();
                    Main2.drawView.invalidate();

                }
                else
                {
                    Main.loadPicture(position);
                    Main.drawingView.invalidate();
                }


                // Reached only for unlocked items, so the screen stays open while the user deals
                // with a locked one.
                finish();
            }

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        adapter = null;
        currentImage = null;
        GridView g = findViewById(Ids.grid);
        // Loops up to the adapter count, but getChildAt returns null past the views actually
        // attached, so the null check skips those indexes; e.g. 40 items with 8 visible cells
        // clears only those 8.
        for (int i = 0, count = g.getCount(); i < count; i++) {
            ImageView v = (ImageView) g.getChildAt(i);
            if (v != null) {
                if (v.getDrawable() != null) {
                    v.getDrawable().setCallback(null);
                    v.setImageDrawable(null);
                }
            }
        }
    }
    @Override
    protected void onResume(){
        super.onResume();
        // The flag is cleared first, then the adapter is set on the grid again so every visible
        // cell is rebuilt by getView with the new lock states.
        if(needsRefresh) {
            needsRefresh = false;
            adapter.notifyDataSetChanged();
            parentView.setAdapter(adapter);

        }
    }


    /**
     * Builds one square thumbnail per picture. The count comes from PictureData.pictures, while
     * images and lock states are looked up by the same index in imageResIds and items, so those
     * lists need an entry for every index below that count.
     */
    public class ImageAdapter extends BaseAdapter {

        private final Context context;

        public ImageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return PictureData.pictures.size();
        }

        /**
         * getItem and getItemId both return the position itself rather than a picture object.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parentView) {
            DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager());
            // Cells are square and half the screen width; e.g. a 1080 px wide screen gives 540 by
            // 540 cells.
            int imageWidth = displayMetrics.widthPixels/2;

            if (view == null) {

                currentImage = new ImageView(context);
                currentImage.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
                currentImage.setScaleType(ImageView.ScaleType.FIT_XY);
                currentImage.setPadding(2,2,2,2);

            } else {
                currentImage = (ImageView) view;
            }

            // Decoded with a 256 by 256 sampling target and then scaled to exactly 256 by 256, so
            // every source is the same size before FIT_XY stretches it to the cell.
            Bitmap bigBitmap = Bitmap.createScaledBitmap(BitmapUtils.decodeSampled(context.getResources(), PictureData.imageResIds.get(position),256,256),256,256, true);

            // The lock icon is decoded with a 128 target and scaled down to 64 by 64, then drawn
            // in the top-left corner.
            Bitmap lockIcon = Bitmap.createScaledBitmap(BitmapUtils.decodeSampled(context.getResources(), Drawables.lock,128,128),64,64, true);

            Bitmap swapBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            // The canvas is pointed at swapBitmap before anything is drawn, so bigBitmap itself is
            // never drawn on.
            Canvas temp = new Canvas(bigBitmap);

            // draw the picture onto the separate bitmap, with the lock overlay if still locked
            temp.setBitmap(swapBitmap);
            temp.drawBitmap(bigBitmap,0,0,null);

            if (PictureData.items.get(position).getLockState().equals("lock")) {
                temp.drawBitmap(lockIcon, 0, 0, null);
            }
            Paint paint = new Paint();
            paint.setColor(Color.BLUE);
            paint.setAntiAlias(true);

            // Text size is 9/30 of the cell width; e.g. a 540 px cell gives 162.
            paint.setTextSize(imageWidth*9/30f);
            paint.setStrokeWidth(20);
            paint.setTextAlign(Paint.Align.CENTER);

            // A new bitmap and drawable are made on every call, including for recycled views.
            currentImage.setImageDrawable(new BitmapDrawable(currentImage.getContext().getResources(), swapBitmap));
            return currentImage;
        }
    }

}
