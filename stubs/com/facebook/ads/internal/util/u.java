package com.facebook.ads.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Stand-in for Audience Network's app fingerprint under the short name the project calls (the SDK
 * is not served here): SHA-256 of the package name and its signatures, in hex.
 */
public class u {
    public static String a(Context context, String packageName) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(packageName.getBytes("UTF-8"));
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures != null) {
            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
