package com.facebook.ads.internal.f;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Stand-in for Audience Network's device and app info under the short names the project reads (the
 * SDK is not served here): a(Context) fills them from Build, PackageManager, TelephonyManager and
 * the device's Android id.
 */
public class j {
    public static String a = Build.VERSION.RELEASE;
    public static String b = Build.MANUFACTURER;
    public static String c = Build.MODEL;
    public static String d;
    public static String e;
    public static String f;
    public static int g;
    public static String h;
    public static String i;
    public static String n;
    public static String q;

    public static synchronized void a(Context context) {
        PackageManager packageManager = context.getPackageManager();
        d = context.getPackageName();
        e = String.valueOf(context.getApplicationInfo().loadLabel(packageManager));
        try {
            PackageInfo info = packageManager.getPackageInfo(d, 0);
            f = info.versionName;
            g = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Left as they were.
        }
        h = packageManager.getInstallerPackageName(d);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        i = telephony == null ? null : telephony.getNetworkOperatorName();
        n = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        q = n == null ? "NONE" : "ANDROID_ID";
    }
}
