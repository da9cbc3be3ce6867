/*
 * Builds the home-screen service tiles and the sub-service entries under each tile for the
 * signed-in user. It picks them by the stored user type (DRIVER or EMPLOYEE), the employment
 * status and a few profile flags. The constructor reads userType and stmFlag from the stored
 * profile and fills the two id lists that canAccess checks against, while the status is read again
 * on each builder call. getServiceList or getServicesList fills serviceModels in a fixed order,
 * and getSubservice reads selectedID as a position in that order, so tile order and its index
 * branches must stay in step. Each sub-service entry carries a numeric id and an accessible flag
 * computed through canAccess.
 */
package com.ixnovik.iservices.home;

import android.content.Context;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Results live in public mutable fields. Each builder call points the list field at a new list
 * before filling it, so a list returned earlier is not changed by a later call on the same
 * instance.
 */
public class HomeDataSource {

    /*
    Set to true to show only the services offered to terminated users.
     */
    public static boolean driverTestCase = false;
    /**
     * Employee counterpart of driverTestCase. When true, the home lists show only the
     * employee-request tile, and getSubservice's non-driver branch treats any index as 2, listing
     * payslip and attendance. Being static, both flags apply to every instance at once.
     */
    public static boolean employeeTestCase = false;

    /**
     * Home tiles in display order. The index branches in getSubservice follow this same order, so
     * a tile's position decides which group it opens.
     */
    public ArrayList<ServiceModel> serviceModels = new ArrayList<>();
    /**
     * Entries for one selected tile, rebuilt from an empty list on every getSubservice call.
     */
    public ArrayList<SubServiceModel> subServiceModels = new ArrayList<>();
    /**
     * Used only to resolve string resources for tile and entry titles.
     */
    public Context context;
    /**
     * Filled by the constructor. canAccess only calls contains on it, so order and duplicates have
     * no effect on the result.
     */
    public List<Integer> driverServiceIds = new ArrayList<>();
    /**
     * Filled by the constructor and used as-is for every EMPLOYEE check in canAccess.
     */
    public List<Integer> employeeServiceIds = new ArrayList<>();
    public PreferenceUtils preferenceUtils;
    /**
     * Stays empty when the stored profile has no result. Then neither DRIVER nor EMPLOYEE matches,
     * both home-list builders return an empty list, and canAccess grants every id.
     */
    public String userType = "";
    /**
     * Decides whether employees get the report-cases tile at position 0. When it is false,
     * getSubservice adds one to employee indexes so they still line up with the shorter tile list.
     */
    public Boolean stmFlag = false;


    /**
     * The id lists are built before the profile is read, so they exist even when the profile has
     * no result. Each profile field is fetched through its own getStoredUserData call.
     */
    public HomeDataSource(Context ctx) {
        context = ctx;
        preferenceUtils = new PreferenceUtils(context);
        driverServiceIds = getServicesForDriver();
        employeeServiceIds = getServicesForEmp();

        // With no result, userType and stmFlag keep the defaults declared above.
        if (preferenceUtils.getStoredUserData().getResult() != null) {
            userType = preferenceUtils.getStoredUserData().getResult().getUserType();
            stmFlag = preferenceUtils.getStoredUserData().getResult().isSTM();
        }
    }

    /**
     * Appends one tile to whatever list serviceModels currently points at. Callers reset the field
     * first, otherwise tiles from earlier calls would remain in the list. A tile's position is its
     * call order. hightImage is the highlighted variant; the report and Aman tiles pass the same
     * drawable for both.
     */
    private void AddServiceToList(int image, int hightImage, String title, boolean isSelected, boolean accessible) {

        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setImage(image);
        serviceModel.setHightImage(hightImage);
        serviceModel.setTitle(title);
        serviceModel.setSelected(isSelected);
        serviceModel.setAccessible(accessible);
        this.serviceModels.add(serviceModel);
    }

    /**
     * Same as AddServiceToList for sub-service entries, plus the numeric id that canAccess checks.
     * The local variable shadows the field of the same name, which is why the append goes through
     * this.
     */
    private void AddSubServiceToList(int image, String title, boolean isSelected, int id, boolean accessible) {

        SubServiceModel subServiceModels = new SubServiceModel();
        subServiceModels.setImage(image);
        subServiceModels.setTitle(title);
        subServiceModels.setSelected(isSelected);
        subServiceModels.setId(id);
        subServiceModels.setAccessible(accessible);
        this.subServiceModels.add(subServiceModels);
    }

