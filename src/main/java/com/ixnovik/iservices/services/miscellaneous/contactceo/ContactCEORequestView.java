/*
 * Lets the presenter read the form's values and mark each field as invalid or valid. The int
 * passed to the show methods is a string resource id.
 */
package com.ixnovik.iservices.services.miscellaneous.contactceo;

public interface ContactCEORequestView {

    void clearAll();

    String getSubject();

    String getCategory();


    String getAttachmentone();

    String getAttachmenttwo();

    boolean isShareContent();

    void showCategoryError(int errorString);

    void showSubjectError(int errorString);


    void showShareContentError(int errorString);

    void showAttachmentoneError(int errorString);

    void showAttachmenttwoError(int errorString);


    void showCategorySuccess(int errorString);

    void showSubjectSuccess(int errorString);

    void showShareContentSuccess(int errorString);

    void showAttachmentoneSuccess(int errorString);

    void showAttachmenttwoSuccess(int errorString);

    void closeWindow();

    /**
     * Return the Base64 image text held for each attachment slot, which the presenter places in
     * the request body.
     */
    String getBase64BlobDataForAttachment1();

    String getBase64BlobDataForAttachment2();

}
