/*
 * Checks that the started activity's bridge knows both plug-ins by the names the web side uses; a
 * name the bridge lacks would make the call reject rather than resolve with an empty result.
 */
package com.zenmezo.kwallet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theStartRegistersBothPluginsUnderTheirNames() {
        WebSide web = new WebSide();
        assertEquals("result: {}", web.settled(web.call("SMSRetriever", "initialize")));
        assertEquals("result: {}", web.settled(web.call("AdobeCampaignClassic", "trackNotificationClick")));
    }
}
