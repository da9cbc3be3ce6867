/*
 * Keeps a form field's value as a String inside a FrameLayout; setValue stores it and getValue
 * returns it typed as Object, null until the first setValue.
 */
package com.obrevo.infrastructurebase.form_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A form field view that keeps its value as text.
 */
public abstract class BaseFieldView extends FrameLayout {
  private String value;

  public BaseFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Object getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
