/*
 * Maps the JSON reply to a PTA exam lookup, made up of a status, three localized status messages
 * and a nested result record. Gson matches fields by name, so the JSON keys are result, status,
 * statusMessageAr, statusMessageEn and statusMessageUr, and inside result they are applicantID,
 * applicantName, nationality, result and comments.
 */
package com.ixnovik.iservices.services.driverreports.ptaExam;

import com.google.gson.Gson;

public class PTAExamResponseModel {

    /**
     * Null when the reply carries no result, in which case the detail screen keeps its content
     * hidden.
     */
    public ResultEntity result;

    /**
     * Compared with "SUCCESS" to choose between opening the detail screen and showing a message.
     */
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public static PTAExamResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, PTAExamResponseModel.class);
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    /**
     * These message setters turn null into an empty string, but Gson sets the fields directly, so
     * a parsed model can still hold null messages.
     */
    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr == null ? "" : statusMessageAr;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn == null ? "" : statusMessageEn;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr == null ? "" : statusMessageUr;
    }

    /**
     * Holds the result fields of one applicant; any field the server omits stays null, and the
     * detail screen shows it as empty.
     */
    public static class ResultEntity {
        public String applicantID;
        public String applicantName;
        public String nationality;
        public String result;
        public String comments;

        /**
         * Parses JSON for the nested record on its own, without the outer status fields.
         */
        public static ResultEntity objectFromData(String str) {

            return new Gson().fromJson(str, ResultEntity.class);
        }

        public String getApplicantID() {
            return applicantID;
        }

        public void setApplicantID(String ApplicantID) {
            this.applicantID = ApplicantID;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String ApplicantName) {
            this.applicantName = ApplicantName;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String Nationality) {
            this.nationality = Nationality;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String Result) {
            this.result = Result;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String Comments) {
            this.comments = Comments;
        }
    }
}
