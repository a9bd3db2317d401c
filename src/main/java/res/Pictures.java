package res;

import com.bradezo.just.draw.kids.R;

import java.util.Arrays;
import java.util.List;

/** The SVG pictures in res/raw, in picker order. */
public class Pictures {
    public static final List<Integer> SVG_ID = Arrays.asList(R.raw.picture_house, R.raw.picture_tree, R.raw.picture_fish);
}
