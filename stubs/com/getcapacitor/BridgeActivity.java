// Stand-in for Capacitor's Android runtime: the activity that starts the bridge with the app's plug-ins.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends Activity {
    private final List<Class<? extends Plugin>> initialPlugins = new ArrayList<>();
    private Bridge bridge;

    /** Called before super.onCreate: the plug-in is registered when the bridge starts. */
    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        initialPlugins.add(pluginClass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridge = new Bridge(this);
        for (Class<? extends Plugin> pluginClass : initialPlugins) {
            bridge.registerPlugin(pluginClass);
        }
    }

    public Bridge getBridge() {
        return bridge;
    }
}
