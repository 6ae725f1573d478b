/*
 * Command-line run of the Unity bridge. It sets the debug flag and an optional stored consent from
 * system properties, then prints the SDK version and the advertising id. It calls UnityReward's
 * methods by name through UnityRewardTest.call in Unity's order (getInstance, setActivity,
 * setContext, makeReward, setAdInfo, load), idles the main looper so posted results arrive, and
 * shows the ad only if isLoaded. Finally it prints every message logged for Unity.
 */
package com.prilatec.sdk;

import static com.prilatec.sdk.reward.UnityRewardTest.call;

import android.app.Activity;
import android.content.Context;

import com.NorriRen.Admin.CustomUnityPlayerActivity;
import com.prilatec.sdk.reward.UnityReward;
import com.prilatec.sdk.userinfo.consent.Consent;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Executors;

/**
 * The SDK example: mvn -q test -Dtest=SdkExample -DadUnit=... [-Dzone=...] [-Dconsent=YES|NO] [-Ddebug=true]
 * Does Unity's part: calls the bridge by reflection, as Unity's JNI calls do.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean is true only when the "debug" system property equals "true", ignoring
        // case.
        Common.setDebugging(Boolean.getBoolean("debug"));
        Activity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        // Consent is stored before getADID runs so that the call sees it. The value must be YES,
        // NO or UNKNOWN, because Consent.getGdprConsent uses valueOf, which throws on any other
        // name.
        if (System.getProperty("consent") != null)
            activity.getSharedPreferences(Consent.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(Consent.GDPR_CONSENT, System.getProperty("consent")).commit();
        // Sends the Robolectric log to standard output, so SDK debug lines appear alongside the
        // printed results.
        if (Common.isDEBUG()) ShadowLog.stream = System.out;
        System.out.println("SDK version " + Common.getSDKVersion());
        System.out.println("advertising id " + Executors.newSingleThreadExecutor().submit(() -> Common.getADID(activity)).get());

        // The zone defaults to "zone-1".
        UnityReward reward = (UnityReward) call(null, "getInstance", System.getProperty("zone", "zone-1"));
        call(reward, "setActivity", activity);
        call(reward, "setContext", (Context) activity);
        call(reward, "makeReward");
        // With no adUnit property the ad unit is "", which is blank, so the stub fails the load
        // and isLoaded stays false.
        call(reward, "setAdInfo", System.getProperty("adUnit", ""));
        call(reward, "load");
        // The MoPub stub posts its results to the main looper, so nothing reaches the bridge until
        // the looper is idled.
        ShadowLooper.idleMainLooper();
        boolean loaded = (Boolean) call(reward, "isLoaded");
        System.out.println("isLoaded " + loaded);
        if (loaded) {
            call(reward, "show");
            ShadowLooper.idleMainLooper();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG))
            System.out.println("to Unity: " + item.msg);
    }
}
