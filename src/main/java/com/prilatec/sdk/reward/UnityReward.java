/*
 * Bridges a BaseReward to Unity by keeping one wrapper per zone id and forwarding each reward
 * event to a Unity game object with UnitySendMessage. Callers set an Activity or Context, then
 * makeReward builds the BaseReward once and attaches the forwarding listener. The setters, start,
 * load, show and isLoaded all delegate to that BaseReward and need makeReward to have run first,
 * or mReward is null.
 */
package com.prilatec.sdk.reward;

import android.app.Activity;
import android.content.Context;

import com.prilatec.sdk.LogUtil;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class UnityReward {

    private Activity activity;
    private Context context;
    private BaseReward mReward;

    private String mZoneId;

    /**
     * Static cache keyed by zone id; nothing here removes entries, so each wrapper and its
     * BaseReward stay reachable through the class.
     */
    private static Map<String, UnityReward> mInstanceMap = new HashMap<>();

    public UnityReward(String zoneId) {
        this.mZoneId = zoneId;
    }

    /**
     * Returns the cached wrapper for a known zone id; a new id creates and stores one, so repeat
     * calls with the same id share one BaseReward.
     */
    public static UnityReward getInstance(String zoneId) {
        LogUtil.write_Log("UnityAdView", "UnityAdView getInstance");
        if (mInstanceMap.containsKey(zoneId))
            return mInstanceMap.get(zoneId);

        UnityReward reward = new UnityReward(zoneId);
        mInstanceMap.put(zoneId, reward);
        return reward;
    }

    /**
     * Set Context
     *
     * @param context target Context
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Set Activity
     *
     * @param activity Target Activity
     */
    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the BaseReward only on the first call, and later calls keep it even if the Activity
     * or Context has changed, so those must be set before the first call. The Activity is
     * preferred when both are set.
     */
    private void makeReward() {
        LogUtil.write_Log("UnityReward", "UnityReward - makeReward Start ");

        if (mReward == null) {
            if (activity != null)
                mReward = new BaseReward(activity);
            else
                mReward = new BaseReward(context);

            RewardListener rewardListener = new RewardListener() {
                @Override
                public void onLoadAd(String zoneId) {
                    // Every message carries mZoneId rather than the callback's zoneId argument, so
                    // Unity receives the id this wrapper was created with.
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardLoad", mZoneId);
                }

                @Override
                public void onShowAd(String zoneId) {
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardShow", mZoneId);

                }

                @Override
                public void onFailedAd(String zoneId) {
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardFail", mZoneId);
                }

                // Clicks are not forwarded to Unity.
                @Override
                public void onClickAd(String zoneId) {
                }

                @Override
                public void onCompleteAd(String zoneId) {
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardComplete", mZoneId);
                }

                @Override
                public void onOpenAd(String zoneId) {
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardOpen", mZoneId);
                }

                @Override
                public void onCloseAd(String zoneId) {
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardClose", mZoneId);
                }

                @Override
                public void onSkippedAd(String zoneId) {
                    UnityPlayer.UnitySendMessage("BidmadManager", "OnRewardSkip", mZoneId);
                }
            };
            mReward.setRewardListener(rewardListener);
        }
    }

    private void setAdInfo(String info) {
        mReward.setAdInfo(info);
    }

    private void setUserId(String userId) {
        mReward.setUserId(userId);
    }

    private void setChildDirected(boolean isChildDirected) {
        mReward.setChildDirected(isChildDirected);
    }

    private void start() {
        mReward.start();
    }

    private void load() {
        mReward.load();
    }

    /**
     * Uses the reward's Activity: the stored Activity, or else the stored context, which must then
     * be an Activity. The show call is posted to the UI thread.
     */
    private void show() {
        mReward.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.write_Log("UnityReward", "runOnUiThread");
                mReward.show();
            }
        });
    }

    private boolean isLoaded() {
        return mReward.isLoaded();
    }
}
