/*
 * Holds the two lookup keys of a PTA exam request. Gson writes the fields under their own names,
 * ApplicantID and PassportNumber, and objectFromData reads such JSON back into a model.
 */
package com.ixnovik.iservices.services.driverreports.ptaExam;

import com.google.gson.Gson;

public class PTAExamRequestModel {

    public String ApplicantID;
    public String PassportNumber;

    public static PTAExamRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, PTAExamRequestModel.class);
    }

    public String getApplicantID() {
        return ApplicantID;
    }

    public void setApplicantID(String ApplicantID) {
        this.ApplicantID = ApplicantID;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public void setPassportNumber(String PassportNumber) {
        this.PassportNumber = PassportNumber;
    }
}
