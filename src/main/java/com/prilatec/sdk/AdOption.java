package com.prilatec.sdk;

/**
 * How an ad is asked for: a direct one is shown as soon as it loads.
 */
public class AdOption {

    /**
     * True when BaseReward.start() asks, false when load() does.
     */
    private final boolean direct;

    public AdOption(boolean direct) {
        this.direct = direct;
    }

    public boolean isDirect() {
        return direct;
    }
}
