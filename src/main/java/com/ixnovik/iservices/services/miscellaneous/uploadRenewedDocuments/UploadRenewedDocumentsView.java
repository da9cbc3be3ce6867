/*
 * Screen contract the presenter drives: it reads the picked document and attachment data, sets the
 * dropdown text, flags fields as valid or invalid, and clears or closes the screen.
 */
package com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments;

public interface UploadRenewedDocumentsView {

    String getDropDownSelection();
    String getAttachment1();
    String getAttachment2();
    String getBase64BlobDataForAttachment1();
    String getBase64BlobDataForAttachment2();
    void setDropdownSelection(String data);
    void closeWindow();
    void clearAll();
    void showAttachment1Error();
    void showDropDownSuccess();
    void showDropDownError();
    void showAttachment1Success();

    void showAttachment2Success();
    void showAttachment2Error();
}
