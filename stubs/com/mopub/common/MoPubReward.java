// Stand-in for the MoPub ad SDK (not served here): the reward a finished video grants.
package com.mopub.common;

public class MoPubReward {

    private final boolean successful;

    public MoPubReward(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
