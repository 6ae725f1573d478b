package com.prilatec.sdk;

import android.util.Log;

/**
 * The SDK's log: written under Common.LOG_NAME, and only while Common.isDEBUG() is on.
 */
public class LogUtil {

    /**
     * Does nothing unless debugging is on; logs as "tag : message".
     */
    public static void write_Log(String tag, String message) {
        if (Common.isDEBUG())
            Log.d(Common.LOG_NAME, tag + " : " + message);
    }
}
