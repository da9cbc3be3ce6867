/*
 * Maps integer service flags to the string keys the app uses for certificate types, service
 * sub-names and lookup tables. Each of the three getters builds a fixed array on every call and
 * indexes it directly, so a caller's flag must match a position in that array. A flag below zero
 * or past the end throws ArrayIndexOutOfBoundsException.
 */
package com.ixnovik.iservices.appUtils.constants;

public class CertificateConstants {

    /**
     * Certificate type identifiers; getArray reaches them by position, not by name.
     */
    public static final String LOSTITEMCERTIFICATE = "LostItemCertificate",
            LETTER_TO_CONSULATE_EMBASSY = "LetterToConsulate",
            PROVE_CERT = "ProveCertificate",
            DRIVER_PAYSLIP = "DriverPaySlipCertificate",
            DRIVER_EXPERIENCE = "DriverExperienceCertificateAfterEOS",
            SALARY_CERTIFICATE_LIMOUSINE = "SalaryCertificateForLimousineDrivers",
            SALARY_CERTIFICATE_HALA = "SalaryCertificateForHalaTaxiDrivers",
            SALARY_CERTIFICATE_LOCAL = "SalaryCertificateForLocalLadiesDrivers",
            UNIFORM_CERTIFICATE = "UniformCertificateForAFemaleDriver",
            NOC_HAJ = "NOCHajOrUmmrah",
            NOC_LAND_CROSSING = "NOCLandCrossing",
            NOCDRIVINGLICENSE = "NOCDrivingLicenseConversion",
            TO_WHOM_IT_MAY = "ToWhomItMayConcernLetter",
            VEHICLE_MAINTENANCE_REPORT = "VehicleMaintenanceReport",
            DRIVER_PROFESSION = "DRIVER_tttt",
            EVALUATION_REPORT = "DriverEvaluationReport",
            EMPLOYEE_TO_WHOM_IT_MAY_CONCERN_GROSS_AND_DETAILS = "EmployeeToWhomItMayConcernLetter",
            LETTER_TO_BANK = "LetterToBank",
            LETTER_TO_IMMIGRATION = "LetterToImmigration",
            EMPLOYEE_NOC_HAJ_OR_KSA = "EmployeeNOCHajUmrahLandCrossing", //NOC (Hajj, Umrah & KSA)
            EMPLOYEE_PAYSLIP = "EmployeePaySlip",
            EMPLOYEE_ATTENDANCE_REPORT = "EmployeeAttendance";

    /**
     * The array holds 22 entries, valid for flags 0 to 21, and its order differs from the
     * declaration order above. For example, 0 gives PROVE_CERT ("ProveCertificate"), 1 gives
     * NOCDRIVINGLICENSE and 21 gives VEHICLE_MAINTENANCE_REPORT.
     */
    public static String getArray(int serviceNumberFlag) {

        String[] list_serviceNumbers = {
                PROVE_CERT, NOCDRIVINGLICENSE, SALARY_CERTIFICATE_LIMOUSINE,
                SALARY_CERTIFICATE_HALA, SALARY_CERTIFICATE_LOCAL, UNIFORM_CERTIFICATE,
                NOC_HAJ, NOC_LAND_CROSSING, LOSTITEMCERTIFICATE,TO_WHOM_IT_MAY, DRIVER_PROFESSION,
                DRIVER_EXPERIENCE,DRIVER_PAYSLIP, LETTER_TO_CONSULATE_EMBASSY,
                EMPLOYEE_TO_WHOM_IT_MAY_CONCERN_GROSS_AND_DETAILS, LETTER_TO_BANK,
                LETTER_TO_IMMIGRATION, EMPLOYEE_NOC_HAJ_OR_KSA,
                EMPLOYEE_PAYSLIP,EMPLOYEE_ATTENDANCE_REPORT, EVALUATION_REPORT,
                VEHICLE_MAINTENANCE_REPORT};

        return list_serviceNumbers[serviceNumberFlag];
    }

    public static String getServiceName(int serviceNumberFlag) {

        // The array holds 13 entries, valid for flags 0 to 12, and only some positions carry a
        // name. For example, 6 gives "UmmrahVisa" and 7 gives "KSA".
        String[] list_serviceNumbers = {
                "", "AbuDhabiPolice", "", "", "", "", "UmmrahVisa", "KSA", "DrivingLicense",
                "Addressed to Inidian Embassy", "", "", "Detailed"};

        return list_serviceNumbers[serviceNumberFlag];
    }

    public static final String lookupTable(int serviceNumberFlag) {
        // The array holds 19 entries, valid for flags 0 to 18. For example, 2 gives "VisaType" and
        // 18 gives "Embassy".
        String[] list = {
                "", "LicenseSource", "VisaType", "LandCrossingType", "LostItemType",
                "EmployeeLeaveReqType", "DriverLeaveReqType", "Relative",
                "EmployeeNOCHajUmrahLandCrossing", "EmployeeToWhomItMayConcern",
                "EmployeeLeaveOutReqType", "CarType", "ReasonForChangeVehicle", "ShiftType",
                "CaseType", "ContactCEOType", "DriverSickLeaveType", "AddressedToTWIMC", "Embassy"};
        return list[serviceNumberFlag];
    }
}
