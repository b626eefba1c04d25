/*
 * Static helpers that read app and device details: the app's label and package name from a
 * Context, the brand, model and OS release from Build, and the type name of the active network.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {

    public static String getAppName(Context context) {
        // loadLabel returns a CharSequence, so String.valueOf turns it into a String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 当前网络类型，无网络时为"无网络"
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no network is active; otherwise its type name, for example MOBILE,
        // is returned.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? "无网络" : info.getTypeName();
    }

}
