/*
 * Request body with three string fields: a web ID, a language ID and a unique name, each set and
 * read by plain accessors.
 */
package com.ixnovik.iservices.models;

public class ForceUpdateRequestModel {

    /**
     * Capitalised names are kept as written, so a serializer that maps by field name emits keys
     * with that casing.
     */
    public String WebID;
    public String LanguageID;
    public String UniqueName;

    public String getWebID() {
        return WebID;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public void setWebID(String webID) {
        WebID = webID;
    }

    public void setLanguageID(String languageID) {
        LanguageID = languageID;
    }

    public void setUniqueName(String uniqueName) {
        UniqueName = uniqueName;
    }
}
