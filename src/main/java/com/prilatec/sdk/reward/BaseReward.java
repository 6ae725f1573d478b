/*
 * Wraps one rewarded video for one zone: each load or start builds a new RewardMopub and hands it
 * the ad unit from setAdInfo, and the adapter reports back through loadAd, loadFailed, showAd and
 * the other load* callbacks. Each callback forwards to the RewardListener with mAdInfo as the zone
 * id, so setRewardListener and setAdInfo must come before the first request. mLoaded is true only
 * between a loadAd and the next request or showAd.
 */
package com.prilatec.sdk.reward;

import android.app.Activity;
import android.content.Context;

import com.prilatec.sdk.AdEntry;
import com.prilatec.sdk.AdOption;
import com.prilatec.sdk.LogUtil;
import com.prilatec.sdk.arpm.ARPMLabel;
import com.prilatec.sdk.arpm.model.ARPMEntry;

/**
 * One rewarded video for one zone: loads and shows it through RewardMopub, and passes each event
 * that the adapter reports on to the RewardListener with the ad info as the zone id.
 */
public class BaseReward {
    private static final String TAG = "BaseReward";

    public ARPMLabel mArpmLabel = new ARPMLabel();
    public String nSuccesCode;

    private final Context mContext;
    private final Activity mActivity;
    private RewardListener mListener;
    private RewardMopub mMopub;

    private String mAdInfo;
    private String mUserId;
    private boolean mChildDirected;
    private boolean mLoaded;

    public BaseReward(Activity activity) {
        mActivity = activity;
        mContext = activity;
    }

    public BaseReward(Context context) {
        // A non-Activity context leaves getCurrentActivity() returning null.
        mActivity = context instanceof Activity ? (Activity) context : null;
        mContext = context;
    }

    public void setRewardListener(RewardListener listener) { mListener = listener; }

    public void setAdInfo(String adInfo) { mAdInfo = adInfo; }

    public void setUserId(String userId) { mUserId = userId; }

    public void setChildDirected(boolean childDirected) { mChildDirected = childDirected; }

    public Context getContext() { return mContext; }

    public Activity getCurrentActivity() { return mActivity; }

    public boolean isLoaded() { return mLoaded; }

    public void load() { request(false); }

    /** Loads like load() and shows the video as soon as it is loaded. */
    public void start() { request(true); }

    /**
     * Each call replaces mMopub, so a later show() always goes to the adapter of the latest
     * request.
     */
    private void request(boolean direct) {
        // Cleared first so isLoaded() stays false while the new request is pending and after
        // loadFailed, which does not touch the flag.
        mLoaded = false;
        mMopub = new RewardMopub();
        // The AdEntry is built from mAdInfo at request time, so changing the ad info afterwards
        // does not affect a pending request.
        mMopub.loadReward(this, new AdEntry(mAdInfo), new AdOption(direct), new ARPMEntry());
    }

    public void show() { mMopub.Show(); }

    public void loadAd(AdEntry entry) {
        mLoaded = true;
        mListener.onLoadAd(mAdInfo);
    }

    public void loadFailed(String logType, AdEntry entry) {
        LogUtil.write_Log(TAG, "loadFailed : " + logType);
        mListener.onFailedAd(mAdInfo);
    }

    public void showAd(AdEntry entry) {
        // A shown video is used up, so isLoaded() turns false until the next loadAd.
        mLoaded = false;
        mListener.onShowAd(mAdInfo);
    }

    public void loadOpened(AdEntry entry) { mListener.onOpenAd(mAdInfo); }

    public void loadClicked(AdEntry entry) { mListener.onClickAd(mAdInfo); }

    public void loadClosed(AdEntry entry) { mListener.onCloseAd(mAdInfo); }

    public void loadCompleted(AdEntry entry) { mListener.onCompleteAd(mAdInfo); }

    public void loadSkipped(AdEntry entry) { mListener.onSkippedAd(mAdInfo); }
}
