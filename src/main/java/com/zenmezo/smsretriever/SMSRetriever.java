package com.zenmezo.smsretriever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class SMSRetriever {
    private SmsRetrieverClient smsRetrieverClient;
    private Task<Void> task;
    // Just a tag for Android Studio logging
    private static final String TAG = SMSRetriever.class.getSimpleName();
    // Bridge is the thing that allows interaction from JS to Android
    private static Bridge bridge;


    // SMS "watching" means "listening for an SMS message to be received"
    private static boolean isWatching = false;
    // Id of the saved plugin call that is settled when an SMS arrives
    private static String pluginCallbackId;

    public SMSRetriever(Bridge bridge)
    {
        // The field is static, so every instance shares whichever bridge was passed last.
        this.bridge = bridge;
    }

    public void initialize() {
        // Must run before startWatching, otherwise smsRetrieverClient is still null there.
        smsRetrieverClient = SmsRetriever.getClient(bridge.getActivity().getApplicationContext());
    }

    public void startWatching(String callbackId) {
        // Only one watch runs at a time: a repeated call is rejected and released. isWatching turns
        // true only after the start succeeds, so calls made before then are not blocked.
        if (isWatching) {
            bridge.getSavedCall(callbackId).reject("Already watching for SMS");
            bridge.releaseCall(callbackId);
            return;
        }
        // Each accepted call replaces the stored id, and later results go to whichever id is
        // stored then.
        pluginCallbackId = callbackId;
        task = smsRetrieverClient.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.v(TAG, "Executing action: addOnSuccessListener");
                // Successfully started retriever, when message comes to device, it can now be read in the BroadcastReceiver
                IntentFilter filter = new IntentFilter();
                filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
                // Only Play services, which holds SEND_PERMISSION, can deliver to the receiver.
                // Android 13 and later take the form with an extra flags argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bridge.getActivity().getApplicationContext().registerReceiver(mMessageReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    bridge.getActivity().getApplicationContext().registerReceiver(mMessageReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
                }
                // Set only after the receiver is registered, so a failed start leaves watching off
                // and a later call can retry.
                isWatching = true;
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.v(TAG, "Executing action: addOnFailureListener");
                // Rejects the saved call; isWatching stays false.
                bridge.getSavedCall(pluginCallbackId).reject("Unable to start SMS watching: " + e.getMessage());
                bridge.releaseCall(pluginCallbackId);
            }
        });
    }

    /**
     * Resolves the saved call after 2000 ms with fixed text on a new thread, without the SMS
     * retriever. If the thread is interrupted, the call is never settled.
     */
    public void fakeStartWatching(String callbackId) {
        class FakeTask implements Runnable {
            private Bridge bridge;
            private String callbackId;
            public FakeTask(Bridge aBridge, String aCallbackId) {
                bridge = aBridge;
                callbackId = aCallbackId;
            }
            public void run() {
                try {
                    Thread.sleep(2000);
                    PluginCall call = bridge.getSavedCall(callbackId);
                    JSObject callBackObj = new JSObject();
                    callBackObj.put("message", "this is a very fake SMS message!");
                    call.resolve(callBackObj);
                    bridge.releaseCall(callbackId);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        FakeTask task = new FakeTask(bridge, callbackId);
        Thread thread = new Thread(task);
        thread.start();

    }

    /**
     * BroadcastReceiver to wait for SMS messages.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SmsRetriever.SMS_RETRIEVED_ACTION)) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                if (!extras.containsKey(SmsRetriever.EXTRA_STATUS)) {
                    return;
                }
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // Looks up the call saved by the most recent accepted startWatching.
                PluginCall call = bridge.getSavedCall(pluginCallbackId);
                // Check the status code
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get the text of the received message
                        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                        // Returning here leaves isWatching true and the call unsettled.
                        if (message == null) {
                            // Message is null, we don't have what we need here.
                            return;
                        }
                        Log.d(TAG, "SMS message received");
                        JSObject callBackObj = new JSObject();
                        callBackObj.put("message", message);
                        context.getApplicationContext().unregisterReceiver(this);
                        bridge.releaseCall(pluginCallbackId);
                        // Cleared before resolving, so a new watch can start from the JS callback.
                        isWatching = false;
                        call.resolve(callBackObj);
                        break;
                    // Any other status code changes nothing: watching stays on and the call stays
                    // pending.
                    case CommonStatusCodes.TIMEOUT:
                        context.getApplicationContext().unregisterReceiver(this);
                        bridge.releaseCall(pluginCallbackId);
                        isWatching = false;
                        // Waiting for SMS timed out
                        call.reject("Timeout watching for received SMS");
                        break;
                }
            }
        }
    };
}
