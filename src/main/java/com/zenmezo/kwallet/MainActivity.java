/*
 * Starts the app's Capacitor activity with the SMS Retriever and Adobe Campaign Classic plug-ins,
 * queued before super.onCreate so that the bridge it builds registers both.
 */
package com.zenmezo.kwallet;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.zenmezo.smsretriever.SMSRetrieverPlugin;

import come.zenmezo.adobeccplugin.AdobeCampaignClassicPlugin;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerPlugin(SMSRetrieverPlugin.class);
        registerPlugin(AdobeCampaignClassicPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
