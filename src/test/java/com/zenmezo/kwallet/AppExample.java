/*
 * Runs the whole app once under Robolectric and prints each call's callback id next to how that
 * call first settled, or null if it never settled. The id is the method name plus a running count,
 * so the first call gives "initialize1" and the second "getAppHash2".
 */
package com.zenmezo.kwallet;

import com.google.android.gms.common.api.CommonStatusCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and calls each plug-in method as its web side does, printing how each call settled. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() {
        WebSide web = new WebSide();
        print(web, web.call("SMSRetriever", "initialize"));
        print(web, web.call("SMSRetriever", "getAppHash"));
        // The watch settles only when an SMS arrives, so it is printed after the Play services
        // broadcast rather than straight after the call.
        String watch = web.call("SMSRetriever", "startWatching");
        web.deliverSms(CommonStatusCodes.SUCCESS, "Your code is 123456");
        print(web, watch);
        print(web, web.call("AdobeCampaignClassic", "initialize", "appId", "launch-app-id"));
        print(web, web.call("AdobeCampaignClassic", "registerDevice", "token", "push-token", "userKey", "user@example.com"));
        print(web, web.call("AdobeCampaignClassic", "trackNotificationReceive", "messageId", "m1", "deliveryId", "d1"));
        print(web, web.call("AdobeCampaignClassic", "trackNotificationClick", "messageId", "m1", "deliveryId", "d1"));
    }

    private static void print(WebSide web, String callbackId) {
        System.out.println(callbackId + " -> " + web.settled(callbackId));
    }
}
