/*
 * The unit that FormView.validate checks and hands back on failure; FormControlView,
 * FieldValidation and FormView's own field-and-label pairs implement it.
 */
package com.obrevo.infrastructurebase.form_view.interfaces;

import android.view.View;

/**
 * One checked entry of a form: the view that holds the value (null when there is none) and the
 * view that shows its validation message.
 */
public interface IFormControl {
  IValidationView getValidationView();

  /**
   * Null for FieldValidation, which has no view.
   */
  View getFiledView();

  boolean isValid();
}
