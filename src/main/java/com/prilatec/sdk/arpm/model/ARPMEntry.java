package com.prilatec.sdk.arpm.model;

/**
 * The label data that an adapter hands back with the ad it showed.
 */
public class ARPMEntry {
}
