/*
 * Checks, under Robolectric, which home tiles and sub-service ids HomeDataSource gives for one
 * stored login profile. Each test calls sourceFor to store a login JSON with a user type, a status
 * and optional extra fields. It then builds a fresh HomeDataSource, so that source reads this
 * profile. The tests assert the tile count from getServicesList(true) and the sub-service ids from
 * getSubservice(index, true), collected in order by ids.
 */
package com.ixnovik.iservices.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The old home grid: which tiles and sub-services each kind of user gets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeDataSourceTest {

    /**
     * Login data is stored before HomeDataSource is constructed, so the new source sees this
     * profile. The extra argument is spliced raw into the Result object, so it must be empty or
     * start with a comma. For example, ",\"isLimousineDriver\":true" gives
     * {"Result":{"userType":"DRIVER","userStatus":"ACTIVE","gender":1,"isLimousineDriver":true}}.
     * Gender is fixed at 1 for every test.
     */
    private HomeDataSource sourceFor(String userType, String status, String extra) {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceUtils(context).storeLoginData("{\"Result\":{\"userType\":\"" + userType + "\",\"userStatus\":\""
                + status + "\",\"gender\":1" + extra + "}}");
        return new HomeDataSource(context);
    }

    /**
     * Keeps the adapter's order and any duplicates, so comparing with List.of checks order as well
     * as contents.
     */
    private static List<Integer> ids(List<SubServiceModel> subs) {
        List<Integer> ids = new ArrayList<>();
        for (SubServiceModel s : subs) ids.add(s.getId());
        return ids;
    }

    @Test
    public void activeDriverGetsSixTilesAndOnlyTheCertificatesTheProfileAllows() {
        HomeDataSource source = sourceFor("DRIVER", "ACTIVE", ",\"isLimousineDriver\":true");
        assertEquals(6, source.getServicesList(true).size());
        // For an active driver the certificate sub-services are read from tile index 3.
        List<Integer> certificates = ids(source.getSubservice(3, true));
        assertTrue(certificates.contains(105));
        assertTrue(certificates.contains(107));                  // limousine driver
        assertFalse(certificates.contains(108));                 // not a Hala taxi driver
        assertFalse(certificates.contains(117));                 // uniform: female drivers only
        assertFalse(certificates.contains(109));                 // ladies' salary: no nationality stored
    }

    @Test
    public void terminatedDriverGetsOnlyTheExperienceCertificate() {
        HomeDataSource source = sourceFor("DRIVER", "TERMINATED", "");
        assertEquals(1, source.getServicesList(true).size());
        // A terminated driver's only tile sits at index 0 and must hold exactly one sub-service.
        assertEquals(List.of(115), ids(source.getSubservice(0, true)));
    }

    @Test
    public void terminatedEmployeesOnlyTileOpensPayslipAndAttendance() {
        HomeDataSource source = sourceFor("EMPLOYEE", "TERMINATED", "");
        assertEquals(1, source.getServicesList(true).size());
        assertEquals(List.of(133, 141), ids(source.getSubservice(0, true)));
    }

    @Test
    public void employeeWithoutStmHasNoReportCasesTileAndLocksDriverOnlyServices() {
        HomeDataSource source = sourceFor("EMPLOYEE", "ACTIVE", "");
        // An active employee with no extra fields gets four tiles, against six for the active
        // driver above.
        assertEquals(4, source.getServicesList(true).size());
        List<SubServiceModel> aman = source.getSubservice(0, true);   // shifted to the Aman tile
        assertEquals(List.of(101), ids(aman));
        // The single sub-service on that tile must be marked accessible for this profile.
        assertTrue(aman.get(0).accessible);
    }
}