    /**
     * Active-driver layout, positions 0 to 5: report cases, Aman, miscellaneous (pre-selected),
     * certificates, driver reports, driver requests. getSubservice's driver branch maps selectedID
     * 0 to 5 onto these groups. Inserting or reordering a tile here needs the same change there
     * and in getServiceList.
     */
    private void addDriverServices(boolean accessible) {
        AddServiceToList(R.drawable.reportcasescomplaints_topnav
                , R.drawable.reportcasescomplaints_topnav,
                context.getResources().getString(R.string.report_cases_complaints),
                false, accessible);
        AddServiceToList(R.drawable.aman_initiative_topnav,
                R.drawable.aman_initiative_topnav,
                context.getResources().getString(R.string.amanInitiative),
                false, accessible);
        AddServiceToList(R.drawable.miscellaneous,
                R.drawable.miscellaneous_hover,
                context.getResources().getString(R.string.miscellaneous),
                true, accessible);
        AddServiceToList(R.drawable.certificates,
                R.drawable.certificates_hover,
                context.getResources().getString(R.string.certificateservces),
                false, accessible);
        AddServiceToList(R.drawable.driverreport,
                R.drawable.driverreport_hover,
                context.getResources().getString(R.string.driver_report_services),
                false, accessible);
        AddServiceToList(R.drawable.driverrequest,
                R.drawable.driverrequest_hover,
                context.getResources().getString(R.string.driver_req_services),
                false, accessible);
    }

    /**
     * Active-employee layout. With stmFlag it is report 0, Aman 1, miscellaneous 2, requests 3,
     * certificates 4. Without it the report tile is absent and every later tile moves down one, so
     * Aman is 0 and certificates 3. getSubservice makes up for that shift by adding one to
     * selectedID.
     */
    private void addEmployeeServices(boolean accessible) {
        if (stmFlag) {
            AddServiceToList(R.drawable.reportcasescomplaints_topnav
                    , R.drawable.reportcasescomplaints_topnav,
                    context.getResources().getString(R.string.report_cases_complaints),
                    false, accessible);
        }
        AddServiceToList(R.drawable.aman_initiative_topnav,
                R.drawable.aman_initiative_topnav,
                context.getResources().getString(R.string.amanInitiative),
                false, accessible);
        AddServiceToList(R.drawable.miscellaneous,
                R.drawable.miscellaneous_hover,
                context.getResources().getString(R.string.miscellaneous),
                true, accessible);
        AddServiceToList(R.drawable.employeerequest,
                R.drawable.employeerequest_hover,
                context.getResources().getString(R.string.emp_req_service),
                false, accessible);
        AddServiceToList(R.drawable.certificates,
                R.drawable.certificates_hover,
                context.getResources().getString(R.string.certificateservces),
                false, accessible);
    }

    /**
     * A terminated driver gets a single tile, certificates, at position 0. getSubservice answers
     * index 0 for a terminated driver with the driver experience certificate, id 115.
     */
    private void addTerminatedDriverServices(boolean accessible) {
        AddServiceToList(R.drawable.certificates,
                R.drawable.certificates_hover,
                context.getResources().getString(R.string.certificateservces),
                false,
                accessible);
    }

    /**
     * A terminated employee gets a single tile, employee requests, at position 0. getSubservice
     * sends any index in this case to its payslip and attendance list.
     */
    private void addTerminatedEmployeeServices(boolean accessible) {
        AddServiceToList(R.drawable.employeerequest,
                R.drawable.employeerequest_hover,
                context.getResources().getString(R.string.emp_req_service),
                false, accessible);
    }

    /*
    check user by his/her profile, that is a driver or an employee
    then, see from list of services if this service is allowed or not
     */
    private boolean canAccess(String userType, int id, boolean accessible) {
        // The result comes from userType, id and the stored profile. For drivers, four ids are
        // decided by profile fields instead of by the driver id list, even though
        // getServicesForDriver also lists them. Every other driver id needs to be in
        // driverServiceIds.
        if (userType.equalsIgnoreCase("DRIVER")) {
            LogUtils.logError("User type:", "@canAccess: " + userType);

            // These ids are compared with AppConstants values, while getSubservice passes literal
            // numbers such as 107. The two must stay equal for the profile rules below to apply.
            if (id == AppConstants.SALARY_CERTIFICATE_LIMOUSINE) { //salary certificate for limousine
                // Decided by the profile's limousine-driver flag alone, returned directly with no
                // list lookup.
                return preferenceUtils.getStoredUserData().getResult().isIsLimousineDriver();
            } else if (id == AppConstants.SALARY_CERTIFICATE_HALA) {
                // Same pattern for the Hala taxi flag, returned directly.
                return preferenceUtils.getStoredUserData().getResult().isIsHalaTaxiDriver();
            } else if (id == AppConstants.SALARY_CERTIFICATE_LOCAL_LADIES) {

                // Comparing from the literal side means a null nationality fails the test instead
                // of throwing. Matching ignores case, so "uae" counts. If either this test or the
                // gender test fails, control leaves the chain and reaches the final return false.
                if ("UAE".equalsIgnoreCase(preferenceUtils.getStoredUserData().getResult().getNationality())) { //Female UAE national only.
                    // Example: nationality "UAE" with gender 2 returns true; the same nationality
                    // with gender 1 falls through to false.
                    if (preferenceUtils.getStoredUserData().getResult().getGender() == 2) {
                        return true;
                    }
                }
            } else if (id == AppConstants.UNIFORM_CERTIFICATE) { //uniform
                // Depends on gender only, not on nationality. Any other gender value falls through
                // to return false.
                if (preferenceUtils.getStoredUserData().getResult().getGender() == 2) {
                    return true;
                }
            } else {
                // All remaining driver ids are allowed only when they appear in driverServiceIds.
                return driverServiceIds.contains(id);
            }
        } else

        if (userType.equalsIgnoreCase("EMPLOYEE")) {
            LogUtils.logError("User type:", "@canAccess: " + userType);

            // Employees have no profile-based exceptions; access is plain list membership.
            return employeeServiceIds.contains(id);  //check for employee
        } else {
            LogUtils.logError("WHY-WHY-WHY", "This should not come here, check it");
            // Any other user type, including the empty default when no profile is stored, is
            // granted every id after the log line.
            return true;
        }
        // Reached only when the local-ladies or uniform test fails; the other driver cases return
        // directly.
        return false;
    }

