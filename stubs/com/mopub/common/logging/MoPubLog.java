// Stand-in for the MoPub ad SDK (not served here).
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel { NONE }
}
