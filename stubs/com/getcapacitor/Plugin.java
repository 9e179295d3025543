// Stand-in for Capacitor's Android runtime: the base of a plug-in, handed its bridge when registered.
package com.getcapacitor;

import android.app.Activity;

public class Plugin {
    protected Bridge bridge;

    public Activity getActivity() {
        return bridge.getActivity();
    }
}
