package res;

import com.bradezo.just.draw.kids.R;

/** Drawable ids the screens use, set from R. */
public class Drawables {
    public static final int undo_icon = R.drawable.undo_icon;
    public static final int clear_icon = R.drawable.clear_icon;
    public static final int lock = R.drawable.lock;
}
