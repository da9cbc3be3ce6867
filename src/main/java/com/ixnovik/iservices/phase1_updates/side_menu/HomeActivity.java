/*
 * Hosts every logged-in screen in R.id.container. Side menu picks go through onMenuItemSelected
 * and screen codes through onItemSelectListener, and most of them open a fragment on the back
 * stack. Network replies come back to onSuccessResponse by request type: the route list, the
 * stored profile or the unread count. That count lives in MyApp.notifCount. handleNotifCount shows
 * it on the bell and makeBadge on the launcher icon; both run at setup, on each notifications
 * reply, and after a push broadcast while the screen is resumed. shell points to the live instance
 * from onSetupScreen until its onDestroy.
 */
package com.ixnovik.iservices.phase1_updates.side_menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.GsonBuilder;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.change.FragmentChangeEmail;
import com.ixnovik.iservices.change.FragmentChangeMobile;
import com.ixnovik.iservices.change.FragmentChangePassword;
import com.ixnovik.iservices.change.FragmentVerifyOTP;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.favorites.list_favorites.FavouriteListFragment;
import com.ixnovik.iservices.customization.modules.home.services.ServicesFragment;
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteFragment;
import com.ixnovik.iservices.customization.modules.splash.ProfileData;
import com.ixnovik.iservices.home.FragmentServices;
import com.ixnovik.iservices.home.ReportAccidentRequestModel;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.queue_system.MyLocation;
import com.ixnovik.iservices.profile.FragmentProfile;
import com.ixnovik.iservices.profile.ProfileResponseModel;
import com.ixnovik.iservices.services.certServices.FragmentPdfGenerater;
import com.ixnovik.iservices.services.driverreports.driver_payslip.DriverPaySlipPdfGenerator;
import com.ixnovik.iservices.services.driverreports.end_of_shift.FragmentEndOfShiftReport;
import com.ixnovik.iservices.services.driverreports.fines_report.FragmentFinesReport;
import com.ixnovik.iservices.services.driverreports.insuranceInfo.FragmentInsuranceInformation;
import com.ixnovik.iservices.services.driverreports.memos.FragmentMemos;
import com.ixnovik.iservices.services.driverreports.memos.FragmentMemosDetail;
import com.ixnovik.iservices.services.driverreports.ptaExam.FragmentPTAExam;
import com.ixnovik.iservices.services.driverreports.ptaExam.FragmentPTAExamDetails;
import com.ixnovik.iservices.services.driverreports.trafficFinesReport.FragmentTrafficeFinesReports;
import com.ixnovik.iservices.services.driverrequest.FragmentDriverLeaveRequest;
import com.ixnovik.iservices.services.driverrequest.changePartnerRequest.FragmentChangePartnerRequest;
import com.ixnovik.iservices.services.driverrequest.changeShiftRequest.FragmentChangeShiftRequest;
import com.ixnovik.iservices.services.driverrequest.changeVehicleRequest.FragmentChangeVehicleRequest;
import com.ixnovik.iservices.services.employeeReports.FragmentAttendanceReport;
import com.ixnovik.iservices.services.employeerequest.FragmentEmployeeLeaveRequest;
import com.ixnovik.iservices.services.employeerequest.FragmentForgotToSwipe;
import com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest.FragmentEmployeeLeaveOutRequest;
import com.ixnovik.iservices.services.employeerequest.ovvertimeRequest.FragmentOvertimeRequest;
import com.ixnovik.iservices.services.miscellaneous.DataModel;
import com.ixnovik.iservices.services.miscellaneous.FragementOrgStructure;
import com.ixnovik.iservices.services.miscellaneous.FragmentInAppRoutingInput;
import com.ixnovik.iservices.services.miscellaneous.FragmentOrgStructureDetails;
import com.ixnovik.iservices.services.miscellaneous.FragmnentMultipleRoute;
import com.ixnovik.iservices.services.miscellaneous.RouteInputModel;
import com.ixnovik.iservices.services.miscellaneous.RoutingModels;
import com.ixnovik.iservices.services.miscellaneous.aman.FragmentServiceRequest;
import com.ixnovik.iservices.services.miscellaneous.contactceo.FragmentContactCEO;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.FragmentReportCases;
import com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments.FragmentUploadRenewedDocuments;
import com.ixnovik.iservices.services.notifications.AllNotificationsResponseModel;
import com.ixnovik.iservices.services.notifications.FragmentGetAllNotifications;
import com.ixnovik.iservices.services.notifications.FragmentNotificationDetails;

