package res;

import com.bradezo.just.draw.kids.R;

/** The drawing views' attributes, set from R. */
public class Styleable {
    public static final int[] AnimatedPathView = R.styleable.AnimatedPathView;
    public static final int AnimatedPathView_strokeWidth = R.styleable.AnimatedPathView_strokeWidth;
}
