/*
 * Inflates real layouts through DataBindingUtil under Robolectric and checks the generated binding
 * classes. Bound variables must reach their views, and each included layout must get its own
 * binding field with working clicks and labels. The last test switches the resource language to ar
 * and ur, inflates each listed form, and requires that none of its text contains a Latin letter.
 */
package com.obrevo.infrastructurebase.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.iservices.databinding.FragmentSubmitVisaDetailsBinding;
import com.ixnovik.iservices.databinding.NewsListItemBinding;
import com.ixnovik.iservices.testsupport.AppTestBase;
import com.obrevo.infrastructurebase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts in processed form reach their binding classes through the mappers, includes too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessedLayoutsTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void errorLayoutBindsItsMessageAndTheIncludedRetry() {
    DefaultErrorLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.default_error_layout, null, false);
    // A one-element array, because a lambda can only capture effectively final locals but may
    // still change an array slot.
    int[] retries = {0};
    binding.setText("Offline");
    binding.setTryAgainText("Retry");
    binding.setITryClick(() -> retries[0]++);
    // Applies the variables set above at once; without this call the views would not yet show the
    // bound text or hold the click callback when they are read.
    binding.executePendingBindings();
    // The root of the included try-again layout is itself a TextView, so it must show the
    // tryAgainText and call ITryClick once when clicked.
    View retry = binding.tryAgainLayout.getRoot();
    assertEquals("Retry", ((android.widget.TextView) retry).getText().toString());
    retry.performClick();
    assertEquals(1, retries[0]);
  }

  @Test
  public void appFormWithTwoIncludedPickersBindsBoth() {
    FragmentSubmitVisaDetailsBinding binding =
        DataBindingUtil.inflate(inflater, com.ixnovik.iservices.R.layout.fragment_submit_visa_details, null, false);
    binding.executePendingBindings();
    assertNotNull(binding.placePicker);
    assertNotNull(binding.visaSourcePicker);
    // The same picker layout is included twice, so each include must have a distinct root view,
    // and the second one must show the visaSource label.
    assertTrue(binding.placePicker.getRoot() != binding.visaSourcePicker.getRoot());
    assertEquals(RuntimeEnvironment.getApplication().getString(com.ixnovik.iservices.R.string.visaSource),
        binding.visaSourcePicker.shiftTypeDropdownLabel.getText().toString());
  }

  @Test
  public void newsItemWithoutContentBindsEmpty() {
    NewsListItemBinding binding =
        DataBindingUtil.inflate(inflater, com.ixnovik.iservices.R.layout.news_list_item, null, false);
    binding.executePendingBindings();
    // No content variable is set, so the description must come out as an empty string rather than
    // "null".
    assertEquals("", binding.survyItemDescription.getText().toString());
  }

  @Test
  public void formLabelsComeInArabicAndUrdu() {
    String[] forms = {"fragment_emp_leave_req", "fragment_change_vehicle_request", "fragment_change_shift_request",
        "fragment_change_partner_request", "fragment_dtc_fines_report", "fragment_traffic_fines", "fragment_insurance_info",
        "fragment_pdf_generater", "fragment_pta_exam", "fragment_pta_exam_detail"};
    for (String language : new String[] {"ar", "ur"}) {
      // Changes the resource qualifiers for the whole runtime, so each following inflation picks
      // the resources for that language.
      RuntimeEnvironment.setQualifiers(language);
      for (String form : forms) {
        // Finds the form by name in the app package, because the names are plain strings here
        // rather than R fields.
        int id = inflater.getContext().getResources().getIdentifier(form, "layout", "com.ixnovik.iservices");
        String text = AppTestBase.allText(inflater.inflate(id, null));
        // The (?s) flag lets the dot cross line breaks, so one Latin letter anywhere in the
        // gathered text fails the test; the message names the language, the form and the text.
        assertFalse(language + " " + form + ": " + text, text.matches("(?s).*[A-Za-z].*"));
      }
    }
  }
}
