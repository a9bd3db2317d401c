package com.bradezo.just.draw.kids;

import android.graphics.Color;
import android.graphics.Paint;

import res.Pictures;

/**
 * State of the trace mode (AnimatedPathView2): the view, the pen colour, and the picture whose
 * paths are its guides, one page a path.
 */
public class Main2 {

    private static final SvgPathCollector pictureHelper = new SvgPathCollector(new Paint(Paint.ANTI_ALIAS_FLAG));
    public static AnimatedPathView2 drawView;
    public static int penColor = Color.RED;
    public static int pageIndex;

    public static void loadPicture(int id) {
        pictureHelper.loadSvg(drawView.getContext(), Pictures.SVG_ID.get(id));
    }

    /** Back to page 0, with the picture's paths at the view's size as the guide paths. */
    public static void reloadPages() {
        pageIndex = 0;
        drawView.clearPaths();
        for (SvgPathCollector.PathStep step : pictureHelper.collectPaths(drawView.viewWidth, drawView.viewHeight))
            drawView.addPath(step.path);
    }
}
