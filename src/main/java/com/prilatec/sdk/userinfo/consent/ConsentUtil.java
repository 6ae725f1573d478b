package com.prilatec.sdk.userinfo.consent;

import android.content.Context;

import com.mopub.common.MoPub;

public class ConsentUtil {

    /**
     * Hands MoPub the stored GDPR consent: granted on YES, revoked on NO, left alone on UNKNOWN.
     */
    public static void setMopubGdpr(Context context) {
        // On UNKNOWN MoPub is not called, so it keeps any consent it already had; an unparseable
        // stored value throws here.
        switch (new Consent(context).getGdprConsent()) {
            case YES:
                MoPub.getPersonalInformationManager().grantConsent();
                break;
            case NO:
                MoPub.getPersonalInformationManager().revokeConsent();
                break;
            default:
                break;
        }
    }
}
