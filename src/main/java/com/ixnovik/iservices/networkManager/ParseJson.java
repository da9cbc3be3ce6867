/*
 * Turns the JSON text of a server reply into a typed response object, choosing the target class
 * from the request name the caller passes in. parseJsonData compares that name against the
 * RequestType constants in a fixed order; the first match decides the result. Most branches hand
 * the whole reply to Gson for a model class, and several names share a class. The route reply is
 * instead walked by hand into a list of RoutingModels. A name with no branch yields null, so
 * callers must check for it.
 */
package com.ixnovik.iservices.networkManager;

import android.content.Context;

import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.change.VerifyOTPModel;
import com.ixnovik.iservices.customization.modules.splash.AttendanceRespModel;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.login.LogoutModel;
import com.ixnovik.iservices.models.AvailableLeaveDatesModel;
import com.ixnovik.iservices.models.ChangeRequestResponseModel;
import com.ixnovik.iservices.models.ChangeRequestVerifyOTPResponseModel;
import com.ixnovik.iservices.models.DriverResponseModel;
import com.ixnovik.iservices.models.EmployeeLeaveOutResponseModel;
import com.ixnovik.iservices.models.ForceUpdateResponseModel;
import com.ixnovik.iservices.models.LeaveBalanceModel;
import com.ixnovik.iservices.models.ReportAnAccidentModel;
import com.ixnovik.iservices.models.SendCertificate_EmailModel;
import com.ixnovik.iservices.profile.ProfileResponseModel;
import com.ixnovik.iservices.services.certServices.CertificateResponseModel;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.driverreports.insuranceInfo.InsuranceInfoResponseModel;
import com.ixnovik.iservices.services.driverreports.insuranceInfo.InsuranceInfoSentByEmailModel;
import com.ixnovik.iservices.services.driverreports.memos.MemoResponseModel;
import com.ixnovik.iservices.services.driverreports.ptaExam.PTAExamResponseModel;
import com.ixnovik.iservices.services.driverrequest.LeaveResponseModel;
import com.ixnovik.iservices.services.employeerequest.ForgotSwipeResponseModel;
import com.ixnovik.iservices.services.employeerequest.ovvertimeRequest.OverTimeHoursResponseModel;
import com.ixnovik.iservices.services.employeerequest.ovvertimeRequest.OverTimeSubmissionResponseModel;
import com.ixnovik.iservices.services.miscellaneous.OrganisationResponseModel;
import com.ixnovik.iservices.services.miscellaneous.SearchLocationModel;
import com.ixnovik.iservices.services.miscellaneous.SearchPlaceIDModel;
import com.ixnovik.iservices.services.miscellaneous.aman.AmanResponseModel;
import com.ixnovik.iservices.services.miscellaneous.contactceo.ContactCEOResponseModel;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.CRMCategoriesResponse;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.CRMTableResponseModel;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.ReportCasesResponseModel;
import com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments.GetExpiredDocsResponseModel;
import com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments.SubmitRenewedDocsResponseModel;
import com.ixnovik.iservices.services.notifications.AllNotificationsResponseModel;
import com.ixnovik.iservices.services.notifications.RegisterDeviceResponseModel;
import com.ixnovik.iservices.services.notifications.UpdateStatusReponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnovik.iservices.services.miscellaneous.RoutingModels;

import java.util.ArrayList;

import static com.ixnovik.iservices.networkManager.RequestType.*;

public class ParseJson {

    public Context activity;

    public ParseJson(Context activity) {
        this.activity = activity;
    }

