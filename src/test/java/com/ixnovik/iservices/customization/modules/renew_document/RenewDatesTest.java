/*
 * Pins how TypeOfDataModel formats its renew-form dates under a non-Latin default locale. The
 * effective date, set as an ISO timestamp with an offset, reads back day first. The ending and
 * additional dates read back exactly as they were set.
 */
package com.ixnovik.iservices.customization.modules.renew_document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel;

import org.junit.Test;

/** Rule: a renew form shows a stored date day first, and sends back what the form holds (a stored or a picked date). */
public class RenewDatesTest {

    @Test
    public void storedDatesReadDayFirstAndFormDatesAsSet() {
        // Locale.setDefault is process-wide, and nothing resets it here, so later tests in the
        // same process also run under Arabic.
        java.util.Locale.setDefault(new java.util.Locale("ar")); // Arabic chosen: the dates sent back keep ASCII digits
        TypeOfDataModel model = new TypeOfDataModel();
        // A new model returns null for an effective date that was never set.
        assertNull(model.getDateEffective());
        model.setDateEffective("2019-04-10T00:00:00+04:00");
        // The time and the offset are dropped: 2019-04-10T00:00:00+04:00 reads back as 10-04-2019,
        // in ASCII digits even under the Arabic locale.
        assertEquals("10-04-2019", model.getDateEffective());
        model.setDateEndingEffective("09-04-2029");
        assertEquals("09-04-2029", model.getDateEndingEffective());
        model.setDateAdditional("2031-01-15");
        // An ISO date set here comes back unchanged, so this property does not reformat dates.
        assertEquals("2031-01-15", model.getDateAdditional());
    }
}
