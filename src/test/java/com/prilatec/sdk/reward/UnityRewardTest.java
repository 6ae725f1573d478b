/*
 * Tests the order of events that the bridge sends to Unity. Each test builds a UnityReward for its
 * own zone with the same call sequence Unity uses, then drives load, show or start by reflection.
 * It idles the main looper so the MoPub stub's posted results arrive, and compares the messages
 * logged under UnityPlayer.TAG with strings of the form BidmadManager.<event>(<zone>).
 */
package com.prilatec.sdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.NorriRen.Admin.CustomUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Drives the bridge as Unity does: through its (private) methods by reflection. */
@RunWith(RobolectricTestRunner.class)
public class UnityRewardTest {

    private final Activity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();

    /**
     * Picks the first declared method whose name and parameter count match, without checking
     * parameter types, and makes it accessible so private methods can be called. A null reward
     * calls a static method; for example, call(null, "getInstance", "zone-1") returns the instance
     * for zone-1. When no method matches, it throws NoSuchMethodException.
     */
    public static Object call(UnityReward reward, String name, Object... args) throws Exception {
        for (Method method : UnityReward.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(reward, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private UnityReward reward(String zoneId, String adUnit) throws Exception {
        return reward(zoneId, adUnit, activity);
    }

    /**
     * context may be null; the activity is still set first, in the same order Unity uses.
     */
    private UnityReward reward(String zoneId, String adUnit, Context context) throws Exception {
        UnityReward reward = UnityReward.getInstance(zoneId);
        call(reward, "setActivity", activity);
        call(reward, "setContext", context);
        call(reward, "makeReward");
        call(reward, "setAdInfo", adUnit);
        return reward;
    }

    /**
     * Idles the main looper first so pending stub results are delivered. It returns every Unity
     * message logged so far, not just new ones, which is why later expectations repeat the earlier
     * events.
     */
    private static List<String> messages() {
        ShadowLooper.idleMainLooper();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG))
            messages.add(item.msg);
        return messages;
    }

    /**
     * For example, zone "zone-show" with "OnRewardLoad" gives
     * "BidmadManager.OnRewardLoad(zone-show)".
     */
    private static List<String> expected(String zoneId, String... methods) {
        List<String> messages = new ArrayList<>();
        for (String method : methods)
            messages.add("BidmadManager." + method + "(" + zoneId + ")");
        return messages;
    }

    @Test
    public void loadThenShowReportsEachEvent() throws Exception {
        UnityReward reward = reward("zone-show", "unit-show");
        call(reward, "load");
        assertEquals(expected("zone-show", "OnRewardLoad"), messages());
        assertTrue((Boolean) call(reward, "isLoaded"));

        call(reward, "show");
        assertEquals(expected("zone-show", "OnRewardLoad", "OnRewardShow", "OnRewardOpen",
                "OnRewardComplete", "OnRewardClose"), messages());
        // After a show, the reward no longer counts as loaded.
        assertFalse((Boolean) call(reward, "isLoaded"));
    }

    @Test
    public void showUsesTheActivityWhenNoContextIsSet() throws Exception {
        // A null context must not stop show from working; the full event sequence is still
        // expected.
        UnityReward reward = reward("zone-activity", "unit-activity", null);
        call(reward, "load");
        messages();
        call(reward, "show");
        assertEquals(expected("zone-activity", "OnRewardLoad", "OnRewardShow", "OnRewardOpen",
                "OnRewardComplete", "OnRewardClose"), messages());
    }

    @Test
    public void initLaterThanTheTimerReportsOnce() throws Exception {
        UnityReward reward = reward("zone-late", "unit-late");
        call(reward, "load");
        Thread.sleep(1500); // the init result waits on the main looper while the timer fires
        // After the wait, only one message may have reached Unity.
        assertEquals(1, messages().size());
    }

    @Test
    public void blankAdUnitFails() throws Exception {
        // A blank ad unit fails in the stub after trimming, so Unity gets OnRewardFail and
        // isLoaded stays false.
        UnityReward reward = reward("zone-blank", " ");
        call(reward, "load");
        assertEquals(expected("zone-blank", "OnRewardFail"), messages());
        assertFalse((Boolean) call(reward, "isLoaded"));
    }

    @Test
    public void secondLoadWhileCachedFails() throws Exception {
        UnityReward reward = reward("zone-twice", "unit-twice");
        call(reward, "load");
        messages();
        // The first video is still cached when the second load is made, and that second load must
        // report OnRewardFail.
        call(reward, "load");
        assertEquals(expected("zone-twice", "OnRewardLoad", "OnRewardFail"), messages());
    }

    @Test
    public void startShowsAsSoonAsLoaded() throws Exception {
        UnityReward reward = reward("zone-start", "unit-start");
        // start sends Unity no OnRewardLoad; the first message is OnRewardShow.
        call(reward, "start");
        assertEquals(expected("zone-start", "OnRewardShow", "OnRewardOpen", "OnRewardComplete",
                "OnRewardClose"), messages());
    }
}