    /**
     * Returns a Gson-built model for the matched name, an ArrayList for ROUTE_SERVICE, or null
     * when nothing matches. The return type is Object, so the caller must cast to the class chosen
     * by the branch for its name. A null methodName throws NullPointerException at the first
     * equals call. Malformed JSON for a Gson branch throws JsonSyntaxException rather than
     * returning null.
     */
    public Object parseJsonData(String methodName, String jsonData) {

        // Runs before any matching, so names that end up returning null are still logged.
        LogUtils.logError("Request Type: ", methodName);

        // A fresh default Gson is built per call. Under default rules, JSON keys must match model
        // field names exactly, unknown keys are skipped, and absent keys leave fields at their
        // Java defaults.
        Gson gSon = new GsonBuilder().create();

        // LOGIN MODULE
        if(methodName.equals(FORCE_UPDATE)){
            // FORCE_UPDATE is tested first. Because the first equal name wins, a duplicated
            // constant value would always resolve to the earlier branch.
            return gSon.fromJson(jsonData, ForceUpdateResponseModel.class);
        }

        else if (methodName.equals(LOGIN_SERVICE)) {

            return gSon.fromJson(jsonData, LoginResponseModel.class);
        } else if (methodName.equals(LOGOUT_METHOD)) {

            return gSon.fromJson(jsonData, LogoutModel.class);
        } else if (methodName.equals(FORGOT_PASSWORD)) {

            // The forgot-password reply uses the shared BaseModel, so only its common fields are
            // filled.
            return gSon.fromJson(jsonData, BaseModel.class);
        } else if (methodName.equals(PROFILE_SERVICE)) {

            return gSon.fromJson(jsonData, ProfileResponseModel.class);

        } else if (methodName.equals(ATTENDANCE_LOGIN)) {

            return gSon.fromJson(jsonData, AttendanceRespModel.class);
        }





        //CHANGE MODULE

        else if(methodName.equals(CHANGE_PASSWORD)) {

            // The password, email and mobile change replies all decode to BaseModel. The result
            // type alone does not show which of the three requests it answers.
            return gSon.fromJson(jsonData, BaseModel.class);

        } else if(methodName.equals(CHANGE_EMAIL)) {

            return gSon.fromJson(jsonData, BaseModel.class);

        } else if(methodName.equals(CHANGE_MOBILE)) {

            return gSon.fromJson(jsonData, BaseModel.class);

        }

        else if(methodName.equals(VERIFY_OTP_METHOD)) {

            return gSon.fromJson(jsonData, VerifyOTPModel.class);

        } else if(methodName.equals(NEW_DEVICE_VERIFY_OTP_METHOD)) {

            // The new-device OTP check reuses VerifyOTPModel, so it is decoded exactly like
            // VERIFY_OTP_METHOD.
            return gSon.fromJson(jsonData, VerifyOTPModel.class);

        }

        // REQUEST MODULE

        else if (methodName.equals(AMAN_SERVICE)) {
            return gSon.fromJson(jsonData, AmanResponseModel.class);

        } else if (methodName.equals(CERTICATE_SERVICE)) {
            return gSon.fromJson(jsonData, CertificateResponseModel.class);

        } else if (methodName.equals(SEND_CERTIFICATE_EMAIL_METHOD)) {
            return gSon.fromJson(jsonData, SendCertificate_EmailModel.class);

        } else if (methodName.equals(GET_CRM_LOOKUP)) {
            return gSon.fromJson(jsonData, CRMTableResponseModel.class);

        }else if (methodName.equalsIgnoreCase(GET_CRM_CATEGORIES)) {
            // Unlike the other branches, this one compares with equalsIgnoreCase. For example,
            // "GET_CRM_GATEGORIES" still lands here, while an upper-cased form of any other name
            // falls through to null.
            return gSon.fromJson(jsonData, CRMCategoriesResponse.class);

        }else if (methodName.equals(REPORT_CASES_COMPLAINTS)) {

            return gSon.fromJson(jsonData, ReportCasesResponseModel.class);
        }else if (methodName.equals(GET_EXPIRED_DOCUMENTS_TYPES)){
            return gSon.fromJson(jsonData,GetExpiredDocsResponseModel.class);

        }else if (methodName.equals(SUBMIT_RENEWED_DOCUMENTS)){
            return gSon.fromJson(jsonData,SubmitRenewedDocsResponseModel.class);

        }else if (methodName.equals(GET_ALL_NOTIFICATIONS)) {

            return gSon.fromJson(jsonData, AllNotificationsResponseModel.class);

        } else if (methodName.equals(UPDATE_NOTIFICATION_READ_STATUS)) {

            return gSon.fromJson(jsonData, UpdateStatusReponseModel.class);
        }

        else if (methodName.equals(REGISTER_DEVICE_FOR_NOTIFICATIONS)) {

            return gSon.fromJson(jsonData, RegisterDeviceResponseModel.class);

        }

        // DRIVER REPORTS MODULE

        else if (methodName.equals(REPORT_ACCIDENT)) {

            return gSon.fromJson(jsonData, ReportAnAccidentModel.class);

        } else if (methodName.equals(REPORT_SOS)) {

            // The SOS reply carries only the common BaseModel fields.
            return gSon.fromJson(jsonData, BaseModel.class);

        } else if (methodName.equals(INSURANCE_INFO)) {

            return gSon.fromJson(jsonData, InsuranceInfoResponseModel.class);

        } else if (methodName.equals(SEND_INSUR_INFO_EMAIL_METHOD)) {

            return gSon.fromJson(jsonData, InsuranceInfoSentByEmailModel.class);

        } else if (methodName.equals(PTA_EXAM)) {

            return gSon.fromJson(jsonData, PTAExamResponseModel.class);

        }else if (methodName.equals(LOOK_UP_TABLE)) {

            return gSon.fromJson(jsonData, LookUpReponseModel.class);


        }else if (methodName.equals(FORGOT_SWIPE)) {

            return gSon.fromJson(jsonData, ForgotSwipeResponseModel.class);

        }else if (methodName.equals(AVAILABLE_LEAVE_BALANCE_METHOD)) {
            return gSon.fromJson(jsonData, LeaveBalanceModel.class);

        } else if (methodName.equals(AVAILABLE_LEAVE_DATES_METHOD)) {
            return gSon.fromJson(jsonData, AvailableLeaveDatesModel.class);

        }

        // EMPLOYEE MODULE

        else if (methodName.equals(LEAVE_REQUEST_DRIVER) || methodName.equals(LEAVE_REQUEST_EMP)) {

            // The driver and employee leave-request names share one condition and one model, so
            // both replies decode identically.
            return gSon.fromJson(jsonData, LeaveResponseModel.class);
        }else if (methodName.equals(MEMO_SERVICE)) {

            return gSon.fromJson(jsonData, MemoResponseModel.class);
        }

        // MISC MODULE

        else if (methodName.equals(ORGANISATION_HEIRARCHY)) {

            return gSon.fromJson(jsonData, OrganisationResponseModel.class);
        }
        // ROUTE MODULE

        else if (methodName.equals(SEARCH_LOCATION_FROM)) {

            // The From and To location searches decode to the same SearchLocationModel. The two
            // names differ only in which branch logs the message.
            SearchLocationModel searchLocationModel = gSon.fromJson(jsonData, SearchLocationModel.class);
            LogUtils.logError("Parsing Json: ", "SUBMIT_FEED SUBMIT_FEED");
            return searchLocationModel;

        } else if (methodName.equals(SEARCH_LOCATION_TO)) {

            SearchLocationModel searchLocationModel = gSon.fromJson(jsonData, SearchLocationModel.class);
            LogUtils.logError("Parsing Json: ", "SUBMIT_FEED SUBMIT_FEED");
            return searchLocationModel;

        } else if (methodName.equals(SEARCH_PLACE_ID_FROM)) {

            // Place-ID lookups, like the location searches above, use one model for both the From
            // and To names.
            SearchPlaceIDModel searchPlaceIDModel = gSon.fromJson(jsonData, SearchPlaceIDModel.class);
            LogUtils.logError("Parsing Json: ", "SUBMIT_FEED SUBMIT_FEED");
            return searchPlaceIDModel;

        } else if (methodName.equals(SEARCH_PLACE_ID_TO)) {

            SearchPlaceIDModel searchPlaceIDModel = gSon.fromJson(jsonData, SearchPlaceIDModel.class);
            LogUtils.logError("Parsing Json: ", "SUBMIT_FEED SUBMIT_FEED");
            return searchPlaceIDModel;

        } else if (methodName.equals(ROUTE_SERVICE)) {

            // Directions reply: one row per route, its summary with the first leg's distance and
            // duration texts.
            ArrayList<RoutingModels> routes = new ArrayList<>();
            // getAsJsonObject throws IllegalStateException if the reply is not a JSON object. A
            // reply without a "routes" key returns an empty list, not null.
            JsonObject reply = JsonParser.parseString(jsonData).getAsJsonObject();
            if (reply.has("routes")) {
                for (JsonElement route : reply.getAsJsonArray("routes")) {
                    // Only legs[0] is read, so a multi-leg route reports its first leg's distance
                    // and duration, not a total. An empty "legs" array throws
                    // IndexOutOfBoundsException. A missing "distance" or "duration" object makes a
                    // later get call throw.
                    JsonObject leg = route.getAsJsonObject().getAsJsonArray("legs").get(0).getAsJsonObject();
                    // The constructor receives summary, distance text and duration text in that
                    // order. For example, two routes with one leg each give a list of two entries
                    // in reply order.
                    routes.add(new RoutingModels(route.getAsJsonObject().get("summary").getAsString(),
                            leg.getAsJsonObject("distance").get("text").getAsString(),
                            leg.getAsJsonObject("duration").get("text").getAsString()));
                }
            }
            // This is the only branch that returns a list instead of a model instance.
            return routes;
        }

        else if (methodName.equals(CHANGEREQUEST_DRIVER)) {

            // The driver change-request reply and its OTP check below use separate model classes.
            ChangeRequestResponseModel changeRequestResponseModel = gSon.fromJson(jsonData, ChangeRequestResponseModel.class);
            LogUtils.logError("Parsing Json: ", "CAHNGEREQUEST_DRIVER");
            return changeRequestResponseModel;

        }else if (methodName.equals(VERIFY_OTP_CHANGEREQUEST_DRIVER)) {

            ChangeRequestVerifyOTPResponseModel changeRequestResponseModel = gSon.fromJson(jsonData, ChangeRequestVerifyOTPResponseModel.class);
            LogUtils.logError("Parsing Json: ", "CAHNGEREQUEST_DRIVER - OTP verify");
            return changeRequestResponseModel;

        } else if (methodName.equals(GET_DRIVER_BY_DRIVERID)) {

            // Driver lookup by ID decodes to DriverResponseModel.
            DriverResponseModel driverResponseModel = gSon.fromJson(jsonData, DriverResponseModel.class);
            LogUtils.logError("Parsing Json: ", "CAHNGEREQUEST_DRIVER  - Partner");
            return driverResponseModel;

        }else if (methodName.equals(SUBMIT_EMPLOYEE_LEAVOUT)) {

            EmployeeLeaveOutResponseModel employeeLeaveOutResponseModel = gSon.fromJson(jsonData, EmployeeLeaveOutResponseModel.class);
            LogUtils.logError("Parsing Json: ", "EMPLOYEE  - LEAVEOUT");
            return employeeLeaveOutResponseModel;

        }

        else if (methodName.equals(GET_EMPLOYEE_OVERTIMEHOURS)) {

            // Fetching overtime hours and submitting overtime use different models:
            // OverTimeHoursResponseModel here and OverTimeSubmissionResponseModel below.
            OverTimeHoursResponseModel overTimeHoursResponseModel = gSon.fromJson(jsonData, OverTimeHoursResponseModel.class);
            LogUtils.logError("Parsing Json: ", "EMPLOYEE  - OVERTIME HOURS");
            return overTimeHoursResponseModel;

        } else if (methodName.equals(SUBMIT_EMPLOYEE_OVERTIME)) {

            OverTimeSubmissionResponseModel overTimeSubmissionResponseModel = gSon.fromJson(jsonData, OverTimeSubmissionResponseModel.class);
            LogUtils.logError("Parsing Json: ", "EMPLOYEE  - OVERTIME");
            return overTimeSubmissionResponseModel;

        }

        else if (methodName.equals(CONTACT_CEO)) {

            // The CEO contact reply decodes to its own model rather than BaseModel.
            ContactCEOResponseModel contactCEOResponseModel = gSon.fromJson(jsonData, ContactCEOResponseModel.class);
            LogUtils.logError("Parsing Json: ", "CONTACT CEO");
            return contactCEOResponseModel;

        }

        else if (methodName.equals(SEND_OTP_METHOD)) {

            // Sending an OTP, resending one and updating the mobile number all decode to
            // BaseModel.
            BaseModel baseModelObj = gSon.fromJson(jsonData, BaseModel.class);
            LogUtils.logError("Parsing Json: ", "Send OTP");
            return baseModelObj;

        }else if (methodName.equals(RESEND_OTP_METHOD)) {

            BaseModel resendOTPModel = gSon.fromJson(jsonData, BaseModel.class);
            LogUtils.logError("Parsing Json: ", "Send OTP");
            return resendOTPModel;

        }else if (methodName.equals(UPDATE_MOBILE)) {

            BaseModel updateMobileModel = gSon.fromJson(jsonData, BaseModel.class);
            LogUtils.logError("Parsing Json: ", "UPDATE MOBILE NUMBER");
            return updateMobileModel;

        }
        else{
            // This branch is reached by any name not tested above, including the RequestType names
            // GET_UNDREAD_NOTIFICATIONS, UPLOAD_RENEWED_DOCUMENTS, MEMOS_LIST and
            // GET_SERVICE_CENTER.
            return null;
        }
    }

}
