// Stand-in for Capacitor's Android runtime: keeps the plug-ins by name and calls their methods as the
// web side's JavaScript would; there is no WebView.
package com.getcapacitor;

import android.app.Activity;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Bridge {
    private final Activity activity;
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<String, PluginCall> savedCalls = new HashMap<>();

    public Bridge(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            Plugin plugin = pluginClass.getConstructor().newInstance();
            plugin.bridge = this;
            plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + pluginClass.getName(), e);
        }
    }

    public void callPluginMethod(String pluginName, String methodName, PluginCall call) {
        Plugin plugin = plugins.get(pluginName);
        Method method = null;
        for (Method candidate : plugin == null ? new Method[0] : plugin.getClass().getMethods()) {
            if (candidate.getName().equals(methodName) && candidate.isAnnotationPresent(PluginMethod.class)) {
                method = candidate;
            }
        }
        if (method == null) {
            call.reject("No method " + methodName + " on plugin " + pluginName);
            return;
        }
        try {
            // This stub runs the method at once on the calling thread, whereas Capacitor posts
            // plug-in calls to its own handler thread.
            method.invoke(plugin, call);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Plugin method failed: " + methodName, e);
        }
    }

    public void saveCall(PluginCall call) {
        savedCalls.put(call.getCallbackId(), call);
    }

    public PluginCall getSavedCall(String callbackId) {
        return savedCalls.get(callbackId);
    }

    public void releaseCall(String callbackId) {
        savedCalls.remove(callbackId);
    }
}
