/*
 * Holds employee sub-service ids: each parent entry holds a bare service id, and each child builds
 * "<service>_<sub-service>" by appending to its parent's id, so Aman_Initiative is "1_1" and
 * Renew_Documents is "5_61".
 */
package com.ixnovik.iservices.customization.modules.home.services

enum class SubSeriesEmployeeEnum(val id: String) {
    //SOS
    SOS_ID("1"),
    /**
     * A child may read only an entry declared above it, because enum entries are initialized in
     * declaration order.
     */
    Aman_Initiative(SOS_ID.id + "_1"),

    //My Profile
    My_Profile("2"),
    Organizational_Structure_Hierarchy(My_Profile.id + "_2"),
    Insurance_Information(My_Profile.id + "_3"),
    Leave_Out_Permission_Request(My_Profile.id + "_4"),
    Overtime_Request(My_Profile.id + "_5"),
    Leave_Request_Staff(My_Profile.id + "_6"),
    Attendance(My_Profile.id + "_7"),

    //My Requests
    My_RequestsId("3"),
    My_Requests(My_RequestsId.id + "_8"),

    //HR Services
    HR_Services("5"),

    Forgot_to_Swipe_Request(HR_Services.id + "_10"),
    Submission_of_Renewed_Documents(HR_Services.id + "_12"),
    Letter_to_bank(HR_Services.id + "_13"),
    To_Whom_It_May_Concern_Letter_Gross_Details(HR_Services.id + "_14"),
    Letter_to_Immigration(HR_Services.id + "_15"),
    NOC_Haj_or_Ummrah_or_KSA_land_crossing(HR_Services.id + "_17"),
    Salary_Pay_Slip_Staff(HR_Services.id + "_18"),
    Letter_to_consulate(HR_Services.id + "_60"),
    Renew_Documents(HR_Services.id + "_61")

}
