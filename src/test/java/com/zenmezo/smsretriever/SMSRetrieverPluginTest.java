/*
 * Drives the SMS Retriever plug-in through WebSide. startWatching leaves a call that settles only
 * when a Play services SMS broadcast arrives, and fakeStartWatching settles its call after a timed
 * delay. getAppHash gives a hash only after initialize has run.
 */
package com.zenmezo.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.zenmezo.kwallet.WebSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Each test ends with no watch running: SMSRetriever keeps whether it watches in a static field.
@RunWith(RobolectricTestRunner.class)
public class SMSRetrieverPluginTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and bridge.
     */
    private final WebSide web = new WebSide();

    @Test
    public void aRepeatedInitializeResolvesAndKeepsTheWatch() {
        web.call("SMSRetriever", "initialize");
        String watch = web.call("SMSRetriever", "startWatching");
        // Initializing again while a watch runs must resolve without dropping the pending call.
        assertEquals("result: {}", web.settled(web.call("SMSRetriever", "initialize")));
        web.deliverSms(CommonStatusCodes.SUCCESS, "code 1");
        assertEquals("result: {\"message\":\"code 1\"}", web.settled(watch));
    }

    @Test
    public void getAppHashResolvesUnavailableOnlyAfterInitialize() {
        assertEquals("error: Plugin not initialized", web.settled(web.call("SMSRetriever", "getAppHash")));
        web.call("SMSRetriever", "initialize");
        assertEquals("result: {\"hash\":\"unavailable\"}", web.settled(web.call("SMSRetriever", "getAppHash")));
    }

    @Test
    public void startWatchingResolvesWithTheRetrievedSms() {
        web.call("SMSRetriever", "initialize");
        String watch = web.call("SMSRetriever", "startWatching");
        // This broadcast goes out with the send permission denied, as if another app sent it, and
        // the watch must stay unsettled; only the next, permitted broadcast settles it.
        web.broadcastSms(false, CommonStatusCodes.SUCCESS, "Your code is 000000");
        assertNull(web.settled(watch));
        web.deliverSms(CommonStatusCodes.SUCCESS, "Your code is 123456");
        assertEquals("result: {\"message\":\"Your code is 123456\"}", web.settled(watch));
    }

    @Test
    public void aTimeoutRejectsAndANewWatchCanStart() {
        web.call("SMSRetriever", "initialize");
        String first = web.call("SMSRetriever", "startWatching");
        // A TIMEOUT status with no text rejects the watch, and the next startWatching must still
        // be accepted, so a timed-out watch no longer counts as running.
        web.deliverSms(CommonStatusCodes.TIMEOUT, null);
        assertEquals("error: Timeout watching for received SMS", web.settled(first));
        String second = web.call("SMSRetriever", "startWatching");
        web.deliverSms(CommonStatusCodes.SUCCESS, "code 2");
        assertEquals("result: {\"message\":\"code 2\"}", web.settled(second));
    }

    @Test
    public void fakeStartWatchingResolvesTheSavedCallAfterTwoSeconds() throws InterruptedException {
        // fakeStartWatching finds its call by callback id, so the call must be saved on the bridge
        // first.
        web.activity.getBridge().saveCall(web.newCall("fake"));
        new SMSRetriever(web.activity.getBridge()).fakeStartWatching("fake");
        assertNull(web.settled("fake"));
        // 2500 ms leaves half a second beyond the two-second delay before the check.
        Thread.sleep(2500);
        assertEquals("result: {\"message\":\"this is a very fake SMS message!\"}", web.settled("fake"));
    }
}
