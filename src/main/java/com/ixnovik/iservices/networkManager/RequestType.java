/*
 * Defines the request names that ParseJson imports statically and compares, one by one, to pick a
 * reply model. Every value must stay unique, because parseJsonData returns on the first equal
 * name. GET_CRM_CATEGORIES is compared ignoring case, so no other value may differ from it only by
 * letter case.
 */
package com.ixnovik.iservices.networkManager;

/**
 * Interface fields are implicitly public static final, so each name is a compile-time String
 * constant.
 */
public interface RequestType {

    // LOGIN MODULE

    String FORCE_UPDATE = "force_update";
    String LOGIN_SERVICE = "login";
    String LOGOUT_METHOD = "user_logout";
    String FORGOT_PASSWORD = "forgotPassword";
    String PROFILE_SERVICE = "profile";
    String ATTENDANCE_LOGIN = "attendance_login";

    // CHANGE MODULE

    String CHANGE_PASSWORD = "changePassword";
    String CHANGE_EMAIL = "changeEmail";
    String CHANGE_MOBILE = "changeMobile";
    String RESEND_OTP_METHOD = "resend_otp";
    String VERIFY_OTP_METHOD = "verify_otp";
    String NEW_DEVICE_VERIFY_OTP_METHOD = "new_device_verify_otp";

    // REQUEST MODULE

    String AMAN_SERVICE = "amanService";
    String CERTICATE_SERVICE = "certificatesServices";
    String SEND_CERTIFICATE_EMAIL_METHOD = "send_certi_email";
    String GET_CRM_LOOKUP = "get_crm_lookup";
    String GET_CRM_CATEGORIES = "get_crm_gategories";
    String REPORT_CASES_COMPLAINTS = "reportCasesAndComplaints";
    String GET_EXPIRED_DOCUMENTS_TYPES = "get_expired_documents_types";
    String SUBMIT_RENEWED_DOCUMENTS = "submit_renewed_documents";
    String GET_ALL_NOTIFICATIONS = "get_all_notifications";
    String UPDATE_NOTIFICATION_READ_STATUS = "update_notification_read_status";
    String REGISTER_DEVICE_FOR_NOTIFICATIONS = "register_device";
    /**
     * Neither of these two names has a branch in parseJsonData, so parsing a reply under either
     * name returns null.
     */
    String GET_UNDREAD_NOTIFICATIONS = "get_unread_notif";
    String UPLOAD_RENEWED_DOCUMENTS = "uploadRenewedDocuments";

    // DRIVER REPORTS MODULE

    String REPORT_ACCIDENT = "reportAccident";
    String REPORT_SOS = "reportSOS";
    String INSURANCE_INFO = "insuranceinfo";
    String SEND_INSUR_INFO_EMAIL_METHOD = "send_insurance_info_by_email";
    /**
     * MEMOS_LIST has no parse branch; memo replies are decoded under MEMO_SERVICE instead.
     */
    String MEMOS_LIST = "memos_list";
    String PTA_EXAM = "ptaExam";
    String LOOK_UP_TABLE = "lookupTable";
    String FORGOT_SWIPE = "forgotswipe";
    String AVAILABLE_LEAVE_BALANCE_METHOD = "getAvailableLeaveBalance";
    String AVAILABLE_LEAVE_DATES_METHOD = "getAvailableLeaveDates";

    // EMPLOYEE MODULE

    String LEAVE_REQUEST_DRIVER = "leaveRequest_driver";
    String LEAVE_REQUEST_EMP = "leaveRequest_emp";

    // MISC MODULE

    String ORGANISATION_HEIRARCHY = "organ";

    // ROUTE MODULE

    String GET_SERVICE_CENTER = "get_service_center";
    /**
     * Replies under this name are parsed by hand into an ArrayList of RoutingModels, not into a
     * single model.
     */
    String ROUTE_SERVICE = "route";
    String SEARCH_LOCATION_FROM = "searchFromLocations";
    String SEARCH_LOCATION_TO = "searchToLocations";
    String SEARCH_PLACE_ID_FROM = "searchplaceidFrom";
    String SEARCH_PLACE_ID_TO = "searchplaceidTo";
    String CHANGEREQUEST_DRIVER = "changerequest_driver";
    /**
     * The OTP check for a driver change request is a separate name from VERIFY_OTP_METHOD and
     * decodes to a different model.
     */
    String VERIFY_OTP_CHANGEREQUEST_DRIVER = "verify_otp_changerequest_driver";

    String GET_DRIVER_BY_DRIVERID = "get_driver_by_driverid";

    String SUBMIT_EMPLOYEE_LEAVOUT = "submit_employee_leaveout";

    String GET_EMPLOYEE_OVERTIMEHOURS = "get_overtimehours_employee";
    String SUBMIT_EMPLOYEE_OVERTIME = "submit_employee_overtime";

    String CONTACT_CEO = "contactCEO";



    String SEND_OTP_METHOD = "send_otp";


    /**
     * This is the name parseJsonData uses to decode replies into MemoResponseModel.
     */
    String MEMO_SERVICE = "memeoService";

    String UPDATE_MOBILE = "updateMobile";

}
