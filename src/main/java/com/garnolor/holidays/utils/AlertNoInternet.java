/*
 * Builds alert dialogs for a failed load. display shows only an OK button.
 * alertNetworkIssueWithReload adds cancel and a reload button that runs the public callback field,
 * and the url variant logs first. Both dialog methods return without showing anything for a null
 * or finishing activity.
 */
package com.garnolor.holidays.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.garnolor.holidays.R;

/**
 * Dialogs for a failed network request: a plain notice, or one whose reload button runs callback.
 */
public class AlertNoInternet {

    private static final String TAG = "AlertNoInternet";
    private static final String TITLE = "Keine Verbindung";
    private static final String MESSAGE = "Die Daten konnten nicht geladen werden. Bitte prüfe deine Internetverbindung.";
    private static final String RELOAD = "Neu laden";

    /**
     * Read when reload is tapped, not when the dialog is built, so it may be set after showing; if
     * it is null, reload just closes the dialog.
     */
    public CallBackForAlert callback;

    public void display(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void alertNetworkIssueWithReload(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(RELOAD, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.callbackCall();
                        }
                    }
                })
                .show();
    }

    /**
     * Like alertNetworkIssueWithReload; the failed url goes to the log.
     */
    public void alertNetworkIssueWithReloadAndUrl(Activity activity, String url) {
        // The url is logged even when the activity check below shows no dialog.
        Log.e(TAG, "Request failed: " + url);
        alertNetworkIssueWithReload(activity);
    }
}
