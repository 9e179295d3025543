package com.zenmezo.kwallet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.robolectric.Robolectric;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Plays the web side and Play services for the app started as Android starts it. */
public class WebSide {
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Map<String, String> firstSettled = new ConcurrentHashMap<>();
    private int calls;

    /** A call that keeps how it first settled: "result: {...}" or "error: message". */
    public PluginCall newCall(String callbackId, String... keysAndValues) {
        JSObject data = new JSObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new PluginCall(callbackId, data, (result, error) ->
                firstSettled.putIfAbsent(callbackId, error == null ? "result: " + result : "error: " + error));
    }

    /** Calls the plug-in's method through the bridge and returns the call's callback id. */
    public String call(String plugin, String method, String... keysAndValues) {
        String callbackId = method + ++calls;
        activity.getBridge().callPluginMethod(plugin, method, newCall(callbackId, keysAndValues));
        shadowOf(Looper.getMainLooper()).idle();
        return callbackId;
    }

    public String settled(String callbackId) {
        return firstSettled.get(callbackId);
    }

    /** Play services' broadcast of a retrieved SMS. */
    public void deliverSms(int statusCode, String text) {
        broadcastSms(true, statusCode, text);
    }

    /** The same broadcast, sent by Play services or by an app without its send permission. */
    public void broadcastSms(boolean fromPlayServices, int statusCode, String text) {
        if (fromPlayServices) {
            shadowOf(activity.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(SmsRetriever.SEND_PERMISSION);
        }
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
        activity.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
