package com.prilatec.sdk.reward;

/**
 * Reward events, each with the zone id of the reward they concern.
 */
public interface RewardListener {
    /**
     * zoneId carries BaseReward's ad info string, which may be null.
     */
    void onLoadAd(String zoneId);

    void onShowAd(String zoneId);

    void onFailedAd(String zoneId);

    void onClickAd(String zoneId);

    void onCompleteAd(String zoneId);

    void onOpenAd(String zoneId);

    void onCloseAd(String zoneId);

    void onSkippedAd(String zoneId);
}
