/*
 * Wraps the backend's REST calls and a few Google Maps web service calls in Volley requests, and
 * hands each parsed reply to one ResponseHandler. Each service method first stores a requestType
 * key and then calls makePostJsonRequest or makeStringRequest. Those two rewrite the URL through
 * backendUrl, stop with an alert when there is no connection, optionally show a loader dialog,
 * attach the shared headers from getRequestHeader and queue the request. The listener created for
 * each request captures requestType, runs ParseJson.parseJsonData with that key and calls
 * onSuccessResponse with the model. Every request's failure goes to this object's onErrorResponse,
 * which reads the shared requestType field and turns the error class and status code into an alert
 * or a logout.
 */
package com.ixnovik.iservices.networkManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Window;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixnovik.iservices.ForceChangePasswordActivity;
import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.ConnectionDetector;
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.notifications.DeviceTokenInfoModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.StringReader;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * One instance holds one Volley queue, one loader dialog and one requestType field. Every service
 * call overwrites requestType, so the value seen by onErrorResponse is the one set by the most
 * recently started request, while success listeners keep their own copy.
 */
public class HttpRequestManager implements Response.ErrorListener {

    public static final String TAG = "HttpRequestManager";
    /**
     * Replaced by a new JListener on each makePostJsonRequest call, so the field holds only the
     * latest one.
     */
    public JListener jListener;
    public SListener sListener;
    /**
     * Created on the first SOAP request and reused after that; unlike the other listeners it reads
     * requestType when the reply arrives.
     */
    public xmlListener xmlListener;
    /**
     * Any Context is accepted; the paths that finish screens or log out on a 401 check the runtime
     * type before casting.
     */
    public Context activity;
    public RequestQueue requestQueue;
    /**
     * Key passed to ParseJson and to the handler to tell replies apart. Each service method sets
     * it before the request is built, and cleanRequest clears it after an error has been handled.
     */
    public String requestType = "";
    public ResponseHandler responseHandler;
    public Dialog loaderDialog = null;
    public ConnectionDetector cDetector;
    /**
     * 2 * 60 * 1000 = 120000 milliseconds, the two-minute initial timeout used by every request's
     * retry policy.
     */
    public static final int SOCKET_TIMEOUT = 2 * 60 * 1000;
    /**
     * Sent as the Version header when MyApp.isAppActive is false. It stays "2.2" unless the
     * three-argument constructor reads the installed package's versionName.
     */
    public String versionName = "2.2";
    public ParseJson parseJson;
    /**
     * False after the two-argument constructor, true after the three-argument one whatever value
     * is passed.
     */
    public boolean notificationService = false;
    public PreferenceUtils preferenceUtils;

    public String deviceInfo = "Android";
    public static String deviceToken;


    /**
     * Builds a new Volley queue for each instance and creates the loader dialog at once; the
     * dialog is later shown with this same Context.
     */
    public HttpRequestManager(Context context, ResponseHandler responseHandler) {
        this.activity = context;
        this.responseHandler = responseHandler;
        parseJson = new ParseJson(activity);
        requestQueue = Volley.newRequestQueue(activity);
        cDetector = new ConnectionDetector(activity);
        notificationService = false;
        initLoaderDialog();
        preferenceUtils = new PreferenceUtils(context);
    }


    /**
     * Reads versionName from the installed package for the Version header; if the lookup throws
     * NameNotFoundException the default "2.2" stays. The field notificationService is set to true
     * whatever is passed, but the loader dialog is built only when the argument is false. When it
     * is true, loaderDialog stays null until showLoaderDialog builds it on demand.
     */
    public HttpRequestManager(Context context, ResponseHandler responseHandler, boolean notificationService) {
        this.activity = context;
        this.responseHandler = responseHandler;
        parseJson = new ParseJson(activity);
        requestQueue = Volley.newRequestQueue(activity);
        cDetector = new ConnectionDetector(activity);

        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            this.versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        this.notificationService = true;
        if (!notificationService)
            initLoaderDialog();

        preferenceUtils = new PreferenceUtils(context);
    }


    public void userLogout(String dataPost) {
        // Any error reply to this call is handled apart in onErrorResponse: login data is reset
        // and the login screen opened, whatever the status.
        requestType = "user_logout";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/KillUserSession", dataPost, Request.Method.POST);
    }

