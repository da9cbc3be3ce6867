/*
 * Request body for a certificate call, built by the fragment through setters and turned into JSON
 * with Gson, so each field name becomes a JSON key as spelled. objectFromData parses the same
 * shape back.
 */
package com.ixnovik.iservices.services.certServices;

import com.google.gson.Gson;

public class CertificateRequestModel {

    public String cerificateName;
    public String serviceInputParam;

    public String getTypeofAddressTo() {
        return TypeofAddressTo;
    }

    public void setTypeofAddressTo(String typeofAddressTo) {
        TypeofAddressTo = typeofAddressTo;
    }

    /**
     * Gson writes this under the key TypeofAddressTo. It stays null unless set, and a null field
     * is left out of the JSON by default, so only requests for certificateKind 7 carry it.
     */
    public String TypeofAddressTo;

    public static CertificateRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, CertificateRequestModel.class);
    }

    public String getCerificateName() {
        return cerificateName;
    }

    public String getServiceInputParam() {
        return serviceInputParam;
    }

    public void setCerificateName(String cerificateName) {
        this.cerificateName = cerificateName;
    }

    public void setServiceInputParam(String serviceInputParam) {
        this.serviceInputParam = serviceInputParam;
    }
}
