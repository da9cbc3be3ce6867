/*
 * Implemented by ValidationView, which shows the message on screen, and by FieldValidation's
 * adapter, which forwards it to a callback.
 */
package com.obrevo.infrastructurebase.form_view.interfaces;

/**
 * Shows the validation message of a field: setMessage keeps it, showValidateError shows it and
 * resetValidationView returns to the normal look.
 */
public interface IValidationView {
  String getValidationMessage();

  void resetValidationView();

  /**
   * Only stores the message; nothing is shown until showValidateError.
   */
  void setMessage(String validationMessage);

  void showValidateError();
}
