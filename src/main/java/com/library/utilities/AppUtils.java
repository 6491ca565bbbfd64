/*
 * Builds the fixed launch properties handed to the React Native side: endpoint, setup id, colors,
 * app name and version, and push channel names, plus a few values taken from the device.
 * initBaseAppProps assembles them into a new Bundle on each call, filling some keys from the
 * kindle check, the debug flag, the application id helper and a screen density helper in Utils.
 */
package com.library.utilities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class AppUtils {

    /**
     * Callers may add keys to the returned Bundle, as the activity delegate does with putAll; the
     * Context is used only to read screen density.
     */
    public static Bundle initBaseAppProps(Context context) {
        Bundle props = new Bundle();

        props.putString("pSetup", "sampledaily_rn_3314");
        props.putString("machine", "https://sampledaily-app.example");
        props.putString("language", "en");

        props.putString("splashBgColor", "#FFFFFF");
        props.putString("loadingColor", "#000000");

        props.putString("androidVersionName", "");
        props.putString("appName", "Sample Daily");
        props.putString("appVersionName", "3.3.14");
        props.putString("appVersionCode", "2021072743");
        props.putString("amazonIapDeveloperSecret", "");
        props.putString("iosIapSharedSecret", "");
        props.putString("androidAppId", AppUtils.getApplicationId());
        props.putString("pushService", "firebase");
        props.putString("pushChannel", "PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        props.putString("pushChannelSilent", "PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");
        props.putString("oneSignalAppId", "");
        props.putString("googleAdmobAppId", "");

        props.putBoolean("isTecnaviaHelperApp", false);
        props.putBoolean("debugMode", AppUtils.isDebug());
        props.putDouble("densityDPI", Utils.getDensityDpi(context));
        props.putBoolean("isKindle", AppUtils.isKindle());

        return props;
    }
    /**
     * Returns true when the manufacturer or model strings match, for example a model such as KFTT
     * that starts with KF; otherwise it falls back to a class lookup.
     */
    public static boolean isKindle(){
        if (Build.MANUFACTURER.contains("Amazon")
                || (Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire"))
                || Build.MODEL.startsWith("KF")) {
            return true;
        } else {
            // Amazon messaging classes are only present on Amazon devices
            try {
                Class.forName("com.amazon.device.messaging.ADM");
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                return false;
            }
        }
    }

    public static boolean isDebug() {
        // Feeds the debugMode prop, which is therefore always false here.
        return false;
    }
    public static String getApplicationId() {
        return "com.sampledaily.android.prod";
    }
}
