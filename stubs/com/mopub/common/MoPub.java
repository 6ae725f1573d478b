// Stand-in for the MoPub ad SDK (not served here): initialisation, finished through
// the main looper, and the consent manager.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.privacy.PersonalInfoManager;

public class MoPub {

    private static boolean sdkInitialized;
    private static final PersonalInfoManager personalInfoManager = new PersonalInfoManager();

    /**
     * Ignores context and configuration, which MoPub uses for setup.
     */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     SdkInitializationListener sdkInitializationListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sdkInitialized = true;
            sdkInitializationListener.onInitializationFinished();
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }
}