    /**
     * Ids a driver may open, apart from the four profile-checked certificates. An id passed by
     * getSubservice's driver branch that is missing here comes back not accessible.
     */
    private List<Integer> getServicesForDriver() {
        List<Integer> driverServiceList = new ArrayList<>();
        driverServiceList.add(AppConstants.IN_APP_ROUTING);
        driverServiceList.add(AppConstants.AMAN_INITIATIVE);
        driverServiceList.add(AppConstants.REPORT_ACCIDENT);
        driverServiceList.add(AppConstants.REPORT_SOS);
        driverServiceList.add(AppConstants.ORGANIZATION_STRUCTURE);
        driverServiceList.add(AppConstants.PROVE_CERT);
        driverServiceList.add(AppConstants.NOC_DRIVING_LICENSE);
        driverServiceList.add(AppConstants.SALARY_CERTIFICATE_LIMOUSINE);
        driverServiceList.add(AppConstants.SALARY_CERTIFICATE_HALA);
        driverServiceList.add(AppConstants.SALARY_CERTIFICATE_LOCAL_LADIES);
        driverServiceList.add(AppConstants.UNIFORM_CERTIFICATE);
        driverServiceList.add(AppConstants.NOC_HAJ);
        driverServiceList.add(AppConstants.NOC_LAND_CROSS);
        driverServiceList.add(AppConstants.LOST_ITEM_CERT);
        driverServiceList.add(AppConstants.TO_WHOM);
        driverServiceList.add(AppConstants.LETTER_TO_EMBASSY_CONSULATE);
        driverServiceList.add(AppConstants.DRIVER_PROFESSION);
        driverServiceList.add(AppConstants.DRIVER_EXPERIENCE);
        driverServiceList.add(AppConstants.MEMOS);
        driverServiceList.add(AppConstants.INSURANCE_INFO);
        driverServiceList.add(AppConstants.PTA_EXAM);
        driverServiceList.add(AppConstants.LEAVE_REQUEST);
        driverServiceList.add(AppConstants.MY_REQUESTS);

        driverServiceList.add(AppConstants.DRIVER_PAYSLIP);
        driverServiceList.add(AppConstants.REPORT_CASES_COMPLAINTS);
        driverServiceList.add(AppConstants.UPLOAD_RENEWED_DOCUMENTS);
        driverServiceList.add(AppConstants.REVENUE_REPORT);
        driverServiceList.add(AppConstants.TRAFFIC_FINES_REPORT);
        driverServiceList.add(AppConstants.CHANGE_VEHICLE_REQUEST);
        driverServiceList.add(AppConstants.CHANGE_SHIFT_REQUEST);
        driverServiceList.add(AppConstants.VEHICLE_MAINTENACE_REPORT);
        return driverServiceList;
    }