    public void loginService(String requestPostBody) {
        requestType = "login";
        // Sent as a raw string body with the loader shown; the reply text goes to ParseJson under
        // the key "login".
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/UserLogin", requestPostBody, Request.Method.POST, true);
    }


    public void getOrganisationHierachy() {
        requestType = "organ";
        this.makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/ViewOrganizationalStructureHierarchy", null, Request.Method.GET, true);
    }


    public void getAllNotifications() {
        requestType = "get_all_notifications";
        // Runs with showLoader false, so no loader dialog appears while notifications load.
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/GetAllNotifications", null, Request.Method.GET, false);
    }

    public void updateNotifcationReadStatus(String requestPostBody) {
        requestType = "update_notification_read_status";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/NotificationReadStatusUpdate", requestPostBody, Request.Method.POST);
    }

    public void sendContactCEOService(String requestPostBody) {
        requestType = "contactCEO";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/ContactCEORequest", requestPostBody, Request.Method.POST);
    }

    public void getCertificate(String requestPostBody) {
        LogUtils.logError("Req Body: ", requestPostBody);
        requestType = "certificatesServices";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/CertificatesServices/GetCertificate", requestPostBody, Request.Method.POST);
    }

    public void getMemosList() {
        requestType = "memos_list";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/GetMemoList", null, Request.Method.GET, true);
    }

    public void submitReportCasesComplains(String requestPostBody) {
        requestType = "reportCasesAndComplaints";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/SubmitCase", requestPostBody, Request.Method.POST);
    }
    public void submitRenewedDocuments(String requestPostBody) {
        requestType = "submit_renewed_documents";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/SubmitRenewedDocuments", requestPostBody, Request.Method.POST);
    }

    //get lookup List
    public void getLooktable(String requestPostBody) {
        // The body string is parsed into a JSONObject by getJsonObject; text that is not a valid
        // JSON object is replaced by an empty {}.
        requestType = "lookupTable";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/LookupServices/GetLookupList", requestPostBody, Request.Method.POST);
    }

    public void updateMobileNumber(String requestPostBody) {
        requestType = "updateMobile";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/UpdateMobileNumber", requestPostBody, Request.Method.POST);
    }

    public void getAvailableLeaveBalance(String requestPostBody) {
        requestType = "getAvailableLeaveBalance";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/DriverRequests/GetAvailableBalance", requestPostBody, Request.Method.POST);
    }

    public void getAvailableLeaveDates(String requestPostBody) {
        requestType = "getAvailableLeaveDates";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/DriverRequests/GetMonthlyAndDailyLimit", requestPostBody, Request.Method.POST);
    }

    public void submitOTPforVerification(String requestPostBody) {
        requestType = "verify_otp";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/VerifyOTPForChangeMobileNumber", requestPostBody, Request.Method.POST);
    }

    public void submitOTPforVerification_ChangeRequest_Driver(String requestPostBody) {
        requestType = "verify_otp_changerequest_driver";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/VerifyOTP", requestPostBody, Request.Method.POST);
    }

    public void leaveRequest_Driver(String requestPostBody) {
        requestType = "leaveRequest_driver";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/DriverRequests/ApplyForLeave", requestPostBody, Request.Method.POST);
    }

    public void leaveRequest_Employee(String requestPostBody) {
        requestType = "leaveRequest_emp";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/ApplyForLeave", requestPostBody, Request.Method.POST);
    }

    public void getServiceCenter() {
        requestType = "get_service_center";
        makeStringRequest("", null, Request.Method.GET, true);
    }

    public void getAvailableLeaveDates_Employee(String requestPostBody) {
        // Uses the same requestType keys as the driver versions, so ParseJson and the handler
        // cannot tell employee replies from driver replies by key.
        requestType = "getAvailableLeaveDates";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/GetMonthlyAndDailyLimit", requestPostBody, Request.Method.POST);
    }

    public void getAvailableLeaveBalance_Employee(String requestPostBody) {
        requestType = "getAvailableLeaveBalance";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/GetAvailableBalance", requestPostBody, Request.Method.POST);
    }

