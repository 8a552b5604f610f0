/*
 * Holds a single instance, reached through utility or getUtility, that keeps at most one progress
 * dialog at a time. Showing a new dialog first dismisses the previous one. The network check and
 * toasts keep no state.
 */
package com.dorlania.pubgstats.customView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Shared helpers of every screen: network check, the one progress dialog and toasts.
 */
public class UtilityMethods {

    public static final UtilityMethods utility = new UtilityMethods();

    private ProgressDialog progressDialog;

    public static UtilityMethods getUtility() {
        return utility;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The result is false when no network is active, and also while the active one is not yet
        // connected.
        return info != null && info.isConnected();
    }

    public void showProgressDialog(Context context, String title, String message) {
        // Replaces any dialog still shown, so only the latest one stays referenced.
        dismissProgressDialog();
        // The dialog is indeterminate and cannot be cancelled by the user. It stays until
        // dismissProgressDialog runs.
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        Context context = progressDialog.getContext();
        Activity owner = context instanceof Activity ? (Activity) context : null;
        // A dialog whose activity is destroyed is only dropped, not dismissed. The field is
        // cleared either way, so a second call does nothing.
        if (progressDialog.isShowing() && (owner == null || !owner.isDestroyed())) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
