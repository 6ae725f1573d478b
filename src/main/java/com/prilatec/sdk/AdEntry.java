package com.prilatec.sdk;

/**
 * One ad to request from a network: its ad code (the network's ad unit id).
 */
public class AdEntry {

    /**
     * The ad unit id exactly as given; it may be blank or null.
     */
    private final String adcode;

    public AdEntry(String adcode) {
        this.adcode = adcode;
    }

    public String getAdcode() {
        return adcode;
    }
}
