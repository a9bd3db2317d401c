package res;

import com.bradezo.just.draw.kids.R;

/** View ids the screens look up, set from R. */
public class Ids {
    public static final int drawing_view = R.id.drawing_view;
    public static final int undo_button = R.id.undo_button;
    public static final int clear_button = R.id.clear_button;
    public static final int ad_layout = R.id.ad_layout;
    public static final int grid = R.id.grid;
}
