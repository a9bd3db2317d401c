/*
 * Gathers as constants the string resource ids for the exit question and the picture-unlock
 * dialog, so code in other packages can use them without importing R.
 */
package res;

import com.bradezo.just.draw.kids.R;

/** String ids the dialogs use, set from R. */
public class Strings {
    public static final int exit_message = R.string.exit_message;
    public static final int yes = R.string.yes;
    public static final int no = R.string.no;
    public static final int unlockTitle = R.string.unlockTitle;
    public static final int unlockMessage = R.string.unlockMessage;
    public static final int unlockConfirm = R.string.unlockConfirm;
    public static final int unlockCancel = R.string.unlockCancel;
}
