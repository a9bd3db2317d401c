/*
 * Base activity that intercepts the Back key: when p().p0() returns 1 it shows a cancelable yes/no
 * dialog whose yes button finishes the activity, and otherwise it passes the key to the default
 * handling.
 */
package com.bradezo.framework_library.activity.core;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import framework.DialogStrings;

public abstract class BaseActivity extends AppCompatActivity {

    protected final String tag = this.getClass().getSimpleName();

    private void showExitDialog()
    {
        Dialog dialog = new AlertDialog.Builder(this)
                .f(DialogStrings.exit_message)
                .i(DialogStrings.yes, (dialog_, which) -> {dialog_.dismiss(); finish();})
                .g(DialogStrings.no, (dialog_, which) -> dialog_.dismiss())
                .a();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the key, so the default back handling does not run for this
        // press while the dialog is open.
        if ( keyCode == KeyEvent.KEYCODE_BACK && p().p0() == 1)
        {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
