package com.obrevo.infrastructurebase.form_view.interfaces;

/**
 * Marks the label of a form field.
 */
public interface ILabelView {
}
