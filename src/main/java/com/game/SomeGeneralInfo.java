/*
 * Fills three static link strings for the store chosen by cid, which starts at 2. The Android
 * Context supplies the app's package name appended to the rating link; store must run before the
 * strings are read, and any other cid leaves them unchanged.
 */
package com.game;

import android.content.Context;

public class SomeGeneralInfo {
    public static int cid=2;
    public static String privacyUrl,RateUrl,defaultUrl;
    public static void store(Context context) {
        switch (cid) {
            case 2:
                privacyUrl="https://studio.example/privacy-policy.html";
                defaultUrl="https://play.google.com/store/apps/developer?id=Sample+Games";
                RateUrl="https://play.google.com/store/apps/details?id="+context.getPackageName();
                break;
            case 3:
                privacyUrl="https://studio.example/privacy-policy.html";
                defaultUrl="";
                RateUrl="http://apps.samsung.com/appquery/appDetail.as?appId="+context.getPackageName();
                break;
        }
    }
}
