/*
 * Contract between ServiceRequestPresenter and the form screen. The getters supply trimmed field
 * text and the Base64 image data. The show* calls report each field's result with a string
 * resource id, and closeWindow and clearAll act after a successful send.
 */
package com.ixnovik.iservices.services.miscellaneous.aman;

public interface ServicesRequestView {
    String getSubject();

    String getIncidentLocation();

    boolean isShareContent();

    String getAttachmentone();

    String getAttachmenttwo();

    String getBase64BlobDataForAttachment1();

    String getBase64BlobDataForAttachment2();

    void showSubjectError(int message);

    void showIncidentLocationError(int message);

    void showShareContentError(int message);

    void showAttachmentoneError(int message);

    void showAttachmenttwoError(int message);

    void showSubjectSuccess(int message);

    void showIncidentLocationSuccess(int message);

    void showShareContentSuccess(int message);

    void showAttachmentoneSuccess(int message);

    void showAttachmenttwoSuccess(int message);

    void closeWindow();

    void clearAll();
}
