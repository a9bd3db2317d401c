/*
 * Finger-drawing view that keeps finished strokes in an offscreen bitmap and a history list, and
 * overlays one dashed guide path picked by Main2.pageIndex. Touch events run startStroke, then
 * extendStroke, then endStroke. The growing currentPath is drawn live in onDraw, and when the
 * finger lifts it is painted into cacheCanvas and recorded in strokes. onMeasure must run before a
 * stroke can be committed, because it creates cacheBitmap and cacheCanvas at the measured size and
 * replays the history into them. undo replays the same history after dropping its last entry, and
 * cacheBitmap, currentPath and strokes are static, so all instances share them.
 */
package com.bradezo.just.draw.kids;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import res.Styleable;

public class AnimatedPathView2 extends View {

    /**
     * Guide paths in the order addPath received them; onDraw indexes this list with
     * Main2.pageIndex.
     */
    private final List paths = new ArrayList<>(0);
    PathEffect dashEffect;
    PathEffect cornerEffect;
    PathEffect composeEffect;
    private float pathLength = 0f;
    private Paint linePaint;
    private Path path;
    private Paint bitmapPaint; // the bitmap paint
    private final int defaultColor;
    private final float strokeWidth;
    private Canvas cacheCanvas;
    public static Path currentPath; // the current path user drew
    private float lastX, lastY;
    Paint brushPaint;
    public int viewWidth;
    public int viewHeight;
    static Bitmap cacheBitmap;
    /**
     * History of committed strokes, replayed oldest first by undo and onMeasure to rebuild the
     * bitmap.
     */
    private static ArrayList strokes;

    public AnimatedPathView2(Context context, AttributeSet attrs) {
        // The three-argument constructor already calls initPaints, so this second call builds the
        // paints, the current path and an empty stroke list a second time.
        this(context, attrs, 0);
        initPaints();
    }

