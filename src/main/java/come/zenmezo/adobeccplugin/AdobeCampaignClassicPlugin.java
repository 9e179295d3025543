/*
 * Bridges JavaScript calls to the Adobe mobile SDK for Campaign Classic. initialize sets the
 * Android application, debug logging and app-id configuration on MobileCore, then registers the
 * Campaign Classic and Lifecycle extensions. registerDevice and the two tracking methods forward
 * call arguments to static CampaignClassic methods. The plugin keeps no fields of its own, so all
 * state lives in the SDK.
 */
package come.zenmezo.adobeccplugin;

import android.util.Log;

import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CapacitorPlugin(name="AdobeCampaignClassic")
public class AdobeCampaignClassicPlugin extends Plugin {

    @PluginMethod()
    public void initialize(PluginCall call) {
        // A null or empty appId rejects the call before any SDK setup, so MobileCore is left
        // untouched.
        final String appId = call.getString("appId");
        if (appId != null && !appId.isEmpty()) {
            MobileCore.setApplication(getActivity().getApplication());
            // Enable debug logging from the SDK
            MobileCore.setLogLevel(LoggingMode.DEBUG);
            // Initialize the Adobe Experience Platform SDK
            MobileCore.configureWithAppID(appId);
        } else {
            call.reject("appId is required");
            return;
        }

        // Register the Campaign Classic and Lifecycle extensions with the SDK
        List<Class<? extends Extension>> extensionList = Arrays.asList(CampaignClassic.EXTENSION, Lifecycle.EXTENSION);

        // Registration reports back asynchronously and its callback only logs; the call below
        // resolves without waiting for it.
        MobileCore.registerExtensions(extensionList, result -> {
            Log.d("MainApp", "Adobe Experience Platform Campaign Classic Mobile SDK was initialized.");
        });
        call.resolve();
    }

    @PluginMethod()
    public void registerDevice(PluginCall call) {
        final String token = call.getString("token");
        if (token != null && !token.isEmpty()) {
            Log.d("AdobeCampaignPlugin", "Registering device");
            // userKey is not checked and is forwarded as given, possibly null.
            CampaignClassic.registerDevice(call.getString("token"), call.getString("userKey"), null);
            call.resolve();
        } else {
            call.reject("token is required");
        }
    }

    @PluginMethod()
    public void trackNotificationReceive(PluginCall call) {
        Map<String, String> trackData = new HashMap<String, String>();
        // Neither id is validated; whatever getString returns, null included, goes into the map
        // under _mId and _dId.
        trackData.put("_mId", call.getString("messageId"));
        trackData.put("_dId", call.getString("deliveryId"));
        CampaignClassic.trackNotificationReceive(trackData);
        call.resolve();
    }

    @PluginMethod()
    public void trackNotificationClick(PluginCall call) {
        Map<String, String> trackData = new HashMap<String, String>();
        // Builds the same two-key map as trackNotificationReceive, reporting a click instead.
        trackData.put("_mId", call.getString("messageId"));
        trackData.put("_dId", call.getString("deliveryId"));
        CampaignClassic.trackNotificationClick(trackData);
        call.resolve();
    }
}
