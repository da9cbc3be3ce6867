/*
 * Maps Android layout resource ids and view tags to binding objects for the layouts of this
 * package, and maps numeric binding ids back to property names. A lookup starts in getDataBinder.
 * The resource id is turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, that
 * number picks a switch case, and the case checks the root view's tag string before it builds the
 * matching binding class. InnerLayoutIdLookup runs the other way, from a tag string to a resource
 * id, and InnerBrLookup turns a numeric id into a name. All tables are static, filled once in
 * static initializers, and the methods shown only read them, so every call sees the same contents.
 * collectDependencies returns two more mappers, newly created on each call.
 */
package com.ixnovik.iservices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.databinding.ActivityAttendenceChartBindingImpl;
import com.ixnovik.iservices.databinding.ActivityContainerBindingImpl;
import com.ixnovik.iservices.databinding.ActivityDashboardBindingImpl;
import com.ixnovik.iservices.databinding.ActivityNewSideMenuBindingImpl;
import com.ixnovik.iservices.databinding.ActivitySideMenuBindingImpl;
import com.ixnovik.iservices.databinding.ActivitySplashBindingImpl;
import com.ixnovik.iservices.databinding.ActivitySubmitRenewDocumentBindingImpl;
import com.ixnovik.iservices.databinding.AppBarLayoutBindingImpl;
import com.ixnovik.iservices.databinding.ArticleListItemBindingImpl;
import com.ixnovik.iservices.databinding.AttachItemBindingImpl;
import com.ixnovik.iservices.databinding.AttachLayoutBindingImpl;
import com.ixnovik.iservices.databinding.CancelButtonLayoutBindingImpl;
import com.ixnovik.iservices.databinding.DetailsActivityBindingImpl;
import com.ixnovik.iservices.databinding.DotsIndicatorBindingImpl;
import com.ixnovik.iservices.databinding.EmptyDataLayoutBindingImpl;
import com.ixnovik.iservices.databinding.ErrorLayoutBindingImpl;
import com.ixnovik.iservices.databinding.FavoriteListBindingImpl;
import com.ixnovik.iservices.databinding.FragmentAdsBindingImpl;
import com.ixnovik.iservices.databinding.FragmentCheckInOutBindingImpl;
import com.ixnovik.iservices.databinding.FragmentCustomerDashboardBindingImpl;
import com.ixnovik.iservices.databinding.FragmentDetailsBindingImpl;
import com.ixnovik.iservices.databinding.FragmentExpandableListBindingImpl;
import com.ixnovik.iservices.databinding.FragmentFloatBtnBindingImpl;
import com.ixnovik.iservices.databinding.FragmentLineChartBindingImpl;
import com.ixnovik.iservices.databinding.FragmentMileageAmountBindingImpl;
import com.ixnovik.iservices.databinding.FragmentMyRequestsListBindingImpl;
import com.ixnovik.iservices.databinding.FragmentRevenueAmountBindingImpl;
import com.ixnovik.iservices.databinding.FragmentServicesBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSplashBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitAmanBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitDriverHappinessBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitDrivingLicenceBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitEmariteIdBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitPassportBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitRenewDocumentBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitRequestCommiteBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitSmartParzaBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitVisaDetailsBindingImpl;
import com.ixnovik.iservices.databinding.FragmentSubmitWorkPermitBindingImpl;
import com.ixnovik.iservices.databinding.FragmentTeamAttendanceBindingImpl;
import com.ixnovik.iservices.databinding.FragmentTeamattanedanceListBindingImpl;
import com.ixnovik.iservices.databinding.ItemAmanGroupBindingImpl;
import com.ixnovik.iservices.databinding.ItemDotIndicatorBindingImpl;
import com.ixnovik.iservices.databinding.ItemDriverHappinessGroupBindingImpl;
import com.ixnovik.iservices.databinding.ItemListChildExpandableBindingImpl;
import com.ixnovik.iservices.databinding.ItemListGroupExpandableBindingImpl;
import com.ixnovik.iservices.databinding.ItemMenuBindingImpl;
import com.ixnovik.iservices.databinding.ItemOptionBindingImpl;
import com.ixnovik.iservices.databinding.ItemPickerSearchDialogBindingImpl;
import com.ixnovik.iservices.databinding.ItemRequestChildBindingImpl;
import com.ixnovik.iservices.databinding.ItemRequestGroupBindingImpl;
import com.ixnovik.iservices.databinding.ItemRequestGroupChildBindingImpl;
import com.ixnovik.iservices.databinding.ItemServiceBindingImpl;
import com.ixnovik.iservices.databinding.ItemServiceSectionBindingImpl;
import com.ixnovik.iservices.databinding.ItemSmartParzaGroupBindingImpl;
import com.ixnovik.iservices.databinding.ItemSubServiceBindingImpl;
import com.ixnovik.iservices.databinding.ItemTeamAttanedanceBindingImpl;
import com.ixnovik.iservices.databinding.LayoutPickerBindingImpl;
import com.ixnovik.iservices.databinding.ListRecyclarBindingImpl;
import com.ixnovik.iservices.databinding.ListWithoutRefreshBindingImpl;
import com.ixnovik.iservices.databinding.MemoListItemBindingImpl;
import com.ixnovik.iservices.databinding.NewHomeBindingImpl;
import com.ixnovik.iservices.databinding.NewsListItemBindingImpl;
import com.ixnovik.iservices.databinding.QrCodeActivityBindingImpl;
import com.ixnovik.iservices.databinding.QrCodeLayoutBindingImpl;
import com.ixnovik.iservices.databinding.SurveyListItemBindingImpl;
import com.ixnovik.iservices.databinding.TeamAttendanceReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper, where each override answers one kind of
 * query from a fixed table. An unknown layout id or tag gives null or 0 rather than an exception,
 * while a known layout with a missing or wrong tag throws.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 67, in the alphabetical order of the layout names.
   * 0 is never assigned, because SparseIntArray.get returns 0 for an absent key and getDataBinder
   * reads 0 as "not a layout of this mapper".
   */
  public static final int LAYOUT_ACTIVITYATTENDENCECHART = 1;

  public static final int LAYOUT_ACTIVITYCONTAINER = 2;

  public static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  public static final int LAYOUT_ACTIVITYNEWSIDEMENU = 4;

  public static final int LAYOUT_ACTIVITYSIDEMENU = 5;

  public static final int LAYOUT_ACTIVITYSPLASH = 6;

  public static final int LAYOUT_ACTIVITYSUBMITRENEWDOCUMENT = 7;

  public static final int LAYOUT_APPBARLAYOUT = 8;

  public static final int LAYOUT_ARTICLELISTITEM = 9;

  public static final int LAYOUT_ATTACHITEM = 10;

  public static final int LAYOUT_ATTACHLAYOUT = 11;

  public static final int LAYOUT_CANCELBUTTONLAYOUT = 12;

  public static final int LAYOUT_DETAILSACTIVITY = 13;

  public static final int LAYOUT_DOTSINDICATOR = 14;

  public static final int LAYOUT_EMPTYDATALAYOUT = 15;

  public static final int LAYOUT_ERRORLAYOUT = 16;

  public static final int LAYOUT_FAVORITELIST = 17;

  public static final int LAYOUT_FRAGMENTADS = 18;

  public static final int LAYOUT_FRAGMENTCHECKINOUT = 19;

  public static final int LAYOUT_FRAGMENTCUSTOMERDASHBOARD = 20;

  public static final int LAYOUT_FRAGMENTDETAILS = 21;

  public static final int LAYOUT_FRAGMENTEXPANDABLELIST = 22;

  public static final int LAYOUT_FRAGMENTFLOATBTN = 23;

  public static final int LAYOUT_FRAGMENTLINECHART = 24;

  public static final int LAYOUT_FRAGMENTMILEAGEAMOUNT = 25;

  public static final int LAYOUT_FRAGMENTMYREQUESTSLIST = 26;

  public static final int LAYOUT_FRAGMENTREVENUEAMOUNT = 27;

  public static final int LAYOUT_FRAGMENTSERVICES = 28;

  public static final int LAYOUT_FRAGMENTSPLASH = 29;

  public static final int LAYOUT_FRAGMENTSUBMITAMAN = 30;

  public static final int LAYOUT_FRAGMENTSUBMITDRIVERHAPPINESS = 31;

  public static final int LAYOUT_FRAGMENTSUBMITDRIVINGLICENCE = 32;

  public static final int LAYOUT_FRAGMENTSUBMITEMARITEID = 33;

  public static final int LAYOUT_FRAGMENTSUBMITPASSPORT = 34;

  public static final int LAYOUT_FRAGMENTSUBMITRENEWDOCUMENT = 35;

  public static final int LAYOUT_FRAGMENTSUBMITREQUESTCOMMITE = 36;

  public static final int LAYOUT_FRAGMENTSUBMITSMARTPARZA = 37;

  public static final int LAYOUT_FRAGMENTSUBMITVISADETAILS = 38;

  public static final int LAYOUT_FRAGMENTSUBMITWORKPERMIT = 39;

  public static final int LAYOUT_FRAGMENTTEAMATTENDANCE = 40;

  public static final int LAYOUT_FRAGMENTTEAMATTANEDANCELIST = 41;

  public static final int LAYOUT_ITEMAMANGROUP = 42;

  public static final int LAYOUT_ITEMDOTINDICATOR = 43;

  public static final int LAYOUT_ITEMDRIVERHAPPINESSGROUP = 44;

  public static final int LAYOUT_ITEMLISTCHILDEXPANDABLE = 45;

  public static final int LAYOUT_ITEMLISTGROUPEXPANDABLE = 46;

  public static final int LAYOUT_ITEMMENU = 47;

  public static final int LAYOUT_ITEMOPTION = 48;

  public static final int LAYOUT_ITEMPICKERSEARCHDIALOG = 49;

  public static final int LAYOUT_ITEMREQUESTCHILD = 50;

  public static final int LAYOUT_ITEMREQUESTGROUP = 51;

  public static final int LAYOUT_ITEMREQUESTGROUPCHILD = 52;

  public static final int LAYOUT_ITEMSERVICE = 53;

  public static final int LAYOUT_ITEMSERVICESECTION = 54;

  public static final int LAYOUT_ITEMSMARTPARZAGROUP = 55;

  public static final int LAYOUT_ITEMSUBSERVICE = 56;

  public static final int LAYOUT_ITEMTEAMATTANEDANCE = 57;

  public static final int LAYOUT_LAYOUTPICKER = 58;

  public static final int LAYOUT_LISTRECYCLAR = 59;

  public static final int LAYOUT_LISTWITHOUTREFRESH = 60;

  public static final int LAYOUT_MEMOLISTITEM = 61;

  public static final int LAYOUT_NEWHOME = 62;

  public static final int LAYOUT_NEWSLISTITEM = 63;

  public static final int LAYOUT_QRCODEACTIVITY = 64;

  public static final int LAYOUT_QRCODELAYOUT = 65;

  public static final int LAYOUT_SURVEYLISTITEM = 66;

  /**
   * 67 is the highest number and equals the count of these constants; it is also the initial
   * capacity given to both layout tables.
   */
  public static final int LAYOUT_TEAMATTENDANCEREPORT = 67;

  /**
   * Maps each R.layout id to its local number so the switch in getDataBinder can use small
   * constant cases. A capacity of 67 for 67 entries means the backing arrays need not grow while
   * the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs a resource id with the constant of the same name. A layout missing here makes
    // getDataBinder return null for it even if a case exists below. If two puts used the same
    // resource id, only the last local number would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendence_chart, LAYOUT_ACTIVITYATTENDENCECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_side_menu, LAYOUT_ACTIVITYNEWSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_menu, LAYOUT_ACTIVITYSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_renew_document, LAYOUT_ACTIVITYSUBMITRENEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_list_item, LAYOUT_ARTICLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attach_item, LAYOUT_ATTACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attach_layout, LAYOUT_ATTACHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_button_layout, LAYOUT_CANCELBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_activity, LAYOUT_DETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dots_indicator, LAYOUT_DOTSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_data_layout, LAYOUT_EMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_list, LAYOUT_FAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads, LAYOUT_FRAGMENTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_out, LAYOUT_FRAGMENTCHECKINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_dashboard, LAYOUT_FRAGMENTCUSTOMERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expandable_list, LAYOUT_FRAGMENTEXPANDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_btn, LAYOUT_FRAGMENTFLOATBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_chart, LAYOUT_FRAGMENTLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_amount, LAYOUT_FRAGMENTMILEAGEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_requests_list, LAYOUT_FRAGMENTMYREQUESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revenue_amount, LAYOUT_FRAGMENTREVENUEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_aman, LAYOUT_FRAGMENTSUBMITAMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_driver_happiness, LAYOUT_FRAGMENTSUBMITDRIVERHAPPINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_driving_licence, LAYOUT_FRAGMENTSUBMITDRIVINGLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_emarite_id, LAYOUT_FRAGMENTSUBMITEMARITEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_passport, LAYOUT_FRAGMENTSUBMITPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_renew_document, LAYOUT_FRAGMENTSUBMITRENEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_request_commite, LAYOUT_FRAGMENTSUBMITREQUESTCOMMITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_smart_parza, LAYOUT_FRAGMENTSUBMITSMARTPARZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_visa_details, LAYOUT_FRAGMENTSUBMITVISADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_work_permit, LAYOUT_FRAGMENTSUBMITWORKPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_attendance, LAYOUT_FRAGMENTTEAMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teamattanedance_list, LAYOUT_FRAGMENTTEAMATTANEDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aman_group, LAYOUT_ITEMAMANGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dot_indicator, LAYOUT_ITEMDOTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_happiness_group, LAYOUT_ITEMDRIVERHAPPINESSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_child_expandable, LAYOUT_ITEMLISTCHILDEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_group_expandable, LAYOUT_ITEMLISTGROUPEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picker_search_dialog, LAYOUT_ITEMPICKERSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_child, LAYOUT_ITEMREQUESTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_group, LAYOUT_ITEMREQUESTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_group_child, LAYOUT_ITEMREQUESTGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_section, LAYOUT_ITEMSERVICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_parza_group, LAYOUT_ITEMSMARTPARZAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_service, LAYOUT_ITEMSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_attanedance, LAYOUT_ITEMTEAMATTANEDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picker, LAYOUT_LAYOUTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_recyclar, LAYOUT_LISTRECYCLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_without_refresh, LAYOUT_LISTWITHOUTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memo_list_item, LAYOUT_MEMOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_home, LAYOUT_NEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_activity, LAYOUT_QRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_layout, LAYOUT_QRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_list_item, LAYOUT_SURVEYLISTITEM);
    // To add a layout, add its constant, its put here, its switch case in getDataBinder and its
    // tag in InnerLayoutIdLookup together. The four are tied only by matching names and numbers,
    // and nothing checks that they agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_attendance_report, LAYOUT_TEAMATTENDANCEREPORT);
  }

  /**
   * Builds the binding for a layout with one root view. Example: a layoutId of R.layout.item_menu
   * gives local 47, the tag must be exactly "layout/item_menu_0", and the result is a new
   * ItemMenuBindingImpl over view. The method returns null for ids not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws for a known id whose view has no tag or a different one.
   * Each call creates a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so a layout from another module falls
    // through to the final return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All local numbers are 1 or higher, so the > 0 test is the membership test, and only ids
    // found in the table reach the tag checks.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id matched, so view must be non-null for known layouts. A
      // null view here fails with a NullPointerException from the getTag call.
      final Object tag = view.getTag();
      // A view without a tag cannot be checked against the expected string, so this is reported as
      // a plain RuntimeException. That keeps it apart from the IllegalArgumentException thrown
      // below for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 67 has a case, and every case either returns or throws. So
      // the final return is reached only for ids outside the table.
      switch(localizedLayoutId) {
        // Each case compares the tag to a fixed string with the literal on the left, so a tag that
        // is not a String just compares unequal instead of failing a cast. The same string is this
        // layout's key in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYATTENDENCECHART: {
          if ("layout/activity_attendence_chart_0".equals(tag)) {
            return new ActivityAttendenceChartBindingImpl(component, view);
          }
          // String concatenation calls toString on whatever object the view carries, so the
          // message shows the actual tag value; it is non-null at this point because of the
          // earlier check.
          throw new IllegalArgumentException("The tag for activity_attendence_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSIDEMENU: {
          if ("layout/activity_new_side_menu_0".equals(tag)) {
            return new ActivityNewSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIDEMENU: {
          if ("layout/activity_side_menu_0".equals(tag)) {
            return new ActivitySideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITRENEWDOCUMENT: {
          if ("layout/activity_submit_renew_document_0".equals(tag)) {
            return new ActivitySubmitRenewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_renew_document is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARLAYOUT: {
          if ("layout/app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLELISTITEM: {
          if ("layout/article_list_item_0".equals(tag)) {
            return new ArticleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHITEM: {
          if ("layout/attach_item_0".equals(tag)) {
            return new AttachItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attach_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHLAYOUT: {
          if ("layout/attach_layout_0".equals(tag)) {
            return new AttachLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attach_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELBUTTONLAYOUT: {
          if ("layout/cancel_button_layout_0".equals(tag)) {
            return new CancelButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSACTIVITY: {
          if ("layout/details_activity_0".equals(tag)) {
            return new DetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOTSINDICATOR: {
          if ("layout/dots_indicator_0".equals(tag)) {
            return new DotsIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dots_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDATALAYOUT: {
          if ("layout/empty_data_layout_0".equals(tag)) {
            return new EmptyDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORLAYOUT: {
          if ("layout/error_layout_0".equals(tag)) {
            return new ErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITELIST: {
          if ("layout/favorite_list_0".equals(tag)) {
            return new FavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADS: {
          if ("layout/fragment_ads_0".equals(tag)) {
            return new FragmentAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINOUT: {
          if ("layout/fragment_check_in_out_0".equals(tag)) {
            return new FragmentCheckInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDASHBOARD: {
          if ("layout/fragment_customer_dashboard_0".equals(tag)) {
            return new FragmentCustomerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPANDABLELIST: {
          if ("layout/fragment_expandable_list_0".equals(tag)) {
            return new FragmentExpandableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expandable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOATBTN: {
          if ("layout/fragment_float_btn_0".equals(tag)) {
            return new FragmentFloatBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_float_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINECHART: {
          if ("layout/fragment_line_chart_0".equals(tag)) {
            return new FragmentLineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILEAGEAMOUNT: {
          if ("layout/fragment_mileage_amount_0".equals(tag)) {
            return new FragmentMileageAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mileage_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREQUESTSLIST: {
          if ("layout/fragment_my_requests_list_0".equals(tag)) {
            return new FragmentMyRequestsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_requests_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVENUEAMOUNT: {
          if ("layout/fragment_revenue_amount_0".equals(tag)) {
            return new FragmentRevenueAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revenue_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITAMAN: {
          if ("layout/fragment_submit_aman_0".equals(tag)) {
            return new FragmentSubmitAmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_aman is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITDRIVERHAPPINESS: {
          if ("layout/fragment_submit_driver_happiness_0".equals(tag)) {
            return new FragmentSubmitDriverHappinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_driver_happiness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITDRIVINGLICENCE: {
          if ("layout/fragment_submit_driving_licence_0".equals(tag)) {
            return new FragmentSubmitDrivingLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_driving_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITEMARITEID: {
          if ("layout/fragment_submit_emarite_id_0".equals(tag)) {
            return new FragmentSubmitEmariteIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_emarite_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITPASSPORT: {
          if ("layout/fragment_submit_passport_0".equals(tag)) {
            return new FragmentSubmitPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITRENEWDOCUMENT: {
          if ("layout/fragment_submit_renew_document_0".equals(tag)) {
            return new FragmentSubmitRenewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_renew_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITREQUESTCOMMITE: {
          if ("layout/fragment_submit_request_commite_0".equals(tag)) {
            return new FragmentSubmitRequestCommiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_request_commite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITSMARTPARZA: {
          if ("layout/fragment_submit_smart_parza_0".equals(tag)) {
            return new FragmentSubmitSmartParzaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_smart_parza is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITVISADETAILS: {
          if ("layout/fragment_submit_visa_details_0".equals(tag)) {
            return new FragmentSubmitVisaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_visa_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITWORKPERMIT: {
          if ("layout/fragment_submit_work_permit_0".equals(tag)) {
            return new FragmentSubmitWorkPermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_work_permit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMATTENDANCE: {
          if ("layout/fragment_team_attendance_0".equals(tag)) {
            return new FragmentTeamAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_attendance is invalid. Received: " + tag);
        }
        // fragment_team_attendance (40) and fragment_teamattanedance_list (41) have separate cases
        // and separate tag strings. A view inflated from one layout but passed with the other's id
        // fails the check and throws here.
        case  LAYOUT_FRAGMENTTEAMATTANEDANCELIST: {
          if ("layout/fragment_teamattanedance_list_0".equals(tag)) {
            return new FragmentTeamattanedanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teamattanedance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMANGROUP: {
          if ("layout/item_aman_group_0".equals(tag)) {
            return new ItemAmanGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aman_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOTINDICATOR: {
          if ("layout/item_dot_indicator_0".equals(tag)) {
            return new ItemDotIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dot_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERHAPPINESSGROUP: {
          if ("layout/item_driver_happiness_group_0".equals(tag)) {
            return new ItemDriverHappinessGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_happiness_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCHILDEXPANDABLE: {
          if ("layout/item_list_child_expandable_0".equals(tag)) {
            return new ItemListChildExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_child_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGROUPEXPANDABLE: {
          if ("layout/item_list_group_expandable_0".equals(tag)) {
            return new ItemListGroupExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_group_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKERSEARCHDIALOG: {
          if ("layout/item_picker_search_dialog_0".equals(tag)) {
            return new ItemPickerSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTCHILD: {
          if ("layout/item_request_child_0".equals(tag)) {
            return new ItemRequestChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTGROUP: {
          if ("layout/item_request_group_0".equals(tag)) {
            return new ItemRequestGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_group is invalid. Received: " + tag);
        }
        // Tag comparison covers the whole string, so layouts with overlapping names, such as
        // item_request_group and item_request_group_child, can never match each other's case.
        case  LAYOUT_ITEMREQUESTGROUPCHILD: {
          if ("layout/item_request_group_child_0".equals(tag)) {
            return new ItemRequestGroupChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_group_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICESECTION: {
          if ("layout/item_service_section_0".equals(tag)) {
            return new ItemServiceSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTPARZAGROUP: {
          if ("layout/item_smart_parza_group_0".equals(tag)) {
            return new ItemSmartParzaGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_parza_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSERVICE: {
          if ("layout/item_sub_service_0".equals(tag)) {
            return new ItemSubServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMATTANEDANCE: {
          if ("layout/item_team_attanedance_0".equals(tag)) {
            return new ItemTeamAttanedanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_attanedance is invalid. Received: " + tag);
        }
        // The "layout/" at the start of this tag is the prefix every tag in this switch shares,
        // and the resource name layout_picker follows it.
        case  LAYOUT_LAYOUTPICKER: {
          if ("layout/layout_picker_0".equals(tag)) {
            return new LayoutPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRECYCLAR: {
          if ("layout/list_recyclar_0".equals(tag)) {
            return new ListRecyclarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_recyclar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWITHOUTREFRESH: {
          if ("layout/list_without_refresh_0".equals(tag)) {
            return new ListWithoutRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_without_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMOLISTITEM: {
          if ("layout/memo_list_item_0".equals(tag)) {
            return new MemoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memo_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWHOME: {
          if ("layout/new_home_0".equals(tag)) {
            return new NewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if ("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEACTIVITY: {
          if ("layout/qr_code_activity_0".equals(tag)) {
            return new QrCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODELAYOUT: {
          if ("layout/qr_code_layout_0".equals(tag)) {
            return new QrCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYLISTITEM: {
          if ("layout/survey_list_item_0".equals(tag)) {
            return new SurveyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_list_item is invalid. Received: " + tag);
        }
        // Last case, local number 67, matching the final constant and the final put in the static
        // block.
        case  LAYOUT_TEAMATTENDANCEREPORT: {
          if ("layout/team_attendance_report_0".equals(tag)) {
            return new TeamAttendanceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_attendance_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup, and only the first view's tag is checked for presence.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown id skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries in views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases. For a known layout id with a tagged first view, control still
      // leaves the block and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup. A null tag and
   * an unknown tag both give 0, so a 0 result means no layout of this mapper. Example:
   * "layout/new_home_0" returns R.layout.new_home, which getDataBinder then maps to local 62.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is consulted, matching the 0 that an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer that is null when the key is missing. Unboxing it directly
    // would throw a NullPointerException, which the ternary below avoids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric binding id to its property name through InnerBrLookup. Ids 0 to 29 have
   * names. Any other id, including a negative one, returns null because SparseArray.get returns
   * null for an absent key. Example: 27 returns "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The stored value is returned as is, with no fallback, so callers must handle a null result
    // for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new list and new mapper
   * instances, with the base adapters mapper first and the second module's mapper after it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two entries added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library. It is referenced by its full
    // name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper for the com.obrevo.infrastructurebase module. Its layouts and ids are not in the
    // tables here, so lookups for them must go through this entry.
    result.add(new com.obrevo.infrastructurebase.DataBinderMapperImpl());
    // Because a new ArrayList is made on each call, a caller that changes the returned list
    // affects only its own copy.
    return result;
  }

  /**
   * Table from numeric binding id to property name, read only by convertBrIdToString. Its keys run
   * densely from 0 to 29.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 31 is above the 30 entries put below, so the backing arrays do not
     * grow during the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all", and each later id takes the next name in the order listed. Each key
      // is used once; a second put with the same key would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "iTryClick");
      sKeys.put(3, "onAttachAction");
      sKeys.put(4, "title");
      sKeys.put(5, "filename");
      sKeys.put(6, "field");
      sKeys.put(7, "pos");
      sKeys.put(8, "hint");
      sKeys.put(9, "tryAgainText");
      sKeys.put(10, "model");
      sKeys.put(11, "text");
      sKeys.put(12, "value");
      sKeys.put(13, "prompt");
      sKeys.put(14, "request");
      sKeys.put(15, "item");
      sKeys.put(16, "pickerHeader");
      sKeys.put(17, "onCancelClickListener");
      sKeys.put(18, "icon");
      sKeys.put(19, "label");
      sKeys.put(20, "isFav");
      sKeys.put(21, "detialsModel");
      sKeys.put(22, "totalAmount");
      sKeys.put(23, "onPickerBtnClick");
      sKeys.put(24, "expanded");
      sKeys.put(25, "subTitle");
      sKeys.put(26, "attachment");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "position");
      // 29 is the highest id, so convertBrIdToString(30) finds no entry and returns null.
      sKeys.put(29, "status");
    }
  }

  /**
   * Table from view tag string to R.layout id, used by getLayoutId. Its 67 keys are the same
   * strings the switch in getDataBinder accepts. So calling getLayoutId(tag) and then
   * getDataBinder with the returned id reaches the case that checks that very tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 67 up to a table of 128 buckets. With the default 0.75 load
     * factor the resize threshold is 96, so the 67 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is "layout/", then the resource name, then "_0". Each value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which ties the two tables together.
      sKeys.put("layout/activity_attendence_chart_0", R.layout.activity_attendence_chart);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_new_side_menu_0", R.layout.activity_new_side_menu);
      sKeys.put("layout/activity_side_menu_0", R.layout.activity_side_menu);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_renew_document_0", R.layout.activity_submit_renew_document);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/article_list_item_0", R.layout.article_list_item);
      sKeys.put("layout/attach_item_0", R.layout.attach_item);
      sKeys.put("layout/attach_layout_0", R.layout.attach_layout);
      sKeys.put("layout/cancel_button_layout_0", R.layout.cancel_button_layout);
      sKeys.put("layout/details_activity_0", R.layout.details_activity);
      sKeys.put("layout/dots_indicator_0", R.layout.dots_indicator);
      sKeys.put("layout/empty_data_layout_0", R.layout.empty_data_layout);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/favorite_list_0", R.layout.favorite_list);
      sKeys.put("layout/fragment_ads_0", R.layout.fragment_ads);
      sKeys.put("layout/fragment_check_in_out_0", R.layout.fragment_check_in_out);
      sKeys.put("layout/fragment_customer_dashboard_0", R.layout.fragment_customer_dashboard);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_expandable_list_0", R.layout.fragment_expandable_list);
      sKeys.put("layout/fragment_float_btn_0", R.layout.fragment_float_btn);
      sKeys.put("layout/fragment_line_chart_0", R.layout.fragment_line_chart);
      sKeys.put("layout/fragment_mileage_amount_0", R.layout.fragment_mileage_amount);
      sKeys.put("layout/fragment_my_requests_list_0", R.layout.fragment_my_requests_list);
      sKeys.put("layout/fragment_revenue_amount_0", R.layout.fragment_revenue_amount);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_submit_aman_0", R.layout.fragment_submit_aman);
      sKeys.put("layout/fragment_submit_driver_happiness_0", R.layout.fragment_submit_driver_happiness);
      sKeys.put("layout/fragment_submit_driving_licence_0", R.layout.fragment_submit_driving_licence);
      sKeys.put("layout/fragment_submit_emarite_id_0", R.layout.fragment_submit_emarite_id);
      sKeys.put("layout/fragment_submit_passport_0", R.layout.fragment_submit_passport);
      sKeys.put("layout/fragment_submit_renew_document_0", R.layout.fragment_submit_renew_document);
      sKeys.put("layout/fragment_submit_request_commite_0", R.layout.fragment_submit_request_commite);
      sKeys.put("layout/fragment_submit_smart_parza_0", R.layout.fragment_submit_smart_parza);
      sKeys.put("layout/fragment_submit_visa_details_0", R.layout.fragment_submit_visa_details);
      sKeys.put("layout/fragment_submit_work_permit_0", R.layout.fragment_submit_work_permit);
      sKeys.put("layout/fragment_team_attendance_0", R.layout.fragment_team_attendance);
      sKeys.put("layout/fragment_teamattanedance_list_0", R.layout.fragment_teamattanedance_list);
      sKeys.put("layout/item_aman_group_0", R.layout.item_aman_group);
      sKeys.put("layout/item_dot_indicator_0", R.layout.item_dot_indicator);
      sKeys.put("layout/item_driver_happiness_group_0", R.layout.item_driver_happiness_group);
      sKeys.put("layout/item_list_child_expandable_0", R.layout.item_list_child_expandable);
      sKeys.put("layout/item_list_group_expandable_0", R.layout.item_list_group_expandable);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_picker_search_dialog_0", R.layout.item_picker_search_dialog);
      sKeys.put("layout/item_request_child_0", R.layout.item_request_child);
      sKeys.put("layout/item_request_group_0", R.layout.item_request_group);
      sKeys.put("layout/item_request_group_child_0", R.layout.item_request_group_child);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_service_section_0", R.layout.item_service_section);
      sKeys.put("layout/item_smart_parza_group_0", R.layout.item_smart_parza_group);
      sKeys.put("layout/item_sub_service_0", R.layout.item_sub_service);
      sKeys.put("layout/item_team_attanedance_0", R.layout.item_team_attanedance);
      sKeys.put("layout/layout_picker_0", R.layout.layout_picker);
      sKeys.put("layout/list_recyclar_0", R.layout.list_recyclar);
      sKeys.put("layout/list_without_refresh_0", R.layout.list_without_refresh);
      sKeys.put("layout/memo_list_item_0", R.layout.memo_list_item);
      sKeys.put("layout/new_home_0", R.layout.new_home);
      sKeys.put("layout/news_list_item_0", R.layout.news_list_item);
      sKeys.put("layout/qr_code_activity_0", R.layout.qr_code_activity);
      sKeys.put("layout/qr_code_layout_0", R.layout.qr_code_layout);
      sKeys.put("layout/survey_list_item_0", R.layout.survey_list_item);
      // Last entry. A tag added to getDataBinder without a matching entry here would make
      // getLayoutId return 0 for it, even though getDataBinder would accept that tag.
      sKeys.put("layout/team_attendance_report_0", R.layout.team_attendance_report);
    }
  }
}
