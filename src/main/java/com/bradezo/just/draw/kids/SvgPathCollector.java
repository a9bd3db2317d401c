package com.bradezo.just.draw.kids;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an SVG picture from res/raw into its paths, in drawing order, scaled to fit a given size.
 */
public class SvgPathCollector {

    private SVG svg;

    /** The paths carry no paint: the caller draws them with its own, such as this one. */
    public SvgPathCollector(Paint paint) {
    }

    public void loadSvg(Context context, int rawId) {
        try {
            svg = SVG.getFromResource(context.getResources(), rawId);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not a picture: " + rawId, e);
        }
    }

    /**
     * Renders the picture into width x height, keeping each path it draws as the canvas matrix
     * places it.
     */
    public List<PathStep> collectPaths(int width, int height) {
        List<PathStep> steps = new ArrayList<>();
        Canvas collector = new Canvas() {
            @Override
            public void drawPath(Path path, Paint p) {
                Path placed = new Path(path);
                placed.transform(getMatrix());
                steps.add(new PathStep(placed));
            }
        };
        svg.renderToCanvas(collector, new RectF(0, 0, width, height));
        return steps;
    }

    public static class PathStep {
        public final Path path;

        PathStep(Path path) {
            this.path = path;
        }
    }
}