import java.util.ArrayList;
import java.util.HashMap;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The logged-in shell. Shows the services of the logged-in user, and opens every screen the code sends here through
 * {@link #onItemSelectListener} (the screen codes of AppConstants, the old menu ids of HomeDataSource and the codes
 * that carry data), the side menu and the notification bell. Screens go into R.id.container.
 */
public class HomeActivity extends newSideMenuActivity implements ResponseHandler {

    /** New notifications since the list was last opened (the list resets it). */
    public static int notifCount = 0;

    /** The home shell while it lives: the dashboards, started from it, open the services in it. */
    public static HomeActivity shell;

    /** The trip whose routes were asked for (code 123), until they arrive. */
    public RouteInputModel pendingRoute;

    /** Where reports (102/103) take the device's place from. */
    public MyLocation location;

    /** A push while the app is in front (FirebaseNotificationListener's broadcast): the bell's count is fetched again. */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The reply arrives in onSuccessResponse as "get_all_notifications", which updates the
            // bell and the badge.
            new HttpRequestManager(HomeActivity.this, HomeActivity.this).getAllNotifications();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers the receiver once and each pause removes it, so pushes reach only
        // a screen in front; the two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("notification-received"));
    }

    @Override
    protected void onDestroy() {
        // Clears shell only if it still points here; a HomeActivity started later, as from
        // settings, may already have taken it.
        if (shell == this) shell = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onPause();
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        // Set first, so dashboards started from this screen find the shell at once.
        shell = this;
        LoginResponseModel login = preferenceUtils.getStoredUserData();
        // The unread count starts from the stored login reply; without one, MyApp.notifCount keeps
        // its current value.
        if (login != null && login.getResult() != null) {
            MyApp.notifCount = login.getResult().getNotificationUnreadCount();
        }
        // The bell and the launcher badge both show that count straight away, before any network
        // reply.
        handleNotifCount();
        makeBadge();
        PrefrenceStorage storage = new PrefrenceStorage(this);
        // With no stored profile string, the profile is fetched; the reply is stored in
        // onSuccessResponse under "profile".
        if (storage.getString(storage.getPROFILE_KEY(), null) == null) {
            // A login through the new-device OTP comes here without the profile the dashboards read.
            new HttpRequestManager(this, this).getProfileService();
        }
        // Only on a fresh start: after recreation, the fragment manager restores the shown
        // screens, and replacing them here would lose the user's place.
        if (savedInstanceState == null) {
            showHome();
            // Home is shown first, so the notifications list opens above it and back returns to
            // home.
            if (getIntent().getBooleanExtra("isPushNotification", false)) {
                onMenuItemSelected(R.id.menuNotifications);
            } else if (MyApp.launchingFromExternal) {
                // IN_APP_ROUTING opens the routing input; requestRoutes clears
                // launchingFromExternal later.
                onItemSelectListener(AppConstants.IN_APP_ROUTING, null);
            }
        }
    }

    /** Opens the screen of a code, handing it the code's data. */
    @SuppressWarnings("unchecked")
    public void onItemSelectListener(int code, Object data) {
        // Unknown codes fall to default and do nothing. Each case casts data to what its screen
        // needs, so a caller must pass that type: HashMap for MEMOS_DETAIL, String for
        // OTP_VARIFY_FRAGMENT and RouteInputModel for the two routing codes.
        switch (code) {
            case AppConstants.IN_APP_ROUTING: show(new FragmentInAppRoutingInput()); break;
            case AppConstants.AMAN_INITIATIVE: show(new FragmentServiceRequest()); break;
            case AppConstants.REPORT_ACCIDENT: report("reportAccident", R.string.accidentconfirm); break;
            case AppConstants.REPORT_SOS: report("reportSos", R.string.sosconfirm); break;
            case AppConstants.ORGANIZATION_STRUCTURE: show(new FragementOrgStructure()); break;
            case AppConstants.ORG_STRUCTURE_DETAIL: { FragmentOrgStructureDetails f = new FragmentOrgStructureDetails(); f.sethMapData(data); show(f); } break;
            // The certificate cases share FragmentPdfGenerater and differ only in the two numbers
            // passed after data, which the fragment reads.
            case AppConstants.NOC_DRIVING_LICENSE: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 1, 1); show(f); } break;
            case AppConstants.NOC_HAJ: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 2, 1); show(f); } break;
            case AppConstants.NOC_LAND_CROSS: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 3, 1); show(f); } break;
            case AppConstants.LOST_ITEM_CERT: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 4, 1); show(f); } break;
            case AppConstants.TO_WHOM: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 5, 0); show(f); } break;
            case AppConstants.LETTER_TO_EMBASSY_CONSULATE: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 7, 1); show(f); } break;
            case AppConstants.TO_WHOM_IT_MAY_CONCERN_GROSS_AND_DETAILS: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 8, 3); show(f); } break;
            case AppConstants.EMP_NOC_HAJ_AND_LAND_CROSSING: { FragmentPdfGenerater f = new FragmentPdfGenerater(); f.setCertificateInfo(data, 17, 1); show(f); } break;
            // Both payslip codes share DriverPaySlipPdfGenerator, each with its own pair of
            // numbers.
            case AppConstants.DRIVER_PAYSLIP: { DriverPaySlipPdfGenerator f = new DriverPaySlipPdfGenerator(); f.setCertificateInfo(data, 6, 3); show(f); } break;
            case AppConstants.EMPLOYEE_PAYSLIP: { DriverPaySlipPdfGenerator f = new DriverPaySlipPdfGenerator(); f.setCertificateInfo(data, 18, 3); show(f); } break;
            case AppConstants.ATTENDANCE_REPORT: { FragmentAttendanceReport f = new FragmentAttendanceReport(); f.setCertificateInfo(data, 1, 1); show(f); } break;
            case AppConstants.TRAFFIC_FINES_REPORT: { FragmentTrafficeFinesReports f = new FragmentTrafficeFinesReports(); f.setCertificateInfo(data, 1, 1); show(f); } break;
            case AppConstants.END_OF_SHIFT_REPORT: { FragmentEndOfShiftReport f = new FragmentEndOfShiftReport(); f.setCertificateInfo(data, 1, 1); show(f); } break;
            case AppConstants.FINES_REPORT: { FragmentFinesReport f = new FragmentFinesReport(); f.setCertificateInfo(data, 1, 1); show(f); } break;
            case AppConstants.MEMOS: show(new FragmentMemos()); break;
            case AppConstants.MEMOS_DETAIL: { FragmentMemosDetail f = new FragmentMemosDetail(); f.setPreData((HashMap<String, Object>) data); show(f); } break;
            case AppConstants.PTA_EXAM: show(new FragmentPTAExam()); break;
            case AppConstants.PTA_EXAM_DETAIL: { FragmentPTAExamDetails f = new FragmentPTAExamDetails(); f.setPTAResults(data); show(f); } break;
            case AppConstants.INSURANCE_INFO: show(new FragmentInsuranceInformation()); break;
            case AppConstants.LEAVE_REQUEST: show(new FragmentDriverLeaveRequest()); break;
            case AppConstants.LEAVE_REQUEST_EMP: show(new FragmentEmployeeLeaveRequest()); break;
            case AppConstants.FORGOTSWIPE: show(new FragmentForgotToSwipe()); break;
            case AppConstants.EMPLOYEE_LEAVE_OUT_REQUEST: show(new FragmentEmployeeLeaveOutRequest()); break;
            case AppConstants.OVERTIME_REQUEST: show(new FragmentOvertimeRequest()); break;
            case AppConstants.CHANGE_VEHICLE_REQUEST: show(new FragmentChangeVehicleRequest()); break;
            case AppConstants.CHANGE_SHIFT_REQUEST: show(new FragmentChangeShiftRequest()); break;
            case AppConstants.CHANGE_PARTNER_REQUEST: show(new FragmentChangePartnerRequest()); break;
            case AppConstants.REPORT_CASES_COMPLAINTS: show(new FragmentReportCases()); break;
            case AppConstants.UPLOAD_RENEWED_DOCUMENTS: show(new FragmentUploadRenewedDocuments()); break;
            case AppConstants.CONTACT_CEO: show(new FragmentContactCEO()); break;
            case AppConstants.REQUEST_TO_COMMITTEE: show(new RequestToCommiteFragment()); break;
            // The profile is opened with openMyRequestsDirectly(true) set before it is shown.
            case AppConstants.MY_REQUESTS: { FragmentProfile f = new FragmentProfile(); f.openMyRequestsDirectly(true); show(f); } break;
            case AppConstants.INT_CHANGE_PASSWORD: show(new FragmentChangePassword()); break;
            case AppConstants.INT_CHANGE_EMAIL: show(new FragmentChangeEmail()); break;
            case AppConstants.INT_CHANGE_MOBILE: show(new FragmentChangeMobile()); break;
            case AppConstants.OTP_VARIFY_FRAGMENT: { FragmentVerifyOTP f = new FragmentVerifyOTP(); f.setNewMobile((String) data); show(f); } break;
            case AppConstants.GET_ALL_NOTIFICATIONS: show(new FragmentGetAllNotifications()); break;
            // Here data is the ready-made details fragment, shown as given.
            case AppConstants.SHOW_NOTIFICATION_DETAILS: show((FragmentNotificationDetails) data); break;
            // Not a screen: this sends the route request, and the route list opens when the reply
            // arrives.
            case AppConstants.IN_APP_ROUTING_MAP: requestRoutes((RouteInputModel) data); break;
            // Leaves the app for a maps app instead of adding a screen.
            case AppConstants.IN_APP_ROUTING_MAP_FROM_MULTI: openRouteInMaps((RouteInputModel) data); break;
            default:
                break;
        }
    }

    /** Shows a screen in the container, on the back stack when asked. */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        // All screens share the one container, so each replaces the one before it.
        replaceFragment(fragment, R.id.container, addToBackStack);
    }

    private void show(Fragment fragment) {
        // Always on the back stack, so back returns to the previous screen.
        showFragment(fragment, true);
    }

    /** Drops every screen opened from home and shows the home screen again. */
    public void resetToHomeScreen() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry at once, before showHome
        // replaces what is left.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showHome();
    }

    /** The services of the logged-in user (the tiles of the old menu). */
    public void showHome() {
        // Not added to the back stack, so it is the base that back returns to.
        showFragment(new FragmentServices(), false);
    }

    /** Old menu 102/103: after a confirmation, reports an accident or an SOS at the device's last known place. */
    private void report(final String kind, int confirmText) {
        // chosen comes back from the dialog: "reportAccident" sends an accident report, and any
        // other value sends an SOS.
        DialogUtils.showReportAlert(this, getString(confirmText), kind, new DialogCallback() {
            @Override
            public void getSelectedItem(Object nothing, final String chosen) {
                // Made on the first report and kept for later ones.
                if (location == null) {
                    location = new MyLocation(HomeActivity.this);
                }
                // Nothing is sent until the location callback runs; inside it, location names the
                // fix passed in, not the MyLocation field.
                location.getLocation(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // When a FragmentServices is found under its simple class name as tag, its
                        // presenter gets the reply; otherwise this activity does.
                        Fragment home = getSupportFragmentManager().findFragmentByTag(FragmentServices.class.getSimpleName());
                        ResponseHandler handler = home instanceof FragmentServices ? ((FragmentServices) home).presenter : HomeActivity.this;
                        ReportAccidentRequestModel body = new ReportAccidentRequestModel();
                        // With no fix, both geo fields go as null; X carries the longitude and Y
                        // the latitude, as in check-in.
                        body.setXGeoLocation(location == null ? null : String.valueOf(location.getLongitude()));
                        body.setYGeoLocation(location == null ? null : String.valueOf(location.getLatitude()));
                        HttpRequestManager manager = new HttpRequestManager(HomeActivity.this, handler);
                        // The body goes to the manager as JSON text built by Gson.
                        String json = new GsonBuilder().create().toJson(body);
                        if ("reportAccident".equals(chosen)) {
                            manager.reportAccident(json);
                        } else {
                            manager.reportSos(json);
                        }
                    }
                });
            }
        });
    }

    /** Code 123: asks for the routes of the trip (Directions); they open in the route list. */
    private void requestRoutes(RouteInputModel route) {
        // The trip handed in by another app is now being routed.
        MyApp.launchingFromExternal = false;
        // Kept so the reply, which carries only routes, can be paired with its trip.
        pendingRoute = route;
        // For a trip from 10.0,20.0 to 11.0,21.0, the query is
        // "origin=10.0,20.0&destination=11.0,21.0&alternatives=true", which asks for more than one
        // route.
        new HttpRequestManager(this, this).routeService("origin=" + route.getFromLat() + "," + route.getFromLong()
                + "&destination=" + route.getToLat() + "," + route.getToLoang() + "&alternatives=true");
    }

    /** Code 124: the chosen route, handed to the maps app for navigation. */
    private void openRouteInMaps(RouteInputModel route) {
        // Driving directions between the same two points, opened by whichever app handles the view
        // intent.
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + route.getFromLat() + "," + route.getFromLong()
                + "&destination=" + route.getToLat() + "," + route.getToLoang() + "&travelmode=driving");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccessResponse(Object response, String requestType) {
        // The route list opens only while a trip is pending and the reply is a list; pendingRoute
        // gives the list its two ends. Other request types, and replies with no result, are
        // ignored.
        if ("route".equals(requestType) && response instanceof ArrayList && pendingRoute != null) {
            DataModel routes = new DataModel();
            routes.setRouteInputModel(pendingRoute);
            routes.setRoutingModels((ArrayList<RoutingModels>) response);
            FragmnentMultipleRoute list = new FragmnentMultipleRoute();
            list.routeList(routes);
            show(list);
        } else if ("profile".equals(requestType) && ((ProfileResponseModel) response).getResult() != null) {
            ProfileResponseModel.ResultEntity r = ((ProfileResponseModel) response).getResult();
            // The profile is stored with the fields the dashboards read; the last ProfileData
            // value is always null here.
            new PrefrenceStorage(this).setUserProfileInfo(new ProfileData(r.getUserId(), r.getName(), r.getMobileNumber(),
                    r.getEmail(), r.getDepartmentName(), r.getSectionName(), r.getStatus(), r.getNationality(), null));
        } else if ("get_all_notifications".equals(requestType) && ((AllNotificationsResponseModel) response).getResult() != null) {
            // The server's unread total replaces the local count, and then the bell and the badge
            // follow it.
            MyApp.notifCount = ((AllNotificationsResponseModel) response).getResult().getTCount().getUnread();
            handleNotifCount();
            makeBadge();
        }
    }

    /** Shows the unread count on the bell (hidden at 0). */
    public void handleNotifCount() {
        // notificationCountView comes from the side menu base; a count of 3 shows "3", and 0 or
        // less hides it.
        notificationCountView.setText(String.valueOf(MyApp.notifCount));
        notificationCountView.setVisibility(MyApp.notifCount > 0 ? View.VISIBLE : View.GONE);
    }

    /** Puts the unread count on the launcher icon (removed at 0). */
    public void makeBadge() {
        // Any non-zero count goes on the icon; 0 clears it.
        if (MyApp.notifCount != 0) {
            ShortcutBadger.applyCount(this, MyApp.notifCount);
        } else {
            ShortcutBadger.removeCount(this);
        }
    }

    @Override
    public boolean isMenuItemShown(int menuItemId) {
        // Every side menu item is shown, whatever the user type.
        return true;
    }

    @Override
    public void onMenuItemSelected(int id) {
        if (id == R.id.menuHome) {
            // Home from the menu empties the back stack instead of stacking a new home screen.
            resetToHomeScreen();
        } else if (id == R.id.menuDashboard) {
            // User type "DRIVER", in any letter case, opens the driver dashboard; any other type,
            // including null, opens the general one.
            boolean driver = "DRIVER".equalsIgnoreCase(preferenceUtils.getUserType());
            // A separate activity on top of this one, not a fragment in the container.
            startActivity(new Intent(this, driver ? com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.DriverDashboardActivity.class : com.ixnovik.iservices.customization.modules.dashboard.DashBoardActivity.class));
        } else if (id == R.id.menuAllServices) {
            show(ServicesFragment.newInstance());
        } else if (id == R.id.menuFavourites) {
            show(new FavouriteListFragment());
        } else if (id == R.id.menuProfile) {
            show(new FragmentProfile());
        } else if (id == R.id.menuNotifications || id == R.id.ivHomeNotification) {
            // The menu item and the bell icon both lead to the notifications list.
            onItemSelectListener(AppConstants.GET_ALL_NOTIFICATIONS, null);
        } else {
            // Ids not handled here go to the side menu base.
            super.onMenuItemSelected(id);
        }
    }
}
