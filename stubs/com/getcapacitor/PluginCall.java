// Stand-in for Capacitor's Android runtime: one call from the web side, settled through its callback.
package com.getcapacitor;

public class PluginCall {
    /** Takes how the call settled: a result, or the error's message. */
    public interface Callback {
        void settle(JSObject result, String error);
    }

    private final String callbackId;
    private final JSObject data;
    private final Callback callback;

    public PluginCall(String callbackId, JSObject data, Callback callback) {
        this.callbackId = callbackId;
        this.data = data;
        this.callback = callback;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getString(String name) {
        return data.has(name) ? data.optString(name) : null;
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject result) {
        callback.settle(result, null);
    }

    public void reject(String message) {
        callback.settle(null, message);
    }
}