    /**
     * Employee counterpart of getServicesForDriver. canAccess uses it unchanged for the EMPLOYEE
     * type, with no profile-based exceptions.
     */
    private List<Integer> getServicesForEmp() {
        List<Integer> employeeServiceList = new ArrayList<>();
        // Employee services.
        employeeServiceList.add(AppConstants.AMAN_INITIATIVE);
        employeeServiceList.add(AppConstants.FORGOTSWIPE);
        employeeServiceList.add(AppConstants.ORGANIZATION_STRUCTURE);
        employeeServiceList.add(AppConstants.MEMOS);
        employeeServiceList.add(AppConstants.INSURANCE_INFO);
        employeeServiceList.add(AppConstants.LEAVE_REQUEST_EMP);
        employeeServiceList.add(AppConstants.UPLOAD_RENEWED_DOCUMENTS);
        employeeServiceList.add(AppConstants.MY_REQUESTS);
        employeeServiceList.add(AppConstants.NOC_LAND_CROSS);
        employeeServiceList.add(AppConstants.NOC_HAJ);
        employeeServiceList.add(AppConstants.LETTER_TO_EMBASSY_CONSULATE);

        employeeServiceList.add(AppConstants.EMPLOYEE_PAYSLIP);
        employeeServiceList.add(AppConstants.ATTENDANCE_REPORT);
        employeeServiceList.add(AppConstants.EMPLOYEE_LEAVE_OUT_REQUEST);
        employeeServiceList.add(AppConstants.OVERTIME_REQUEST);
        employeeServiceList.add(AppConstants.LETTER_TO_BANK);
        employeeServiceList.add(AppConstants.TO_WHOM_IT_MAY_CONCERN_GROSS_AND_DETAILS);
        employeeServiceList.add(AppConstants.LETTER_TO_IMMIGRATON);

        return employeeServiceList;
    }

    /**
     * Produces the same tiles in the same order as getServicesList, with the entries written
     * inline instead of through the add helpers. A change to one must be copied to the other or
     * the two lists drift apart. firstAllow becomes the accessible flag of every tile. An empty or
     * unknown userType yields an empty list.
     */
    public ArrayList<ServiceModel> getServiceList(boolean firstAllow) {
        // A fresh list on each call, so repeated calls don't duplicate tiles and the list returned
        // last time keeps its contents.
        serviceModels = new ArrayList<>();
        if (userType.equalsIgnoreCase("DRIVER")) //if driver
        {
            // The test flag is checked first and short-circuits, so with driverTestCase set the
            // stored status is not read and the terminated layout is used. Status matching ignores
            // case, so "terminated" also selects that layout.
            if (!driverTestCase && !preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                AddServiceToList(R.drawable.reportcasescomplaints_topnav
                        , R.drawable.reportcasescomplaints_topnav,
                        context.getResources().getString(R.string.report_cases_complaints),
                        false, firstAllow);
                AddServiceToList(R.drawable.aman_initiative_topnav,
                        R.drawable.aman_initiative_topnav,
                        context.getResources().getString(R.string.amanInitiative),
                        false, firstAllow);
                AddServiceToList(R.drawable.miscellaneous,
                        R.drawable.miscellaneous_hover,
                        context.getResources().getString(R.string.miscellaneous),
                        true, firstAllow);
                AddServiceToList(R.drawable.certificates,
                        R.drawable.certificates_hover,
                        context.getResources().getString(R.string.certificateservces),
                        false, firstAllow);
                AddServiceToList(R.drawable.driverreport,
                        R.drawable.driverreport_hover,
                        context.getResources().getString(R.string.driver_report_services),
                        false, firstAllow);
                AddServiceToList(R.drawable.driverrequest,
                        R.drawable.driverrequest_hover,
                        context.getResources().getString(R.string.driver_req_services),
                        false, firstAllow);
            } else {
                // Terminated or test layout: one tile, at position 0.
                AddServiceToList(R.drawable.certificates,
                        R.drawable.certificates_hover,
                        context.getResources().getString(R.string.certificateservces),
                        false, firstAllow);
            }
        } else if (userType.equalsIgnoreCase("EMPLOYEE")) //if employee
        {
            // Same short-circuit as the driver case: with employeeTestCase set, the stored status
            // is not read.
            if (!employeeTestCase && !preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                // The report tile is added only for STM users, which shifts the following tiles
                // down by one when it is skipped.
                if (stmFlag) {
                    AddServiceToList(R.drawable.reportcasescomplaints_topnav
                            , R.drawable.reportcasescomplaints_topnav,
                            context.getResources().getString(R.string.report_cases_complaints),
                            false, firstAllow);
                }
                AddServiceToList(R.drawable.aman_initiative_topnav,
                        R.drawable.aman_initiative_topnav,
                        context.getResources().getString(R.string.amanInitiative),
                        false, firstAllow);
                AddServiceToList(R.drawable.miscellaneous,
                        R.drawable.miscellaneous_hover,
                        context.getResources().getString(R.string.miscellaneous),
                        true, firstAllow);
                AddServiceToList(R.drawable.employeerequest,
                        R.drawable.employeerequest_hover,
                        context.getResources().getString(R.string.emp_req_service),
                        false, firstAllow);
                AddServiceToList(R.drawable.certificates,
                        R.drawable.certificates_hover,
                        context.getResources().getString(R.string.certificateservces),
                        false, firstAllow);
            } else {
                // Terminated or test layout: one tile, at position 0.
                AddServiceToList(R.drawable.employeerequest,
                        R.drawable.employeerequest_hover,
                        context.getResources().getString(R.string.emp_req_service)
                        , false, firstAllow);
            }
        }

        return serviceModels;
    }

