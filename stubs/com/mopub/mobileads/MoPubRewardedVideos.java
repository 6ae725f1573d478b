// Stand-in for the MoPub ad SDK (not served here): a video is "cached" per non-blank ad unit and
// "played" at once; results reach the listener through the main looper.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {

    private static final Set<String> cached = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            } else {
                cached.add(adUnitId);
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return cached.contains(adUnitId);
    }

    /**
     * Fires started, completed with a successful reward, and closed in one posted task; the real
     * SDK instead shows a full-screen video and reports these as it plays.
     */
    public static void showRewardedVideo(final String adUnitId) {
        post(() -> {
            if (!cached.remove(adUnitId)) {
                listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
                return;
            }
            listener.onRewardedVideoStarted(adUnitId);
            listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward(true));
            listener.onRewardedVideoClosed(adUnitId);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
