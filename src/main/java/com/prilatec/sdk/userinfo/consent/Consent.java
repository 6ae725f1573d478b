package com.prilatec.sdk.userinfo.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The GDPR consent that the app stored in its SharedPreferences (PREFS, key GDPR_CONSENT, a
 * GDPRConsentStatus name); UNKNOWN where none is stored.
 */
public class Consent {

    public static final String PREFS = "prilatec_consent";
    public static final String GDPR_CONSENT = "gdpr_consent";

    public enum GDPRConsentStatus { YES, NO, UNKNOWN }

    private final SharedPreferences preferences;

    public Consent(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public GDPRConsentStatus getGdprConsent() {
        // A stored value other than YES, NO or UNKNOWN makes valueOf throw
        // IllegalArgumentException.
        return GDPRConsentStatus.valueOf(preferences.getString(GDPR_CONSENT, GDPRConsentStatus.UNKNOWN.name()));
    }
}
