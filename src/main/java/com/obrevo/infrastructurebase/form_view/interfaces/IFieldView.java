/*
 * The contract FormView looks for when walking a form: a field that holds a typed value, checks
 * it, exposes the resulting message, takes activity results and keeps a data binding listener.
 * FormView pairs each such field with a label and passes that pair back through setFormControl.
 */
package com.obrevo.infrastructurebase.form_view.interfaces;

import android.content.Intent;

import androidx.databinding.InverseBindingListener;

/**
 * A form field view holding a value of type T that checks itself against its rules.
 */
public interface IFieldView<T> {
  T getValue();

  void setValue(T value);

  /** The first message of the last isValid() that failed. */
  String getValidationMessage();

  boolean isValid();

  /**
   * Receives results of started activities; TextFieldView ignores them.
   */
  void onActivityResult(int requestCode, int resultCode, Intent data);

  /**
   * The InverseBindingListener is what data binding uses to read a changed value back in two-way
   * binding.
   */
  void setAttrChange(InverseBindingListener attrChange);

  /** The listener set through setAttrChange, where the view keeps it for others to read. */
  default InverseBindingListener getAttrChange() {
    return null;
  }

  /**
   * Called by FormView with the pair it builds on each walk of the form.
   */
  void setFormControl(IFormControl formControl);
}
