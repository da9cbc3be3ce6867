/*
 * Inflates edit_text_view_layout into itself and hands itself to that binding as its field, so the
 * layout's expressions work on this view's value. getBinding exposes the binding to callers that
 * need its views.
 */
package com.obrevo.infrastructurebase.form_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.obrevo.infrastructurebase.databinding.EditTextViewLayoutBinding;

/**
 * A text field laid out by edit_text_view_layout, whose text is bound two-way to this view's
 * value.
 */
public class DefaultLayoutFieldView extends BaseFieldView {
  private final EditTextViewLayoutBinding binding;

  public DefaultLayoutFieldView(Context context) {
    // With no attributes, the view gets FrameLayout defaults.
    this(context, null);
  }

  public DefaultLayoutFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot true makes the inflated layout a child of this view.
    binding = EditTextViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    binding.setField(this);
  }

  public EditTextViewLayoutBinding getBinding() {
    return binding;
  }
}
