/*
 * Shared constants for the app: an enum with three change-request kinds, integer codes named after
 * services and screens, two string labels and three feature switches. Members of an interface are
 * implicitly public, static and final, so a class that implements it can use the names
 * unqualified. The integer codes run from 100 to 159 and from 201 to 206, and no two of them share
 * a value. Each code can therefore be told apart from all the others, for example as a switch
 * label.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

public interface AppConstants {
    /**
     * The enum is implicitly static. Declaration order fixes ordinal() as 0, 1 and 2. Reordering
     * the constants or inserting one changes those ordinals for any code that stores or compares
     * them.
     */
    enum ChangeRequestType {
        ChangeVehicle,
        ChangeShift,
        ChangePartner
    }

    /**
     * These two fields lack the public modifier, but as interface fields they are still public
     * static final. Their values, 20 and 12, lie outside the 100+ code range used below.
     */
    final static int FLAG_YEAR                        = 20;
    final static int FLAG_MONTHS                      = 12;

    public final static int IN_APP_ROUTING            = 100;
    public final static int AMAN_INITIATIVE            = 101;
    public final static int REPORT_ACCIDENT            = 102;
    public final static int REPORT_SOS                 = 103;
    public final static int ORGANIZATION_STRUCTURE   = 104;
    public final static int PROVE_CERT               = 105;
    public final static int NOC_DRIVING_LICENSE      = 106;
    public final static int SALARY_CERTIFICATE_LIMOUSINE = 107;
    public final static int SALARY_CERTIFICATE_HALA = 108;
    public final static int SALARY_CERTIFICATE_LOCAL_LADIES = 109;
    public final static int NOC_HAJ                  = 110;
    public final static int NOC_LAND_CROSS           = 111;
    public final static int LOST_ITEM_CERT           = 112;
    public final static int TO_WHOM                  = 113;
    public final static int DRIVER_PROFESSION        = 114;
    public final static int DRIVER_EXPERIENCE        = 115;
    public final static int MEMOS                    = 116;
    public final static int UNIFORM_CERTIFICATE      = 117;
    public final static int PTA_EXAM                 = 118;
    public final static int LEAVE_REQUEST            = 119;
    public final static int LEAVE_REQUEST_EMP        = 120;
    public final static int FORGOTSWIPE              = 121;
    /**
     * Codes are not declared in numeric order; 122 to 127 appear further down. Before picking a
     * value for a new code, check the whole file. The 100 range currently reaches 159, with 129
     * not taken.
     */
    public final static int DRIVER_PAYSLIP           = 128;
    public final static int PTA_EXAM_DETAIL          = 125;
    public final static int MEMOS_DETAIL             = 126;
    public final static int INSURANCE_INFO           = 127;
    public final static int MULTIPLE_ROUTE           = 122;
    public final static int UPLOAD_RENEWED_DOCUMENTS = 131;

    public final static int EMPLOYEE_PAYSLIP = 133;

    public final static int EVALUATION_REPORT = 134;
    public final static int REVENUE_REPORT = 137;

    public final static int IN_APP_ROUTING_MAP            = 123;
    public final static int IN_APP_ROUTING_MAP_FROM_MULTI = 124;

    public final static int REPORT_CASES_COMPLAINTS      = 130;

    public final static int CHANGE_VEHICLE_REQUEST  = 139;
    public final static int CHANGE_SHIFT_REQUEST  = 140;
    public final static int CHANGE_PARTNER_REQUEST  = 155;




    public final static int ATTENDANCE_REPORT  = 141;

    public final static  int EMPLOYEE_LEAVE_OUT_REQUEST = 142;
    public final static  int MY_REQUESTS = 143;
    public final static  int OVERTIME_REQUEST = 144;

    public final static  int LETTER_TO_BANK = 145;

    public final static int TO_WHOM_IT_MAY_CONCERN_GROSS_AND_DETAILS = 146;
    public final static int LETTER_TO_IMMIGRATON = 147;



    public final static int  VEHICLE_MAINTENACE_REPORT = 148;
    public final static int  CASE_TYPES_CRM_LOOKUP_LIST = 149;
    public final static int  CRM_CATEGORIES_LOOKUP_LIST = 150;
    public final static int  EMP_NOC_HAJ_AND_LAND_CROSSING = 151;
    public final static int  END_OF_SHIFT_REPORT = 156;
    public final static int  FINES_REPORT  = 157;



    /**
     * These are compile-time constants, so their values are copied into each class that uses them.
     * After editing a value, recompile those classes as well.
     */
    public final static String CONSULATE = "Consulate";
    public final static String EMBASSY = "Embassy";
    /**
     * The three switches are also compile-time constants, so their true or false values are fixed
     * into whatever code checks them.
     */
    public final static boolean ALLOW_PHASE_TWO_SERVICES = true;
    public final static boolean ALLOW_PHASE_THREE_SERVICES = true;
    public final static boolean ALLOW_SURVEY = false;

    public final static int LETTER_TO_EMBASSY_CONSULATE = 132;


    public final static int MONTH_SELECTION_BY_STRING = 135;
    public final static int MONTH_SELECTION_BY_POSITON_VALUE  = 136;
    public final static int TRAFFIC_FINES_REPORT = 138;

    public final static int GENERIC_POPUP_LIST = 152;
    public final static int GET_ALL_NOTIFICATIONS = 153;
    public final static int SHOW_NOTIFICATION_DETAILS  = 154;
    public final static int REQUEST_TO_COMMITTEE  = 159;

    public final static int CONTACT_CEO  = 158;


    /**
     * Codes from 201 onward form a separate range, away from the 100 to 159 block.
     */
    public final static int PDF_GENERATOR = 201;



    public final static int INT_CHANGE_PASSWORD = 202;
    public final static int INT_CHANGE_EMAIL = 203;
    public final static int INT_CHANGE_MOBILE = 204;
    public final static int OTP_VARIFY_FRAGMENT = 205;



    public final static int ORG_STRUCTURE_DETAIL = 206;







}
