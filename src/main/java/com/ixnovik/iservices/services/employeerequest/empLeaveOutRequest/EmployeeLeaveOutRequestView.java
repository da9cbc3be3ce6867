/*
 * Contract the presenter uses to read the form's text, mark each field as an error or a success,
 * fill in picked values, and clear or close the form. The presenter calls isEmpty on the text
 * getters it checks, so those getters must return an empty string rather than null when a field is
 * unset.
 */
package com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest;

public interface EmployeeLeaveOutRequestView {

    String getLeaveOutType();

    String getLeaveOutDate();

    String getFromTime();

    String getToTime();

    String getReasonForLeave();

    String getBase64BlobDataForAttachment1();

    String getAttachment1();

    String getAttachment2();

    String getBase64BlobDataForAttachment2();

    void showLeaveOutTypeError();

    void showLeaveOutTypeSuccess();

    void showLeaveOutDateError();

    void showLeaveOutDateSuccess();

    void showFromTimeError();

    void showFromTimeSuccess();

    void showToTimeError();

    void showToTimeSuccess();

    void showReasonForLeaveError();

    void showReasonForLeaveSuccess();

    void showAttachment1Error();

    void showAttachment1Success();

    void showAttachment2Error();

    void showAttachment2Success();

    void setLeaveOutType(String leaveOutType);

    void setLeaveOutDate(String date);

    void setFromTime(String time);

    void setToTime(String time);

    void clearAll();

    void closeWindow();
}
