// Stand-in for Adobe's Mobile SDK, which no registry here serves, and its Campaign server, which
// can't be had: logs what it is given and sends nothing anywhere.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public class CampaignClassic extends Extension {
    public static final Class<? extends Extension> EXTENSION = CampaignClassic.class;
    private static final String TAG = "CampaignClassic";

    public static void registerDevice(String token, String userKey, Map<String, Object> additionalParameters) {
        Log.d(TAG, "registerDevice token: " + token + ", userKey: " + userKey);
    }

    public static void trackNotificationReceive(Map<String, String> trackInfo) {
        Log.d(TAG, "trackNotificationReceive " + trackInfo);
    }

    public static void trackNotificationClick(Map<String, String> trackInfo) {
        Log.d(TAG, "trackNotificationClick " + trackInfo);
    }
}
