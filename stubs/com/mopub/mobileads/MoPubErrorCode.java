// Stand-in for the MoPub ad SDK (not served here): what a load or a playback can fail with.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    VIDEO_PLAYBACK_ERROR
}
