/*
 * Loads and shows a MoPub rewarded video for one ad entry on behalf of a BaseReward, which
 * receives every result. loadReward stores its inputs, starts a one-second timeout and initializes
 * the MoPub SDK. Whichever of the init callback and the timeout wins the synchronized stopTimer
 * call decides whether loadMopubAd runs. loadMopubAd registers a listener that maps MoPub load,
 * play, click, close and reward events onto BaseReward calls. Show needs loadReward to have run
 * first, since it reads the stored entry and reward.
 */
package com.prilatec.sdk.reward;

import android.content.Context;

import com.prilatec.sdk.AdEntry;
import com.prilatec.sdk.AdOption;
import com.prilatec.sdk.LogUtil;
import com.prilatec.sdk.arpm.model.ARPMEntry;
import com.prilatec.sdk.defined.ADS;
import com.prilatec.sdk.userinfo.consent.ConsentUtil;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class RewardMopub {
    /**
     * The same value is returned from loadReward, stored as the reward's nSuccesCode on load
     * success, and passed to the label call in Show.
     */
    private static final String TAG = "3419a3a1-4bc1-11ea-a87c-02c31b446301";
    private AdOption adOpt = null;

    private BaseReward mReward;
    private Context mContext;

    private AdEntry adEntry;
    private ARPMEntry mLabelEntry;

    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Returns TAG both when setup succeeds and when it throws; a failure is reported through
     * mReward.loadFailed rather than through the return value. The timer starts before
     * initializeSdk so the timeout covers the whole init.
     */
    public String loadReward(BaseReward AdopReward, AdEntry adResult, AdOption option, ARPMEntry labelResult) {
        try {
            mReward = AdopReward;
            adOpt = option;
            adEntry = adResult;
            mLabelEntry = labelResult;
            mContext = mReward.getContext();

            LogUtil.write_Log(TAG, "MoPub.isSdkInitialized : " + MoPub.isSdkInitialized());

            // The entry's ad code is the ad unit id used to initialize the SDK, and MoPub's own
            // logging is turned off.
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adResult.getAdcode()).withLogLevel(MoPubLog.LogLevel.NONE).build();
            startTimer();
            MoPub.initializeSdk(AdopReward.getContext(), sdkConfiguration, new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    LogUtil.write_Log(TAG, "SDK Init Finish");
                    // Cancels the timeout; only a timely init loads here, since a timeout that
                    // already ran has loaded or reported the failure itself.
                    if (stopTimer())
                        loadMopubAd();
                }
            });
        } catch (Exception e) {
            LogUtil.write_Log(TAG, "Exception loadReward : " + e.getMessage());
            mReward.loadFailed(ADS.LOGTYPE.TYPE_FAIL.getName(), adEntry);
        }
        return TAG;
    }

    public void Show() {
        // Plays the video cached under the entry's ad code, then tells BaseReward the ad is shown
        // and records the label with this adapter's TAG.
        MoPubRewardedVideos.showRewardedVideo(adEntry.getAdcode());
        mReward.showAd(adEntry);
        mReward.mArpmLabel.labelInReward(mLabelEntry, mReward, TAG);
    }

    private void loadMopubAd() {
        // Consent is applied before the listener is set and the load starts.
        ConsentUtil.setMopubGdpr(mContext);
        MoPubRewardedVideoListener listener = new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(String s) {
                LogUtil.write_Log(TAG, "onLoadSuccess");
                mReward.nSuccesCode = TAG;
                // With the direct option the ad is shown as soon as it loads; otherwise BaseReward
                // is only told it has loaded and shows it later on request.
                if (adOpt.isDirect())
                    mReward.show();
                else
                    mReward.loadAd(adEntry);
            }

            @Override
            public void onRewardedVideoLoadFailure(String s, MoPubErrorCode moPubErrorCode) {
                LogUtil.write_Log(TAG, "onLoadFailure :  " + moPubErrorCode.toString());
                // NO_FILL gets its own log type; every other error code is reported as a generic
                // failure.
                if (moPubErrorCode == MoPubErrorCode.NO_FILL)
                    mReward.loadFailed(ADS.LOGTYPE.TYPE_NOFILL.getName(), adEntry);
                else
                    mReward.loadFailed(ADS.LOGTYPE.TYPE_FAIL.getName(), adEntry);
            }

            @Override
            public void onRewardedVideoStarted(String s) {
                LogUtil.write_Log(TAG, "onAdStarted");
                mReward.loadOpened(adEntry);
            }

            @Override
            public void onRewardedVideoPlaybackError(String s, MoPubErrorCode moPubErrorCode) {
                LogUtil.write_Log(TAG, "onShowFailure :  " + moPubErrorCode.toString());
            }

            @Override
            public void onRewardedVideoClicked(String s) {
                LogUtil.write_Log(TAG, "onAdClick");
                mReward.loadClicked(adEntry);
            }

            @Override
            public void onRewardedVideoClosed(String s) {
                LogUtil.write_Log(TAG, "onAdEnded");
                mReward.loadClosed(adEntry);
            }

            @Override
            public void onRewardedVideoCompleted(Set<String> set, MoPubReward moPubReward) {
                // A completed callback whose reward is not successful is treated as a skip, so
                // loadCompleted is called only when MoPub marks the reward successful.
                if (moPubReward.isSuccessful()) {
                    LogUtil.write_Log(TAG, "onRewarded");
                    mReward.loadCompleted(adEntry);
                } else {
                    LogUtil.write_Log(TAG, "onVideoSkipped");
                    mReward.loadSkipped(adEntry);
                }
            }
        };


        if (MoPubRewardedVideos.hasRewardedVideo(adEntry.getAdcode())) {
            mReward.loadFailed(ADS.LOGTYPE.TYPE_FAIL.getName(), adEntry);
        } else {
            // MoPub's rewarded video listener is set through a static call, so it is set just
            // before each load to route that load's callbacks to this instance.
            MoPubRewardedVideos.setRewardedVideoListener(listener);
            MoPubRewardedVideos.loadRewardedVideo(adEntry.getAdcode());
        }
    }

    /**
     * Arms a one-shot timeout 1000 ms after init starts. Example: if init finishes at 300 ms,
     * stopTimer cancels the task and returns true, and the init callback loads. If init takes 1500
     * ms, the task runs at 1000 ms, finds the SDK not initialized and reports failure; the later
     * init callback's stopTimer then returns false, so nothing loads.
     */
    private void startTimer() {
        LogUtil.write_Log(TAG, "AD Init Timer Start");
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                LogUtil.write_Log(TAG, "AD Load Timeout, Mopub Reward Refresh ");
                // Nulls both fields, so a later stopTimer from the init callback returns false and
                // does not load a second time.
                stopTimer();
                // The task runs on the Timer's own thread, so both outcomes are posted to the
                // current Activity's UI thread; an SDK that is already initialized when the
                // timeout fires still gets its load here.
                if (MoPub.isSdkInitialized()) {
                    mReward.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadMopubAd();
                        }
                    });

                } else {
                    mReward.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mReward.loadFailed(ADS.LOGTYPE.TYPE_FAIL.getName(), adEntry);
                        }
                    });

                }
            }
        };

        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 1000);
    }

    /**
     * Safe to call more than once, since each field is nulled after it is cancelled. Returns
     * whether the timeout task was stopped before it ran.
     */
    private synchronized boolean stopTimer() {
        LogUtil.write_Log(TAG, "Call stopTimer");
        boolean stopped = false;
        if (mTimerTask != null) {
            // cancel returns false once the task has started or finished, which is how a timely
            // init is told apart from one the timeout already handled.
            stopped = mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        return stopped;
    }
}