    public AnimatedPathView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.AnimatedPathView);
        defaultColor = Color.RED;
        strokeWidth = typedArray.getFloat(Styleable.AnimatedPathView_strokeWidth, 8);

        dashEffect = new DashPathEffect(new float[]{strokeWidth, strokeWidth}, 0);
        cornerEffect = new CornerPathEffect(strokeWidth);
        // ComposePathEffect applies its inner effect first, so corners are rounded with radius
        // strokeWidth and the result is then dashed; with the default width 8 the guide shows 8 px
        // dashes separated by 8 px gaps.
        composeEffect = new ComposePathEffect(dashEffect, cornerEffect);

        typedArray.recycle();
        initPaints();
    }

    private void addStroke(int x , int y, Path path, HistoryElem.ELEMENT_TYPE fillMode, int fillColor, Paint paint)
    {
        strokes.add(new HistoryElem(x, y, path, fillMode, fillColor, paint));
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(defaultColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        currentPath = new Path();
        brushPaint = new Paint();
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setColor(Color.RED);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeWidth(12);
        strokes = new ArrayList();
        currentPath.reset(); // reset current draw path
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void extendStroke(float x, float y) {
        try {
            float dx = Math.abs(x - lastX);
            float dy = Math.abs(y - lastY);
            // Moves under 4 px on both axes are skipped without updating lastX/lastY, so small
            // steps add up until one axis reaches 4. Example: last point (10,10), touch (13,12) is
            // ignored; touch (20,14) adds quadTo(10,10, 15,12), a curve controlled by the previous
            // point and ending at the midpoint, and (20,14) becomes the last point.
            if (dx >= 4|| dy >= 4)
            {
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void startStroke(float x, float y) {
        try {
            currentPath.moveTo(x, y);
            lastX = x;
            lastY = y;
            brushPaint.setColor(Main2.penColor);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void endStroke() {
        try {
            // quadTo stops at midpoints, so this adds the final segment out to the last touch
            // point.
            currentPath.lineTo(lastX, lastY);
            // Needs cacheCanvas from onMeasure; without it the NullPointerException is caught, and
            // the stroke is neither recorded nor reset.
            cacheCanvas.drawPath(currentPath, brushPaint);
            addStroke(0, 0, currentPath, HistoryElem.ELEMENT_TYPE.LINE, brushPaint.getColor(), brushPaint);
            currentPath.reset();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void clearCanvas()
    {
        if ( cacheCanvas != null )
        {
            cacheCanvas.drawColor(Color.WHITE);
        }
        currentPath.reset();
        strokes.clear();
    }

    public void undo () {

        // Wipes the cache to transparent; onDraw fills white beneath the bitmap, so the view still
        // shows a white background.
        cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        cacheBitmap.eraseColor(Color.TRANSPARENT);
        // With an empty history the view is only cleared; otherwise the newest entry is removed
        // and its free() called, the in-progress path is reset, and the remaining strokes are
        // redrawn oldest first.
        if (!strokes.isEmpty()) {
            ((HistoryElem) strokes.remove(strokes.size()-1)).free();
            currentPath.reset();
            for (int i = 0; i < strokes.size(); i++) {

                HistoryElem cmd = (HistoryElem)strokes.get(i);
                Path cp = cmd.getPath();
                Paint paint = cmd.getPaint();
                cacheCanvas.drawPath(cp, paint);
            }
        }
        invalidate();
    }

    public void addPath(Path path) {

        paths.add(path);
        this.path = path;
        PathMeasure measure = new PathMeasure(this.path, false);
        pathLength = measure.getLength();
    }

    public void clearPaths() {

        path = null;
        paths.clear();
    }

    public void release() {

        path = null;
        paths.clear();
        linePaint = null;
        bitmapPaint = null;
        // cacheBitmap is static, so recycling it here also removes the bitmap from any other
        // instance.
        if (cacheBitmap != null) {

            cacheBitmap.recycle();
            cacheBitmap = null;
        }

        cacheCanvas = null;
        currentPath = null;
        brushPaint = null;
        strokes.clear();
        // onDraw, clearCanvas, undo and setColor use fields nulled here, so they must not run
        // after release.
        strokes = null;

        dashEffect= null;
        cornerEffect= null;
        composeEffect= null;
    }

    public void setColor(int color) {
        linePaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Layer order: white background, committed strokes, the stroke in progress, then the guide
        // path on top.
        canvas.drawColor(Color.WHITE);

        if (cacheBitmap != null) {

            canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
            if (currentPath != null) {

                canvas.drawPath(currentPath, brushPaint);
            }
        }

        linePaint.setPathEffect(composeEffect);
        // Only the guide path is shifted by padding; strokes are drawn in raw touch coordinates.
        canvas.translate(getPaddingLeft(), getPaddingTop());

        if (Main2.pageIndex < paths.size() && Main2.pageIndex >= 0)
        {
            canvas.drawPath((Path) paths.get(Main2.pageIndex), linePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // wrap_content arrives as AT_MOST and is rejected, since the bitmap is allocated at the
        // given size; EXACTLY and UNSPECIFIED pass.
        if (widthMode == MeasureSpec.AT_MOST) {

            throw new IllegalStateException("AnimatedPathView cannot have a WRAP_CONTENT property");
        }

        viewWidth = desiredWidth;

        if (heightMode == MeasureSpec.AT_MOST) {

            throw new IllegalStateException("AnimatedPathView cannot have a WRAP_CONTENT property");
        }

        viewHeight = desiredHeight;
        setMeasuredDimension(desiredWidth, desiredHeight);

        if (cacheBitmap != null) {

            cacheBitmap.recycle();
            cacheBitmap = null;
        }

        cacheCanvas = null;

        // Every measure pass allocates a fresh full-size ARGB_8888 bitmap and replays the history
        // into it; createBitmap throws if either size is zero.
        cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE);

        if ( strokes != null )
        {
            if (!strokes.isEmpty()) {

                currentPath.reset();
                for (int i = 0; i < strokes.size(); i++) {

                    HistoryElem cmd = (HistoryElem)strokes.get(i);
                    Path cp = cmd.getPath();
                    Paint paint = cmd.getPaint();
                    cacheCanvas.drawPath(cp, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // getAction is not masked, so only the single-pointer down, move and up codes match; other
        // actions only trigger a redraw. Coordinates are truncated to whole pixels.
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                extendStroke(x, y);
                break;
            case MotionEvent.ACTION_UP:
                endStroke();
                break;
        }

        invalidate();
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }

}
