package come.zenmezo.adobeccplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmezo.kwallet.WebSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// What the SDK was given is read from what its stand-in logs.
@RunWith(RobolectricTestRunner.class)
public class AdobeCampaignClassicPluginTest {
    private final WebSide web = new WebSide();

    /**
     * Gathers just the text of each message under one tag, in logging order, so a test can compare
     * whole sequences.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void initializeSetsUpTheSdkWithTheAppId() {
        assertEquals("result: {}", web.settled(web.call("AdobeCampaignClassic", "initialize", "appId", "app-1")));
        // MobileCore must be set up in this order: the application (seen here by its package
        // name), the DEBUG log level, the app id, and then the CampaignClassic and Lifecycle
        // extensions.
        assertEquals(Arrays.asList("application: com.zenmezo.kwallet", "logLevel: DEBUG", "appId: app-1",
                "extension: CampaignClassic", "extension: Lifecycle"), logs("MobileCore"));
        // Exactly one message is expected under the MainApp tag after a successful setup.
        assertEquals(1, logs("MainApp").size());
    }

    @Test
    public void initializeRejectsAMissingOrEmptyAppId() {
        assertEquals("error: appId is required", web.settled(web.call("AdobeCampaignClassic", "initialize")));
        // An empty appId counts as missing, and neither call may reach MobileCore.
        assertEquals("error: appId is required", web.settled(web.call("AdobeCampaignClassic", "initialize", "appId", "")));
        assertTrue(logs("MobileCore").isEmpty());
    }

    @Test
    public void registerDeviceHandsOnTokenAndUserKey() {
        assertEquals("result: {}", web.settled(web.call("AdobeCampaignClassic", "registerDevice", "token", "t1", "userKey", "u1")));
        assertEquals(Arrays.asList("registerDevice token: t1, userKey: u1"), logs("CampaignClassic"));
    }

    @Test
    public void registerDeviceRejectsAMissingToken() {
        assertEquals("error: token is required", web.settled(web.call("AdobeCampaignClassic", "registerDevice", "userKey", "u1")));
        // The missing token makes the call reject before anything reaches CampaignClassic.
        assertTrue(logs("CampaignClassic").isEmpty());
    }

    @Test
    public void trackNotificationReceiveHandsOnMessageAndDeliveryIds() {
        web.call("AdobeCampaignClassic", "trackNotificationReceive", "messageId", "m1", "deliveryId", "d1");
        String logged = logs("CampaignClassic").get(0);
        // The test does not rely on the entry order of the logged tracking map. It checks only the
        // prefix and the _mId and _dId entries built from messageId and deliveryId, and it uses
        // the logged string as the failure message.
        assertTrue(logged, logged.startsWith("trackNotificationReceive ") && logged.contains("_mId=m1") && logged.contains("_dId=d1"));
    }

    @Test
    public void trackNotificationClickHandsOnMessageAndDeliveryIds() {
        web.call("AdobeCampaignClassic", "trackNotificationClick", "messageId", "m2", "deliveryId", "d2");
        String logged = logs("CampaignClassic").get(0);
        assertTrue(logged, logged.startsWith("trackNotificationClick ") && logged.contains("_mId=m2") && logged.contains("_dId=d2"));
    }
}
