/*
 * Lets the presenter mark form fields as valid or invalid, show the chosen case type and
 * department, read the base64 attachment, and clear or close the form.
 */
package com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints;

public interface ReportCasesRequestView {
    void showCaseTypeError();
    void showCaseTypeSuccess();
    void showDepartmentError();
    void showDepartmentSuccess();
    void showCommentError();
    void showCommentSuccess();
    void setCaseType(String title, int selectedItem);
    void setDepartment(String title, int selectedItem);
    String getCaseType();
    String getDepartment();
    String getComment();
    void clearAll();
    void closeWindow();
    String getBase64BlobDataForAttachment();
}
