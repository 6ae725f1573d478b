// Stand-in for the MoPub ad SDK (not served here): keeps the GDPR consent it is given.
package com.mopub.common.privacy;

public class PersonalInfoManager {

    private Boolean consent;

    public void grantConsent() {
        consent = true;
    }

    public void revokeConsent() {
        consent = false;
    }
}
