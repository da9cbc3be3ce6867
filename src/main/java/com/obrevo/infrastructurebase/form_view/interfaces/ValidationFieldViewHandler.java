/*
 * Receives the result of one FormView.validate call, which calls exactly one of the two methods.
 */
package com.obrevo.infrastructurebase.form_view.interfaces;

import java.util.ArrayList;

/**
 * The outcome of FormView.validate: onFailure gets only the controls that failed.
 */
public interface ValidationFieldViewHandler {
  /**
   * Never empty, because an empty failure list leads to onSuccess instead.
   */
  void onFailure(ArrayList<IFormControl> fields);

  void onSuccess();
}
