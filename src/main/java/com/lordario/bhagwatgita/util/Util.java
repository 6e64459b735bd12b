/*
 * Network-related helpers: checkInternet asks the ConnectivityManager for a connected active
 * network, getFacebookPage chooses the app link or the web link by whether that package is
 * installed, and customDialogNet shows an offline alert on the Activity passed to the constructor.
 */
package com.lordario.bhagwatgita.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

public class Util {
    public Activity activity;

    public Util(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, so the check returns false instead of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The Facebook app's link to the page when that app is installed, else the page's address.
     */
    public static String getFacebookPage(Context context) {
        try {
            // Only whether this lookup throws matters; the returned package info is discarded.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return Constants.facebook_app_page;
        } catch (PackageManager.NameNotFoundException e) {
            return Constants.facebook_page;
        }
    }

    public void customDialogNet() {
        // Built on the stored Activity because a dialog needs a window; the OK button's null
        // listener just dismisses it.
        new AlertDialog.Builder(activity)
                .setMessage("No internet connection. Please connect and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