    /**
     * Same result as getServiceList, built through the add*Services helpers. It returns the field
     * itself, which the next builder call on this instance replaces with a new list.
     */
    public ArrayList<ServiceModel> getServicesList(boolean firstAllow) {
        serviceModels = new ArrayList<ServiceModel>();
        if (userType.equalsIgnoreCase("DRIVER")) //if driver
        {
            // Normal Driver Status.
            if (!driverTestCase && !preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                // Active driver: the six-tile layout of addDriverServices.
                addDriverServices(firstAllow);
            }
            // Terminated Driver Status.
            else {
                // Terminated status or driverTestCase: the single certificates tile.
                addTerminatedDriverServices(firstAllow);
            }
        } else if (userType.equalsIgnoreCase("EMPLOYEE")) //if employee
        {
            // Normal Employee Status.
            if (!employeeTestCase && !preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                // Active employee: four or five tiles, depending on stmFlag.
                addEmployeeServices(firstAllow);
            }
            // Terminated Employee Status.
            else {
                // Terminated status or employeeTestCase: the single requests tile.
                addTerminatedEmployeeServices(firstAllow);
            }
        }

        return serviceModels;
    }

    /**
     * Builds the entries under the home tile at position selectedID. DRIVER takes the first
     * branch, and every other userType takes the employee branch, not only EMPLOYEE. An unmatched
     * index leaves the list empty. Some groups add only entries canAccess allows, so those carry a
     * true flag; others add every entry with the flag as computed.
     */
    public ArrayList<SubServiceModel> getSubservice(int selectedID, boolean firstAllow) {
        subServiceModels = new ArrayList<SubServiceModel>();
        if (userType.equalsIgnoreCase("DRIVER")) //IS DRIVER
        {
            // A terminated driver's only tile sits at 0, so here index 0 yields the driver
            // experience certificate (115) instead of report cases (130). This branch reads the
            // stored status only; driverTestCase is not consulted.
            if (selectedID == 0) { //Report Cases and Complains
                if (preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                    AddSubServiceToList(R.drawable.driver_experience_certificate,
                            context.getString(R.string.driverExperince),
                            false,
                            115,
                            isCurrentUserCanAccessThisService(firstAllow, 115));
                } else {
                    LogUtils.logError("OPen Report cases and complaints");
                    AddSubServiceToList(R.drawable.reportcasescomplaints_topnav,
                            context.getString(R.string.report_cases_complaints),
                            false,
                            130,
                            isCurrentUserCanAccessThisService(firstAllow, 130));
                }
            } else if (selectedID == 1) { //Amn Programme
                if (preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                    // The experience certificate is added only once the termination grace period
                    // is exceeded. Otherwise a terminated driver gets an empty list for index 1.
                    if (preferenceUtils.getStoredUserData().getResult().getTerminationExceedGracePeriod()) {
                        AddSubServiceToList(R.drawable.driver_experience_certificate,
                                context.getString(R.string.driverExperince),
                                false,
                                115,
                                isCurrentUserCanAccessThisService(firstAllow, 115));
                    }
                } else {
                    LogUtils.logError("Open Aman Initiative");
                    AddSubServiceToList(R.drawable.aman_initiative_topnav,
                            context.getString(R.string.amanInitiative),
                            false,
                            101,
                            isCurrentUserCanAccessThisService(firstAllow, 101));
                }
            } else if (selectedID == 2) { //Miscellaneous
                // All seven miscellaneous entries are added whatever the access result; those not
                // allowed carry accessible false.
                AddSubServiceToList(R.drawable.contact_ceo,
                        context.getString(R.string.contact_ceo),
                        false, 158,
                        isCurrentUserCanAccessThisService(firstAllow, 158));

                AddSubServiceToList(R.drawable.driverrequest_hover,
                        context.getString(R.string.my_req_profile),
                        false,
                        143,
                        isCurrentUserCanAccessThisService(firstAllow, 143));

                AddSubServiceToList(R.drawable.in_app_routing,
                        context.getString(R.string.inAppRouting),
                        false, 100,
                        isCurrentUserCanAccessThisService(firstAllow, 100));

                AddSubServiceToList(R.drawable.report_an_accident,
                        context.getString(R.string.reportanAccident),
                        false,
                        102,
                        isCurrentUserCanAccessThisService(firstAllow, 102));

                AddSubServiceToList(R.drawable.report_sos_emergency,
                        context.getString(R.string.reportsosEmergency),
                        false,
                        103,
                        isCurrentUserCanAccessThisService(firstAllow, 103));

                AddSubServiceToList(R.drawable.organizational_structure_hierarchy,
                        context.getString(R.string.organizationStructure),
                        false,
                        104,
                        isCurrentUserCanAccessThisService(firstAllow, 104));

                AddSubServiceToList(R.drawable.submissionofrenewed_documents,
                        context.getString(R.string.upload_renewed_documents),
                        false,
                        131,
                        isCurrentUserCanAccessThisService(firstAllow, 131));

            } else if (selectedID == 3) { //Certificates
                // Unlike the other driver groups, each certificate is added only when canAccess
                // allows it, so this list holds reachable entries only. Each check then runs a
                // second time for the flag, which logs twice per entry.
                if (isCurrentUserCanAccessThisService(firstAllow, 105)) {
                    AddSubServiceToList(R.drawable.prove_certificatedtc_residence,
                            context.getString(R.string.proveCertificate),
                            false, 105,
                            isCurrentUserCanAccessThisService(firstAllow, 105));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 106)) {
                    AddSubServiceToList(R.drawable.noc_drivinglicense_conversion,
                            context.getString(R.string.nocDrivingLicense),
                            false, 106,
                            isCurrentUserCanAccessThisService(firstAllow, 106));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 107)) {
                    AddSubServiceToList(R.drawable.salary_certificate_limousine,
                            context.getString(R.string.salaryCertificateLimousine),
                            false, 107,
                            isCurrentUserCanAccessThisService(firstAllow, 107));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 108)) {
                    AddSubServiceToList(R.drawable.salary_certificate_htd,
                            context.getString(R.string.salaryCertificateHalataxi),
                            false, 108,
                            isCurrentUserCanAccessThisService(firstAllow, 108));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 109)) {
                    AddSubServiceToList(R.drawable.salary_certificate_ladies_drivers,
                            context.getString(R.string.salaryCertificateLocalLadies),
                            false, 109,
                            isCurrentUserCanAccessThisService(firstAllow, 109));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 117)) {
                    AddSubServiceToList(R.drawable.uniform_certificate,
                            context.getString(R.string.uniformCertificate),
                            false, 117,
                            isCurrentUserCanAccessThisService(firstAllow, 117));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 110)) {
                    AddSubServiceToList(R.drawable.noc_haj_ummrah,
                            context.getString(R.string.nocHaj),
                            false,
                            110,
                            isCurrentUserCanAccessThisService(firstAllow, 110));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 111)) {
                    AddSubServiceToList(R.drawable.noc_land_crossing,
                            context.getString(R.string.nocLand),
                            false,
                            111,
                            isCurrentUserCanAccessThisService(firstAllow, 111));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 112)) {
                    AddSubServiceToList(R.drawable.lost_item_certificate,
                            context.getString(R.string.lostItem),
                            false,
                            112,
                            isCurrentUserCanAccessThisService(firstAllow, 112));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 113)) {
                    AddSubServiceToList(R.drawable.whom_concern_letter,
                            context.getString(R.string.toWhomIt),
                            false,
                            113,
                            isCurrentUserCanAccessThisService(firstAllow, 113));
                }
                if (isCurrentUserCanAccessThisService(firstAllow, 132)) {
                    AddSubServiceToList(R.drawable.letter_to_consulate_embassy,
                            context.getString(R.string.letter_to_embassy_consulate),
                            false,
                            132,
                            isCurrentUserCanAccessThisService(firstAllow, 132));
                }
            } else if (selectedID == 4) { //Driver report services
                // Driver report group: eight entries, all added, each with its own computed flag.
                AddSubServiceToList(R.drawable.memos,
                        context.getString(R.string.memo),
                        false,
                        116,
                        isCurrentUserCanAccessThisService(firstAllow, 116));

                AddSubServiceToList(R.drawable.insurance_information,
                        context.getString(R.string.insuranceInformation),
                        false,
                        127,
                        isCurrentUserCanAccessThisService(firstAllow, 127));

                AddSubServiceToList(R.drawable.pta_exam_result_report,
                        context.getString(R.string.ptaExam),
                        false,
                        118,
                        isCurrentUserCanAccessThisService(firstAllow, 118));

                AddSubServiceToList(R.drawable.traffic_fines_report_w,
                        context.getString(R.string.traffic_fines_report),
                        false,
                        138,
                        isCurrentUserCanAccessThisService(firstAllow, 138));

                AddSubServiceToList(R.drawable.evaluationreport,
                        context.getString(R.string.evaluation_report),
                        false,
                        134,
                        isCurrentUserCanAccessThisService(firstAllow, 134));

                AddSubServiceToList(R.drawable.vehiclemaintenance_report,
                        context.getString(R.string.vehicle_maintenance_report),
                        false,
                        148,
                        isCurrentUserCanAccessThisService(firstAllow, 148));

                AddSubServiceToList(R.drawable.endofshift_report,
                        context.getString(R.string.end_of_shift_report),
                        false,
                        156,
                        isCurrentUserCanAccessThisService(firstAllow, 156));

                AddSubServiceToList(R.drawable.dtcfines_report,
                        context.getString(R.string.dtc_fines_report),
                        false,
                        157,
                        isCurrentUserCanAccessThisService(firstAllow, 157));


            } else if (selectedID == 5) { //Driver Requests
                // Driver request group: six entries, none filtered.
                AddSubServiceToList(R.drawable.leave_request_ds,
                        context.getString(R.string.leaveRequest),
                        false,
                        119,
                        isCurrentUserCanAccessThisService(firstAllow, 119));

                AddSubServiceToList(R.drawable.driver_payslip,
                        context.getString(R.string.driver_payslip),
                        false,
                        128,
                        isCurrentUserCanAccessThisService(firstAllow, 128));

                AddSubServiceToList(R.drawable.changevehicle_request,
                        context.getString(R.string.change_vehicle_request),
                        false,
                        139,
                        isCurrentUserCanAccessThisService(firstAllow, 139));

                AddSubServiceToList(R.drawable.changeshift_request,
                        context.getString(R.string.change_shift_request),
                        false,
                        140,
                        isCurrentUserCanAccessThisService(firstAllow, 140));

                AddSubServiceToList(R.drawable.change_partner_request,
                        context.getString(R.string.change_partner_request),
                        false,
                        155,
                        isCurrentUserCanAccessThisService(firstAllow, 155));

                // Shares the change-partner icon with 155 but has its own title and id, 159.
                AddSubServiceToList(R.drawable.change_partner_request,
                        context.getString(R.string.request_to_committe),
                        false,
                        159,
                        isCurrentUserCanAccessThisService(firstAllow, 159));
            }
        } else {
            // Without the STM flag the employee home list has no report-cases tile, so every tile
            // index is one lower than with the flag. Adding one here lines the index up again, so
            // index 1 still means the Aman programme in both cases. This only works if the tile
            // order matches addEmployeeServices and getServiceList. A terminated employee's only
            // tile, at 0, opens the payslip and attendance of index 2.
            if (employeeTestCase ||
                    preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                // The test flag alone triggers this even for an active status, matching the
                // single-tile test layout of the home lists.
                selectedID = 2;
            } else if(!stmFlag) {
                // Example: without STM the requests tile sits at position 2. Adding one makes it
                // 3, which selects the requests group below. With STM the same tile is already at
                // 3 and passes through unchanged.
                selectedID++;
            }

            // For tile indexes from 0 up, this branch is reached only with stmFlag set and an
            // active status, because otherwise the index is at least 1 by now.
            if (selectedID == 0)
            {
                // REPORT CASES AND COMPLAINTS
                LogUtils.logError("### open Aman programme ####");

                AddSubServiceToList(R.drawable.reportcasescomplaints_topnav,
                        context.getString(R.string.report_cases_complaints),
                        false,
                        130,
                        isCurrentUserCanAccessThisService(firstAllow, 130));
            }
            else
            if (selectedID == 1) { //Amn Programme

                LogUtils.logError("### open Aman programme ####");

                // Single entry, id 101, flagged by the employee id list.
                AddSubServiceToList(R.drawable.aman_initiative_topnav,
                        context.getString(R.string.amanInitiative),
                        false,
                        101,
                        isCurrentUserCanAccessThisService(firstAllow, 101));
            } else if (selectedID == 2) { //Miscellaneous
                // Repeats the terminated or test check made before the index switch. In that case
                // the miscellaneous slot holds payslip (133) and attendance (141) instead of the
                // usual entries.
                if (employeeTestCase ||
                        preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                    AddSubServiceToList(R.drawable.salary_pay_slip_w,
                            context.getString(R.string.emp_payslip),
                            false, 133,
                            isCurrentUserCanAccessThisService(firstAllow, 133));
                    AddSubServiceToList(R.drawable.attendance_report_w,
                            context.getString(R.string.attendance_report),
                            false, 141,
                            isCurrentUserCanAccessThisService(firstAllow, 141));
                } else {
                    // Active employees always get the contact, my-requests, organisation and
                    // upload entries with their computed flag. Routing, accident and SOS below are
                    // added only when allowed.
                    AddSubServiceToList(R.drawable.contact_ceo,
                            context.getString(R.string.contact_ceo),
                            false, 158,
                            isCurrentUserCanAccessThisService(firstAllow, 158));

                    AddSubServiceToList(R.drawable.employeerequest_hover,
                            context.getString(R.string.my_req_profile),
                            false,
                            143,
                            isCurrentUserCanAccessThisService(firstAllow, 143));

                    // Added only when allowed, so when it appears its flag is true.
                    if (isCurrentUserCanAccessThisService(firstAllow, 100)) {

                        AddSubServiceToList(R.drawable.in_app_routing,
                                context.getString(R.string.inAppRouting),
                                false, 100,
                                isCurrentUserCanAccessThisService(firstAllow, 100));
                    }

                    AddSubServiceToList(R.drawable.organizational_structure_hierarchy,
                            context.getString(R.string.organizationStructure),
                            false,
                            104,
                            isCurrentUserCanAccessThisService(firstAllow, 104));
                    AddSubServiceToList(R.drawable.submission_of_renewed_documents_w,
                            context.getString(R.string.upload_renewed_documents),
                            false, 131,
                            isCurrentUserCanAccessThisService(firstAllow, 131));


                    // Filtered the same way as routing above.
                    if (isCurrentUserCanAccessThisService(firstAllow, 102)) {
                        AddSubServiceToList(R.drawable.report_an_accident,
                                context.getString(R.string.reportanAccident),
                                false,
                                102,
                                isCurrentUserCanAccessThisService(firstAllow, 102));

                    }

                    // Filtered the same way as routing and accident.
                    if (isCurrentUserCanAccessThisService(firstAllow, 103)) {

                        AddSubServiceToList(R.drawable.report_sos_emergency,
                                context.getString(R.string.reportsosEmergency),
                                false,
                                103,
                                isCurrentUserCanAccessThisService(firstAllow, 103));
                    }
                }
            } else if (selectedID == 3) { //Requests  - Employee.
                // Requests group: five entries, none filtered. The payslip and attendance entries
                // here use the same ids, 133 and 141, as the terminated list.
                AddSubServiceToList(R.drawable.leave_request_staff_new,
                        context.getString(R.string.leaveRequest),
                        false,
                        119,
                        isCurrentUserCanAccessThisService(firstAllow, 119));

                AddSubServiceToList(R.drawable.forgot_swipe_request,
                        context.getString(R.string.forgotSwipeRequest),
                        false,
                        121,
                        isCurrentUserCanAccessThisService(firstAllow, 121));

                AddSubServiceToList(R.drawable.salary_pay_slip_w,
                        context.getString(R.string.emp_payslip),
                        false, 133,
                        isCurrentUserCanAccessThisService(firstAllow, 133));

                AddSubServiceToList(R.drawable.attendance_report_w,
                        context.getString(R.string.attendance_report),
                        false, 141,
                        isCurrentUserCanAccessThisService(firstAllow, 141));

                AddSubServiceToList(R.drawable.leaveoutpermission_request,
                        context.getString(R.string.leave_out_permission_request),
                        false, 142,
                        isCurrentUserCanAccessThisService(firstAllow, 142));
            } else if (selectedID == 4) { //NOC & Certificates
                // NOC and certificates group, at position 4 with STM or 3 without. Five entries,
                // none filtered.
                AddSubServiceToList(R.drawable.letter_to_bank_w,
                        context.getString(R.string.letter_to_bank),
                        false,
                        145,
                        isCurrentUserCanAccessThisService(firstAllow, 145));

                AddSubServiceToList(R.drawable.to_whom_it_may_concern_letter_gross_details_w,
                        context.getString(R.string.to_whom_it_may_concern_gross_and_details),
                        false,
                        146,
                        isCurrentUserCanAccessThisService(firstAllow, 146));

                AddSubServiceToList(R.drawable.letter_to_immigratio_w,
                        context.getString(R.string.letter_to_immigration),
                        false,
                        147,
                        isCurrentUserCanAccessThisService(firstAllow, 147));

                AddSubServiceToList(R.drawable.letter_to_consulate_embassy_w,
                        context.getString(R.string.letter_to_embassy_consulate),
                        false,
                        132,
                        isCurrentUserCanAccessThisService(firstAllow, 132));

                AddSubServiceToList(R.drawable.noc_haj_or_ummrah_or_ksa_land_crossing_w,
                        context.getString(R.string.employee_noc_haj_land_crossing),
                        false,
                        151,
                        isCurrentUserCanAccessThisService(firstAllow, 151));
            }
        }
        // Returns the field itself; the next call points the field at a new list instead of
        // clearing this one.
        return subServiceModels;
    }

    /**
     * Logs firstAllow, then delegates to canAccess with the stored userType, passing firstAllow as
     * its accessible argument.
     */
    private boolean isCurrentUserCanAccessThisService(boolean firstAllow, int id) {
        LogUtils.logError("is First Allow?? ", "" + firstAllow);
        return canAccess(userType, id, firstAllow);
    }
}
