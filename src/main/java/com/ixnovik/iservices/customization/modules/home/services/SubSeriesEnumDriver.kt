/*
 * Holds driver sub-service ids, written out as literal "<service>_<sub-service>" strings instead
 * of being built from parent entries; the prefix is the service number noted in the group
 * comments. SubServiesDriverMaping keys its map by these strings, so changing an id here changes
 * which map entry it reaches.
 */
package com.ixnovik.iservices.customization.modules.home.services

enum class SubSeriesEnumDriver(val id: String) {
    //SOS   9
    Aman_Initiative("9_22"),
    Report_an_Accident("9_23"),
    Report_an_emergency("9_63"),
    //My Profile 10
    Organizational_Structure_Hierarchy("10_24"),
    Insurance_Information("10_25"),
    Salary_Pay_Slip_Staff("10_26"),
    Evaluation_Report("10_27"),
    Attendance_report_for_drivers("10_28"),
    //My Request 11
    Prove_Certificate_Driver_Lives_in_DTC_Residence("11_29"),
    NOC_Driving_License_Conversion("11_30"),
    Salary_Certificate_for_Limousine_Drivers("11_31"),
    Salary_Certificate_for_Hala_TaxiDrivers("11_32"),
    Uniform_Certificate_for_a_Female_Driver("11_33"),
    NOC_Haj_or_Ummrah("11_34"),
    NOC_Land_Crossing_KSA_Oman("11_35"),
    Lost_Item_Certificate("11_36"),
    To_Whom_It_May_Concern_Letter("11_37"),
    Driver_Experience_Certificate_after_EOS_("11_38"),
    Leave_Request_Drivers("11_39"),
    Expired_Documents_Notifications("11_40"),
    /**
     * The employee enum also has a Submission_of_Renewed_Documents entry, with id "5_12"; the two
     * enums share some names but not ids.
     */
    Submission_of_Renewed_Documents("11_41"),
    Passport_Deposit_Request("11_42"),
    Renew_Documents("11_62"),
    PTA_Exam_result("11_65"),
    Letter_to_embassy("11_66"),
    /**
     * Memos carries prefix 12, though it sits among the My Request ids, which use 11.
     */
    Memos("12_43"),
    //MY Dashboard 13
    My_Dashboard("13_44"),
    //Report Cases & Complaints 14
    Report_Cases_Complaints_My_Cases_Status("14_45"),
    Smart_Parza("14_58"),
    Driver_Happiness("14_59"),
    //Driver Reports 15
    Traffic_Fines_Report("15_46"),
    Vehicle_Maintenance_Report("15_47"),
    Change_Vehicle_Request("15_48"),
    Change_Shift_Request("15_49"),
    Change_Partner_Request("15_50"),
    End_of_Shift("15_51"),
    Fines_Report("15_52"),
    Driver_overpayment_report("15_53"),
    Driver_Request_change_shift_partner_vehicle_for_24_hours_drivers("15_54"),
    REQUEST_TO_REQUEST("15_56"),
    In_App_Routing("15_64"),
    /**
     * Survey carries prefix 16, while the driver report ids above it use 15.
     */
    Survey("16_55")

}
