/*
 * Tests the Required and NotNull rules on their own, then a FormView that holds a ValidationView
 * label, a TextFieldView with a Required rule and a FieldValidation for a picker. The handler
 * stores the failing controls in failed, or an empty list on success. The test validates once with
 * everything empty, then fills both fields and validates again, checking that errors are shown and
 * then cleared.
 */
package com.obrevo.infrastructurebase.form_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl;
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler;
import com.obrevo.infrastructurebase.form_view.validationRules.NotNull;
import com.obrevo.infrastructurebase.form_view.validationRules.Required;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The form rules and a FormView checking its fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormViewTest {
  private List<IFormControl> failed;

  /**
   * onSuccess stores an empty list rather than leaving the old one, so after a passing validate
   * the size check reads 0.
   */
  private final ValidationFieldViewHandler handler = new ValidationFieldViewHandler() {
    @Override public void onFailure(ArrayList<IFormControl> fields) { failed = fields; }
    @Override public void onSuccess() { failed = Collections.emptyList(); }
  };

  @Test
  public void requiredRejectsBlankTextAndNotNullOnlyNothing() {
    Required required = new Required("Enter it");
    assertEquals("Enter it", required.validate(null));
    assertEquals("Enter it", required.validate("  "));
    assertNull(required.validate("x"));
    NotNull notNull = new NotNull("Choose one");
    assertEquals("Choose one", notNull.validate(null));
    assertNull(notNull.validate(""));
  }

  @Test
  public void formReportsItsFailingFieldsWithTheirLabelsUntilTheyAreFilled() {
    Context context = RuntimeEnvironment.getApplication();
    FormView form = new FormView(context);
    ValidationView label = new ValidationView(context);
    TextFieldView name = new TextFieldView(context);
    name.setRules(Collections.singletonList(new Required("Enter the name")));
    // The label is added just ahead of the text field, and the test later expects that field's
    // validation view to write its message into this label.
    form.addView(label);
    form.addView(name);
    List<String> pickerErrors = new ArrayList<>();
    // A field with no view of its own; its callback gets each validation message, null when the
    // check passes, and must return Unit.INSTANCE because it is a Kotlin function type used from
    // Java.
    FieldValidation<String> picker = new FieldValidation<>(null, "place",
        Collections.singletonList(new NotNull("Choose the place")), message -> {
          pickerErrors.add(message);
          return kotlin.Unit.INSTANCE;
        });
    form.addField(picker);

    form.validate(handler);
    // Both fields are empty, so both fail, with the text field first in the list.
    assertEquals(2, failed.size());
    assertSame(name, failed.get(0).getFiledView());
    // Showing the error puts the rule's message into the label and makes it visible.
    failed.get(0).getValidationView().showValidateError();
    assertEquals("Enter the name", label.getText().toString());
    assertEquals(View.VISIBLE, label.getVisibility());
    assertEquals("Choose the place", pickerErrors.get(pickerErrors.size() - 1));

    name.setText("Ali");
    picker.setValue("Dubai");
    form.validate(handler);
    assertEquals(0, failed.size());
    // After both values are set, the picker's callback was last called with null, so its shown
    // error is cleared.
    assertNull(pickerErrors.get(pickerErrors.size() - 1));
  }
}