    public void routeService(String requestPostBody) {
        requestType = "route";
        // The argument is appended verbatim after '?' as the query string of the Directions call;
        // it is not sent as a body.
        makeStringRequest("https://maps.googleapis.com/maps/api/directions/json?" + requestPostBody, null, Request.Method.GET, true);
    }

    public void getSearchFromLocationservice(String searchTxt, String lattitude, String longitude) {
        requestType = "searchFromLocations";
        try {
            // Only the search text is URL-encoded, so "Main St" becomes "Main+St"; latitude and
            // longitude are joined with a comma as given. URLEncoder.encode declares
            // UnsupportedEncodingException, caught below, and in that case no request is made.
            makeStringRequest("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" + URLEncoder.encode(searchTxt, "UTF-8") + "&location=" + lattitude + "," + longitude + "&radius=50000&strictbounds&key=YOUR_GOOGLE_API_KEY", null, Request.Method.GET, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getCRMLookupList() {
        requestType = "get_crm_lookup";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/LookupServices/GetCRMLookupList?CategoryName=Tawasul", null, Request.Method.GET, false);
    }

    public void getCRMCategoriesList(String CategoryName) {
        requestType = "get_crm_gategories";
        // CategoryName is appended to the query without URL-encoding.
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/LookupServices/GetCRMLookupList?CategoryName=" + CategoryName, null, Request.Method.GET, true);
    }

    public void forgotPassword(String requestPostBody) {
        requestType = "forgotPassword";
        // The argument goes into the query as UserID without URL-encoding, so characters such as
        // '&' or spaces would change the query.
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/ForgotPassword?UserID=" + requestPostBody, null, Request.Method.GET, true);
    }

    public void getProfileService() {
        requestType = "profile";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/GetUserProfile", null, Request.Method.GET, true);
    }

    public void changePassword(String requestPostBody) {
        requestType = "changePassword";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/ChangePassword", requestPostBody, Request.Method.POST);
    }

    public void changeEmail(String requestPostBody) {
        requestType = "changeEmail";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/ChangeEmail", requestPostBody, Request.Method.POST);
    }

    public void changeMobile(String requestPostBody) {
        requestType = "changeMobile";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/ChangeMobileNumber", requestPostBody, Request.Method.POST);
    }

    public void sendAmanService(String requestPostBody) {
        requestType = "amanService";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/ReportAmanActivity", requestPostBody, Request.Method.POST);
    }

    public void reportAccident(String requestPostBody) {
        requestType = "reportAccident";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/ReportAnAccident", requestPostBody, Request.Method.POST);
    }

    public void reportSos(String requestPostBody) {
        requestType = "reportSOS";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/ReportSOSEmergency", requestPostBody, Request.Method.POST);
    }

    public void getPtaExam(String requestPostBody) {
        requestType = "ptaExam";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/DriverReports/GetPTAExamResultReport", requestPostBody, Request.Method.POST);
    }

    public void forgotToSwipe(String requestPostBody) {
        requestType = "forgotswipe";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/ForgotToSwipeRequest", requestPostBody, Request.Method.POST);
    }

    public void changeRequest_Driver(String requestPostBody) {
        requestType = "changerequest_driver";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/DriverRequests/ChangeRequest", requestPostBody, Request.Method.POST);
    }

    public void getDriver_DriverId(String DriverId) {
        requestType = "get_driver_by_driverid";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/GetDriversPartner?DriverID=" + DriverId, null, Request.Method.GET, true);
    }

    public void getMemo() {
        requestType = "memeoService";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/DriverReports/GetMemos", null, Request.Method.GET, true);
    }

    public void getGetExpiredDocumentTypes() {
        requestType = "get_expired_documents_types";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/GetExpiredDocumentTypes", null, Request.Method.GET, true);
    }

    public void getInsuranceInfo() {
        requestType = "insuranceinfo";
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/DriverReports/GetInsuranceInformation", null, Request.Method.GET, true);
    }

    public void checkForForceUpdate(String requestPostBody) {
        requestType = "force_update";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/MiscellaneousServices/GetGenericContentByUniqueName", requestPostBody, Request.Method.POST);
    }

    public void getSearchToLocationservice(String searchTxt, String lattitude, String longitude) {
        requestType = "searchToLocations";
        try {
            makeStringRequest("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" + URLEncoder.encode(searchTxt, "UTF-8") + "&location=" + lattitude + "," + longitude + "&radius=50000&strictbounds&key=YOUR_GOOGLE_API_KEY", null, Request.Method.GET, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getSearchLocationPlaceIdserviceFrom(String placeId) {
        requestType = "searchplaceidFrom";
        // This call and the "To" variant below hit the same URL and differ only in requestType,
        // the key passed along with the reply.
        makeStringRequest("https://maps.googleapis.com/maps/api/place/details/json?placeid=" + placeId + "&key=YOUR_GOOGLE_API_KEY", null, Request.Method.GET, true);
    }

    public void getSearchLocationPlaceIdserviceTo(String placeId) {
        requestType = "searchplaceidTo";
        makeStringRequest("https://maps.googleapis.com/maps/api/place/details/json?placeid=" + placeId + "&key=YOUR_GOOGLE_API_KEY", null, Request.Method.GET, true);
    }

    public void attendanceLogin(String requestPostBody) {
        requestType = "attendance_login";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/AttendanceServices/Attendance_Login", requestPostBody, Request.Method.POST);
    }

    public void getOverTimeHours_Employee(String requestPostBody) {
        requestType = "get_overtimehours_employee";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/FetchActualOvertimeHours", requestPostBody, Request.Method.POST);
    }

    public void sendInsuranceInfoByEmail() {
        requestType = "send_insurance_info_by_email";
        LogUtils.logDebug("info by Email", " " + "https://api.example/ServicesWeb/Services/Middleware/DriverReports/SendInsuranceToEmail");
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/DriverReports/SendInsuranceToEmail", null, Request.Method.GET, true);
    }

    public void sendCertificateToEmail(String requestPostBody) {
        requestType = "send_certi_email";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/CertificatesServices/SendCertificateToEmail", requestPostBody, Request.Method.POST);
    }

    public void submitEmployeeOverTimeRequest(String requestPostBody) {
        requestType = "submit_employee_overtime";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/SubmitOvertimeRequest", requestPostBody, Request.Method.POST);
    }

    public void submitEmployeeLeaveOutRequest(String requestPostBody) {
        requestType = "submit_employee_leaveout";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/EmployeeRequests/SubmitLeaveOut", requestPostBody, Request.Method.POST);
    }

    public void resendOTP() {
        requestType = "resend_otp";
        // Passes GET to makePostJsonRequest with no body. getJsonObject then returns an empty
        // JSONObject, and getRequestHeader leaves out Content-Type because the body is null.
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/ResendOTPMobile", null, Request.Method.GET);
    }

    public void sendOTP() {
        requestType = "send_otp";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/SnedOTPForLogin", null, Request.Method.GET);
    }

    public void registerDeviceForNotif() {
        requestType = "register_device";
        // The body is built from device details by getDeviceTokenString and sent as a string
        // request without the loader.
        String dataPost = getDeviceTokenString();
        makeStringRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/RegisterDevice", dataPost, Request.Method.POST, false);
    }

    public void submitNewDeviceOTPforVerification(String dataPost) {
        requestType = "new_device_verify_otp";
        makePostJsonRequest("https://api.example/ServicesWeb/Services/Middleware/UserManagment/VerifyOTPMobile", dataPost, Request.Method.POST);
    }


    /**
     * Builds a SOAP 1.1 envelope that asks GetGenericContentByUniqueName_JSON for the content
     * named android.version.number. languageId is inserted as is, so it must not contain XML
     * markup characters.
     */
    public String getSoapPostbody(String languageId) {
        String soapPostbody = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n"
                + "   <soapenv:Header/>\n"
                + "   <soapenv:Body>\n"
                + "      <tem:GetGenericContentByUniqueName_JSON>\n"
                + "         <!--Optional:-->\n"
                + "         <tem:appToken>YOUR_APP_TOKEN</tem:appToken>\n"
                + "         <!--Optional:-->\n"
                + "         <tem:languageID>" + languageId + "</tem:languageID>\n"
                + "         <!--Optional:-->\n"
                + "         <tem:uniqueName>android.version.number</tem:uniqueName>\n"
                + "      </tem:GetGenericContentByUniqueName_JSON>\n"
                + "   </soapenv:Body>\n"
                + "</soapenv:Envelope>";
        return soapPostbody;
    }

    /**
     * Returns the SOAP headers only when there is a body; with a null body the map is empty.
     */
    private HashMap<String, String> getSoapRequestHeader(String postBody) {
        HashMap<String, String> headers = new HashMap<>();
        if (postBody != null) {
            headers.put("Content-Type", "text/xml");
            headers.put("SOAPAction", "http://tempuri.org/IGenericContentService/GetGenericContentByUniqueName_JSON");
        }
        return headers;
    }

    /**
     * Parses a SOAP reply as XML and passes the text inside it on as JSON.
     */
    public class xmlListener implements Response.Listener<String> {

        private xmlListener() {
        }

        @Override
        public void onResponse(String response) {
            LogUtils.logError("SOAP :: ", "onResponse::" + response);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Entity references are not expanded, and the next step asks the parser to reject any
            // DOCTYPE. A parser that does not know that feature throws, which is ignored so
            // parsing still goes ahead.
            dbf.setExpandEntityReferences(false);
            try {
                // refuse DOCTYPE declarations where the parser supports the feature
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
            }

            try {
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document doc = db.parse(new InputSource(new StringReader(response)));
                // getTextContent joins the text of every node below the root. For example,
                // <Envelope><Body><R>{"a":1}</R></Body></Envelope> yields {"a":1}.
                String jsonString = doc.getDocumentElement().getTextContent();
                LogUtils.logError("SOAP :: ", "parsedXML: " + jsonString);
                // requestType is read now rather than captured, so a service call made after this
                // SOAP request was queued changes the key used here.
                Object baseModel = parseJson.parseJsonData(requestType, jsonString);
                responseHandler.onSuccessResponse(baseModel, requestType);
            } catch (Exception e) {
                // Any parse or handler exception ends here: the handler is not called and the
                // loader dialog is not hidden.
                LogUtils.logError("SOAP :: ", "XML Parsing ERR:: " + e.toString());
            }
        }

    }

    /**
     * Receives the raw response text of a StringRequest and hands it to ParseJson.
     */
    public class SListener implements Response.Listener<String> {

        /**
         * Field initializers run inside the constructor, so type is the requestType in effect when
         * makeStringRequest creates this listener.
         */
        private final String type = requestType;

        private SListener() {
        }

        @Override
        public void onResponse(String response) {
            try {
                // The loader is hidden before parsing, so it closes even if parsing or the handler
                // throws.
                HttpRequestManager.this.hideLoaderDialog();
                Object baseModel = parseJson.parseJsonData(type, response);
                LogUtils.logError("Parsing Json: ", type + "    " + response + " ");
                responseHandler.onSuccessResponse(baseModel, type);
            } catch (Exception e) {
                // Exceptions from parsing or from onSuccessResponse are printed and swallowed;
                // onErrorResponse is not called for them.
                e.printStackTrace();
            }

        }
    }

    public class JListener implements Response.Listener<JSONObject> {

        private final String type = requestType;

        private JListener() {
        }

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.logError("Response ====> ", "" + response);
            // The JSONObject already parsed by Volley is turned back into text because
            // parseJsonData takes a string.
            Object baseModel = parseJson.parseJsonData(type, response.toString());
            responseHandler.onSuccessResponse(baseModel, type);
            // Hidden only after the handler returns, so the dialog stays up while
            // onSuccessResponse runs.
            HttpRequestManager.this.hideLoaderDialog();
        }
    }


    /**
     * Returns {} for GET or for a null body without parsing. Otherwise it parses the body; text
     * that is not a JSON object, such as "[1,2]" or "abc", throws JSONException, is logged and is
     * replaced by {}, so the caller never gets null.
     */
    private JSONObject getJsonObject(String requestPostBody, int methodType) {
        JSONObject jsonLoginObject = null;
        if (methodType == Request.Method.GET || requestPostBody == null)
            return new JSONObject();
        try {
            jsonLoginObject = new JSONObject(requestPostBody);
        } catch (JSONException e) {
            LogUtils.logError("Request", "Json creation exception:" + e.getMessage());
        }
        if (jsonLoginObject == null)
            return new JSONObject();

        return jsonLoginObject;
    }

    /**
     * Builds the dialog only once per instance. It has no title, cannot be cancelled by the back
     * key or an outside touch, and uses the loader animation style with a transparent window
     * background, so only the custom layout shows.
     */
    private void initLoaderDialog() {
        if (loaderDialog == null) {
            loaderDialog = new Dialog(activity);
            loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loaderDialog.setContentView(R.layout.custom_loader_dialog);
            loaderDialog.setCancelable(false);
            loaderDialog.getWindow().getAttributes().windowAnimations = R.style.LoaderDiaogAnim;
            loaderDialog.setCanceledOnTouchOutside(false);
            loaderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            LogUtils.logError("Dialog Loader: ", "Dialog Loader is already initialize, just show it");
        }
    }

    /**
     * Builds the dialog on demand when the constructor skipped it. show is wrapped because
     * Dialog.show can throw when the Context's window is no longer valid.
     */
    private void showLoaderDialog() {
        if (loaderDialog == null)
            initLoaderDialog();
        try {
            loaderDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.hideLoaderDialog();
        // For a logout request any error, a timeout included, clears stored login data, closes the
        // current HomeActivity or ForceChangePasswordActivity and opens LoginActivity. It then
        // returns before any alert is shown.
        if (requestType == "user_logout") {
            preferenceUtils.resetLoginData();

            if(activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.finish();
            }else if(activity instanceof ForceChangePasswordActivity){
                ForceChangePasswordActivity changePasswordActivity = (ForceChangePasswordActivity) activity;
                changePasswordActivity.finish();
            }
            // finish does not stop this method, so the login screen is started from the same
            // Context right after.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            requestType = "";
            return;
        }
        // Each alert below is shown only while MyApp.isAppActive; errors that arrive at other
        // times are logged but bring up no dialog.
        if (error instanceof ParseError) {
            LogUtils.logError("ERROR", "Parse error" + error.getMessage());
            if (MyApp.isAppActive)
                DialogUtils.showAlert(activity, activity.getResources().getString(R.string.error_204_no_content));
        } else if (error instanceof ServerError) {
            // ServerError carries the server's response, which supplies the status code. A 500
            // gives the service-down text; any other code, such as 404, gives the generic service
            // error.
            String statusCode = String.valueOf(error.networkResponse.statusCode);
            LogUtils.logDebug("ERROR: ", statusCode);

            if (statusCode.equalsIgnoreCase("500")) {
                if (MyApp.isAppActive)
                    DialogUtils.showAlert(activity, activity.getResources().getString(R.string.error_500_service_down));
                // Returning here skips cleanRequest, so requestType keeps its value until the next
                // service call sets it.
                return;
            }
            if (MyApp.isAppActive)
                DialogUtils.showAlert(activity, activity.getResources().getString(R.string.service_error_msg));
        } else if (error instanceof AuthFailureError) {
            // Volley raises AuthFailureError for 401 and 403 replies. A 403 shows the unauthorized
            // alert and returns early; a 401 shows a session-expired alert whose callback logs
            // out.
            String statusCode = String.valueOf(error.networkResponse.statusCode);
            LogUtils.logDebug("ERROR: Auth", statusCode);
            if (statusCode.equalsIgnoreCase("403")) {
                if (MyApp.isAppActive)
                    DialogUtils.showAlert(activity, activity.getResources().getString(R.string.eror_403_unauthorized_access));
                return;
            } else if (statusCode.equalsIgnoreCase("401")) {
                if (MyApp.isAppActive)
                    DialogUtils.showAlertWithCallback(activity, activity.getResources().getString(R.string.error_401_session_expired), new DialogCallback() {
                        @Override
                        public void getSelectedItem(Object object, String from) {
                            // Logout runs only when the Context is an Activity; otherwise closing
                            // the alert does nothing further.
                            if (activity instanceof Activity)
                                MyApp.doLogoutFromApp((Activity) activity, false);
                        }
                    });
            }
        }else {
            // All remaining errors, such as a TimeoutError after the two-minute limit or a
            // NoConnectionError, get the service-down message.
            if (MyApp.isAppActive)
                DialogUtils.showAlert(activity, activity.getResources().getString(R.string.error_500_service_down));
        }

        // Reached after the parse error, non-500 server error, 401 and fallback branches.
        cleanRequest();
    }

    private void cleanRequest() {
        // Hides the loader and clears requestType so an old key is not carried into later error
        // handling.
        hideLoaderDialog();
        requestType = "";
    }

    private void hideLoaderDialog() {
        // Does nothing when the dialog was never built or is not showing. dismiss is wrapped
        // because it can throw once the owning window is gone.
        if (loaderDialog == null)
            return;
        if (loaderDialog.isShowing()) {
            try {
                loaderDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The calls' own hosts stay unless the Java system property iservices.backend is set (a base
     * URL such as http://127.0.0.1:8088): then its scheme and host replace those of every URL,
     * keeping the path and query. The Retrofit client (DTCAPIConstant) uses the same setting.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty("iservices.backend");
        // URLs that do not start with http are returned unchanged, as is every URL when the
        // property is unset or empty.
        if (backend == null || backend.isEmpty() || !url.startsWith("http"))
            return url;
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return backend.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    private void makePostJsonRequest(String url, final String postBody, int methodType) {
        // The URL is rewritten first, and the connection check returns before any loader is shown
        // or listener created.
        url = backendUrl(url);
        if (!isInternetAvailable()) {
            DialogUtils.showAlert(activity, activity.getResources().getString(R.string.noInternet));
            return;
        }
        LogUtils.logError("URL === > ", url);
        if (methodType == Request.Method.POST)
            LogUtils.logError("Post Body", postBody);
        else if (methodType == Request.Method.PUT)
            LogUtils.logError("Put Body", postBody);
        // Each JSON request gets its own JListener, which keeps the requestType in effect when
        // the request was started and uses it when the response arrives.
        jListener = new JListener();
        showLoaderDialog();
        // Volley calls getHeaders when it sends the request, so the user token and language are
        // read from preferences at send time, not when the request is built.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(methodType, url, getJsonObject(postBody, methodType), jListener, this) {
            @Override
            public Map<String, String> getHeaders() {
                return getRequestHeader(postBody);
            }


            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                return params;
            }
        };
        // With -1 as the retry count, Volley's attempt check fails after the first timeout, so
        // each request is tried once with a 120-second timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(SOCKET_TIMEOUT, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    public boolean isInternetAvailable() {
        // A new ConnectionDetector is built on the application context for each check; its
        // isConnectingToInternet result decides whether a request is queued.
        ConnectionDetector cd = new ConnectionDetector(this.activity.getApplicationContext());

        return cd.isConnectingToInternet();

    }

    /**
     * Follows the same steps as the JSON path but sends postBody as text/xml, and replies go to
     * the shared xmlListener. postBody must be non-null, since getBody calls getBytes on it.
     */
    private void makeSoapRequest(String url, final String postBody, int methodType, boolean showLoader) {
        url = backendUrl(url);
        LogUtils.logError("SOAP :: ", "makeSoapRequest: methodType::" + methodType);
        if (!isInternetAvailable()) {
            DialogUtils.showAlert(activity, activity.getResources().getString(R.string.noInternet));
            return;
        }
        LogUtils.logError("SOAP :: ", url);
        // The listener is created once and then reused for all SOAP requests.
        xmlListener = (xmlListener == null) ? new xmlListener() : xmlListener;
        if (showLoader)
            showLoaderDialog();

        StringRequest stringRequest = new StringRequest(methodType, url, xmlListener, this) {
            @Override
            public String getBodyContentType() {
                return "text/xml";
            }

            @Override
            public byte[] getBody() {
                LogUtils.logError("SOAP :: ", "getBody: postBdoy.getBytes()::" + postBody.getBytes());
                return postBody.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                LogUtils.logError("SOAP :: ", "returning from getHeaders(): " + getSoapRequestHeader(postBody));
                return getSoapRequestHeader(postBody);
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(SOCKET_TIMEOUT, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
        LogUtils.logError("SOAP :: ", "Request Added to Queue");
    }


    /**
     * Sends postBody as raw bytes labelled as JSON; the shown GET callers all pass null as body,
     * and showLoader decides whether the dialog appears.
     */
    private void makeStringRequest(String url, final String postBody, int methodType, boolean showLoader) {
        url = backendUrl(url);
        if (!isInternetAvailable()) {
            DialogUtils.showAlert(activity, activity.getResources().getString(R.string.noInternet));
            return;
        }
        LogUtils.logError("URL === > ", url);
        LogUtils.logError("Post Body: === > ", postBody);

        // Each string request gets its own SListener, as JSON requests do, so its response is
        // labelled with the requestType in effect when the request was started.
        sListener = new SListener();
        if (showLoader)
            showLoaderDialog();
        StringRequest stringRequest = new StringRequest(methodType, url, sListener, this) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // String.getBytes uses the platform default charset, which on Android is UTF-8,
                // matching the charset declared in getBodyContentType.
                return postBody.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                return getRequestHeader(postBody);
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(SOCKET_TIMEOUT, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Gathers the app version, device ID, stored push token, device name and model into a
     * DeviceTokenInfoBean inside a DeviceTokenInfoModel and serialises it with Gson. Under Gson's
     * default settings null fields are left out, so with no stored token the JSON has no token
     * entry.
     */
    public String getDeviceTokenString() {
        String appVersion = DeviceUtils.getInstance().getApplicationVersionNo();
        String deviceId = DeviceUtils.getInstance().getDeviceId();
        // Read from preferences; the static deviceToken field is not used here.
        String deviceToken = preferenceUtils.getDeviceToken();

        String deviceName = DeviceUtils.getInstance().getDeviceNameForReg();
        String deviceModel = DeviceUtils.getInstance().getDeviceModel();

        DeviceTokenInfoModel deviceInfoModel = new DeviceTokenInfoModel();
        DeviceTokenInfoModel.DeviceTokenInfoBean deviceTokenBean = new DeviceTokenInfoModel.DeviceTokenInfoBean();
        deviceTokenBean.setAppName("ServicesApp");
        deviceTokenBean.setAppVersion(appVersion);
        deviceTokenBean.setDeviceUID(deviceId);
        deviceTokenBean.setDeviceToken(deviceToken);
        deviceTokenBean.setDeviceName(deviceName);
        deviceTokenBean.setDeviceModel(deviceModel);
        deviceTokenBean.setDeviceType("Android");

        deviceInfoModel.setDeviceTokenInfo(deviceTokenBean);

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();

        String postbody = gson.toJson(deviceInfoModel);
        LogUtils.logError("REGISTER DEVICE: ", "postbody: "+postbody.toString());
        return postbody;

    }

    private HashMap<String, String> getRequestHeader(String postbody) {
        HashMap<String, String> headers = new HashMap<>();

        // Content-Type is added only when there is a body, so GET calls that pass null send none.
        if (postbody != null) {
            headers.put("Content-Type", "application/json; charset=utf-8");
        }

        headers.put("ServiceUsernameToken", "YOUR_SERVICE_USERNAME_TOKEN");
        headers.put("ServicePasswordToken", "YOUR_SERVICE_PASSWORD_TOKEN");
        // The saved user token is read on every call, so a token stored after login is used by the
        // next request.
        headers.put("Authorization", "bearer "+ preferenceUtils.getUserToken());

        // The language check ignores case: "en" or "EN" gives LanguageId 1, "ar" gives 2, and any
        // other stored value gives 3.
        if (preferenceUtils.getCurrentLanguage().equalsIgnoreCase("en")) {
            headers.put("LanguageId", "1");
        } else if (preferenceUtils.getCurrentLanguage().equalsIgnoreCase("ar")) {
            headers.put("LanguageId", "2");
        } else {
            headers.put("LanguageId", "3");
        }
        headers.put("Channel", "Mobile");
        headers.put("User-Agent", "Android");

        // When the app is not active, the stored versionName and the plain string "Android" are
        // used instead of the values from DeviceUtils.
        headers.put("Version", (MyApp.isAppActive) ? DeviceUtils.getInstance().getApplicationVersionNo() : versionName);

        headers.put("Device-Info", (MyApp.isAppActive) ? DeviceUtils.getInstance().getDeviceName() + ", " + DeviceUtils.getInstance().getDeviceSoftwareVersion() : "Android");
        // only header names are logged, values carry credentials
        Log.e(TAG, "getRequestHeader: "+headers.keySet() );
        return headers;
    }


}
