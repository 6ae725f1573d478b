/*
 * Status and log-type names; each getName() returns the constant's name, such as "GDPR".
 */
package com.prilatec.sdk.defined;

public class ADS {

    public enum LOGTYPE {
        TYPE_FAIL, TYPE_NOFILL;

        public String getName() { return name(); }
    }

    public enum ADIDSTATUS {
        GDPR, IO, NOTAVAILABLE, REPAIRABLE, EXCEPTION;

        public String getName() { return name(); }
    }
}
