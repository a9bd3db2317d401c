package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradezo.just.draw.kids.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import res.Pictures;
import util.PictureItem;

/**
 * The picker's pictures: their thumbnails and lock states, at the same positions as
 * Pictures.SVG_ID. Lock states persist in SharedPreferences.
 */
public class PictureData {

    public static final List<Integer> pictures = Pictures.SVG_ID;
    public static final List<Integer> imageResIds = Arrays.asList(R.drawable.thumb_house, R.drawable.thumb_tree, R.drawable.thumb_fish);
    private static final List<String> defaultLockStates = Arrays.asList("unlock", "unlock", "lock");
    public static final List<PictureItem> items = new ArrayList<>();
    private static SharedPreferences preferences;

    /** Reads the saved lock states, or the defaults for pictures never saved. */
    public static void load(Context context) {
        preferences = context.getSharedPreferences("pictures", Context.MODE_PRIVATE);
        items.clear();
        for (int i = 0; i < pictures.size(); i++)
            items.add(new PictureItem(preferences.getString("lock_" + i, defaultLockStates.get(i))));
    }

    public static void save() {
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < items.size(); i++)
            editor.putString("lock_" + i, items.get(i).getLockState());
        editor.apply();
    }
}
