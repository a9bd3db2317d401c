package res;

import com.bradezo.just.draw.kids.R;

/** Layout ids the screens use, set from R. */
public class Layouts {
    public static final int main = R.layout.main;
    public static final int pictureChoose = R.layout.picture_choose;
}
