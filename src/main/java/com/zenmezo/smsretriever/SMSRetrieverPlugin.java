package com.zenmezo.smsretriever;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "SMSRetriever")
public class SMSRetrieverPlugin extends Plugin {

    private SMSRetriever smsRetriever = null;
    private final String ERR_PLUGIN_NOT_INITIALIZED = "Plugin not initialized";

    /**
     * Initialize the SMS Retriever with the bridge so it can talk to JS.
     * @param call PluginCall
     */
    @PluginMethod(returnType=PluginMethod.RETURN_NONE)
    public void initialize(PluginCall call) {
        // Repeated calls keep the first instance, but every call resolves.
        if (smsRetriever == null) {
            smsRetriever = new SMSRetriever(super.bridge);
            smsRetriever.initialize();
        }
        call.resolve();
    }

    /**
     * getAppHash - not available on Android, always resolves "unavailable"
     * @param call PluginCall
     */
    @PluginMethod(returnType = PluginMethod.RETURN_PROMISE)
    public void getAppHash(PluginCall call) {
        // Even this fixed answer requires initialize to have run first.
        if (!checkInitializedStatus(call)) {
            return;
        }
        JSObject callBackObj = new JSObject();
        callBackObj.put("hash", "unavailable");
        call.resolve(callBackObj);
    }

    /**
     * startWatching - Begins watching for a received SMS
     * @param call PluginCall
     */
    @PluginMethod(returnType = PluginMethod.RETURN_PROMISE)
    public void startWatching(PluginCall call) {
        if (!checkInitializedStatus(call)) {
            return;
        }
        // The call is saved so that SMSRetriever can settle it later by its callback id, after
        // this method returns.
        bridge.saveCall(call);
        smsRetriever.startWatching(call.getCallbackId());
    }

    // Rejects the call and returns false when the plugin has not been initialized
    private boolean checkInitializedStatus(PluginCall call) {
        // Every method except initialize goes through this check.
        if (smsRetriever == null ) {
            call.reject(this.ERR_PLUGIN_NOT_INITIALIZED);
            return false;
        }
        return true;
    }
}
