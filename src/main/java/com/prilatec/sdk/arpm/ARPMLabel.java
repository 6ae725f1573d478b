package com.prilatec.sdk.arpm;

import com.prilatec.sdk.LogUtil;
import com.prilatec.sdk.arpm.model.ARPMEntry;
import com.prilatec.sdk.reward.BaseReward;

/**
 * Labels each shown ad with the network that showed it.
 */
public class ARPMLabel {

    /**
     * Only writes the network tag to the SDK log, under debugging.
     */
    public void labelInReward(ARPMEntry entry, BaseReward reward, String networkTag) {
        LogUtil.write_Log("ARPMLabel", "reward shown by " + networkTag);
    }
}
