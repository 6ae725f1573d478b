/*
 * Holds process-wide SDK settings in static fields that the host app sets and any code can read: a
 * debug flag, a test device id, an SDK key and a fixed version string. It also resolves the
 * advertising id. getADID first checks stored GDPR consent and queries Google Play services only
 * when consent is not NO. Every failure is turned into a status name string instead of being
 * thrown.
 */
package com.prilatec.sdk;

import android.content.Context;

import com.prilatec.sdk.defined.ADS;
import com.prilatec.sdk.userinfo.consent.Consent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class Common {

    public static final String LOG_NAME = "Bidmad";

    private static boolean DEBUG;
    public static void setDebugging(boolean debugging){DEBUG = debugging;}
    public static boolean isDEBUG() { return DEBUG; }

    // SDK Version
    private static final String API_VERSION = "1.1.0-androidx-g";

    // GOOGLE Test DeviceID
    private static String GG_TEST_DEVICEID = "";
    public static String getGgTestDeviceid() { return GG_TEST_DEVICEID; }
    public static void setGgTestDeviceid(String ggTestDeviceid) { GG_TEST_DEVICEID = ggTestDeviceid; }

    /**
     * Returns either the advertising id or a status name, so callers must compare the result
     * against ADS.ADIDSTATUS names to tell them apart. getAdvertisingIdInfo blocks and throws
     * IllegalStateException on the main thread, and that exception lands in the generic catch. The
     * specific catches must come before the generic one for the code to compile.
     */
    public static String getADID(Context context){
        String ad_id_status;
        try {
            Consent consent = new Consent(context);
            if (Consent.GDPRConsentStatus.NO == consent.getGdprConsent()) {
                ad_id_status = ADS.ADIDSTATUS.GDPR.getName();
            }
            else {
                ad_id_status = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            }

        } catch (IOException e) {
            ad_id_status = ADS.ADIDSTATUS.IO.getName();
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            ad_id_status = ADS.ADIDSTATUS.NOTAVAILABLE.getName();
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            ad_id_status = ADS.ADIDSTATUS.REPAIRABLE.getName();
            e.printStackTrace();
        } catch (Exception e) {
            ad_id_status = ADS.ADIDSTATUS.EXCEPTION.getName();
            e.printStackTrace();
        }
        return ad_id_status;
    }


    //Applovin SDK KEY
    private static String APPLOVIN_SDK_KEY = "";
    public static void setApplovinSDKKey(String applovinSDKKey){ APPLOVIN_SDK_KEY = applovinSDKKey; }
    public static String getApplovinSDKKey(){ return APPLOVIN_SDK_KEY; }

    public static String getSDKVersion(){
        return API_VERSION;
    }


}
