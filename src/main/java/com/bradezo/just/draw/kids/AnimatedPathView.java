package com.bradezo.just.draw.kids;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import res.Styleable;

/**
 * Drawing view of Main: finished paths are drawn whole, and the path being animated is drawn up to
 * the fraction set through setPercentage.
 */
public class AnimatedPathView extends View {

    final List<Path> paths = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint animatedPaint;
    private Path path;
    private float pathLength;

    public AnimatedPathView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.AnimatedPathView);
        linePaint.setStrokeWidth(typedArray.getFloat(Styleable.AnimatedPathView_strokeWidth, 8));
        typedArray.recycle();
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        animatedPaint = new Paint(linePaint);
    }

    /** Starts animating this path; nothing of it shows until setPercentage. */
    public void addPath(Path path) {
        this.path = path;
        pathLength = new PathMeasure(path, false).getLength();
        setPercentage(0);
    }

    /** Shows the first fraction (0 to 1) of the animated path, as one dash over its length. */
    public void setPercentage(float percentage) {
        animatedPaint.setPathEffect(new DashPathEffect(new float[]{pathLength, pathLength}, pathLength * (1 - percentage)));
        invalidate();
    }

    /** Keeps the animated path drawn whole. */
    public void finishPathAnimation() {
        if (path != null) {
            paths.add(path);
            path = null;
        }
    }

    /** Drops the last drawn path. */
    public void undo() {
        if (!paths.isEmpty())
            paths.remove(paths.size() - 1);
    }

    public void clearCanvas() {
        clearPaths();
        invalidate();
    }

    public void clearPaths() {
        path = null;
        paths.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        for (Path drawn : paths)
            canvas.drawPath(drawn, linePaint);
        if (path != null)
            canvas.drawPath(path, animatedPaint);
    }
}
