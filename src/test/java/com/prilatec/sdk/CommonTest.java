/*
 * Tests Common through the calls that use it. One test checks that the debug flag turns the SDK
 * log on; the others check the advertising-id status that getADID returns when consent is refused
 * and when Play Services are missing.
 */
package com.prilatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.prilatec.sdk.reward.UnityReward;
import com.prilatec.sdk.userinfo.consent.Consent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void debugFlagTurnsTheSdkLogOn() {
        // With debugging off, creating a UnityReward writes nothing under Common.LOG_NAME.
        UnityReward.getInstance("quiet");
        assertTrue(ShadowLog.getLogsForTag(Common.LOG_NAME).isEmpty());

        Common.setDebugging(true);
        try {
            // With debugging on, the same call writes exactly one line, as the assertion below
            // counts.
            UnityReward.getInstance("loud");
        } finally {
            // Reset in finally so the flag stays off for other tests even if the call throws.
            Common.setDebugging(false);
        }
        assertEquals(1, ShadowLog.getLogsForTag(Common.LOG_NAME).size());
    }

    @Test
    public void refusedConsentGivesGdprStatus() {
        app.getSharedPreferences(Consent.PREFS, Context.MODE_PRIVATE).edit()
                .putString(Consent.GDPR_CONSENT, Consent.GDPRConsentStatus.NO.name()).commit();

        // A stored NO consent makes getADID return the GDPR status name.
        assertEquals("GDPR", Common.getADID(app));
    }

    @Test
    public void withoutPlayServicesGivesNotAvailableStatus() throws Exception {
        // getADID is called on a single worker thread, not the test thread.
        String adid = Executors.newSingleThreadExecutor().submit(() -> Common.getADID(app)).get();

        assertEquals("NOTAVAILABLE", adid);
    }
}
