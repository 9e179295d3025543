// Stand-in for Adobe's Mobile SDK, which no registry here serves: logs how it is set up.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.List;

public class MobileCore {
    private static final String TAG = "MobileCore";

    public static void setApplication(Application application) {
        Log.d(TAG, "application: " + application.getPackageName());
    }

    public static void setLogLevel(LoggingMode mode) {
        Log.d(TAG, "logLevel: " + mode);
    }

    public static void configureWithAppID(String appId) {
        Log.d(TAG, "appId: " + appId);
    }

    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> callback) {
        for (Class<? extends Extension> extension : extensions) {
            Log.d(TAG, "extension: " + extension.getSimpleName());
        }
        // This stub calls back at once on the calling thread, whereas Adobe's SDK calls back
        // later, once registration completes.
        callback.call(null);
    }
}
