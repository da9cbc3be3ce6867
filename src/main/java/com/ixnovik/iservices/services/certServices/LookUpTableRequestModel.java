/*
 * Carries the lookupType of a lookup-table request and can build one from a JSON string with Gson.
 */
package com.ixnovik.iservices.services.certServices;

import com.google.gson.Gson;

public class LookUpTableRequestModel {
    public String lookupType;

    /**
     * Gson gives null for null or empty input and throws on malformed JSON.
     */
    public static LookUpTableRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, LookUpTableRequestModel.class);
    }

    public String getLookupType() {
        return lookupType;
    }

    public void setLookupType(String lookupType) {
        this.lookupType = lookupType;
    }
}
