/*
 * Declares the Retrofit endpoints the app's repositories call, each mapping a relative path under
 * the configured base URL to a response type wrapped in LiveData<ApiResponse<T>>, which needs a
 * LiveData call adapter on the Retrofit instance. POST methods send their argument as the JSON
 * body, either a request class or a HashMap whose keys must match the server's field names. GET
 * methods send no body and at most one query parameter. DTCAPIConstant.getApiService hands this
 * interface to the network layer, and repositories such as SurveysRepo invoke a method from
 * NetworkBoundResource.createCall.
 */
package com.ixnovik.iservices.customization.network

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.modules.aman.list.AmanListRes
import com.ixnovik.iservices.customization.modules.aman.submit.SubmitAmanRes
import com.ixnovik.iservices.customization.modules.driver_happiness.submit.SubmitDriverHappRes
import com.ixnovik.iservices.customization.modules.favorites.AddFavoritesRes
import com.ixnovik.iservices.customization.modules.favorites.list_favorites.FavouritListResponse
import com.ixnovik.iservices.customization.modules.general_lookups.LookupsResponse
import com.ixnovik.iservices.customization.modules.home.services.ServiceRes
import com.ixnovik.iservices.customization.modules.my_request.RequestsListRes
import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestModel
import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestResponse
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocReponseLookup
import com.ixnovik.iservices.customization.modules.renew_document.submit.SubmitRenewDocumentResponse
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeDataResponse
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestTypeResponse
import com.ixnovik.iservices.customization.modules.request_to_commite.SubmitCommitteRequestRes
import com.ixnovik.iservices.customization.modules.smart_parza.SmartParzaListRes
import com.ixnovik.iservices.customization.modules.smart_parza.submit.SubmitSmartParzaRes
import com.ixnovik.iservices.customization.modules.splash.AttendanceLoginRequest
import com.ixnovik.iservices.customization.modules.splash.AttendanceLoginResponse
import com.ixnovik.iservices.customization.modules.splash.ProfileResponse
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage.MileageChartDataRes
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout.RevenueChartDataRes
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelResponse
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosResponse
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsResponse
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveyResponse
import com.ixnovik.iservices.phase1_updates.check_in_out.CheckInResponse
import com.ixnovik.iservices.phase1_updates.check_in_out.EmployeeAttencenceRes
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.DepartAttencenceRes
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttencenceRes
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportResponse
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * No method here declares its own headers, so authorization, language and device headers come
     * only from the set built in DTCAPIConstant.getHeaders.
     */
    @POST("AttendanceServices/Attendance_Login")
    fun attendanceLogin(@Body attendanceLoginRequest: AttendanceLoginRequest
    ): LiveData<ApiResponse<AttendanceLoginResponse>>

    /**
     * Reuses the login request type as its body, while check-out below posts a plain string map;
     * both calls parse CheckInResponse.
     */
    @POST("AttendanceServices/CheckIN")
    fun checkInEmployee(
        @Body request: AttendanceLoginRequest
    ): LiveData<ApiResponse<CheckInResponse>>

    @POST("AttendanceServices/checkOUT")
    fun checkOutEmployee(
        @Body request: HashMap<String, String>
    ): LiveData<ApiResponse<CheckInResponse>>

    /**
     * The self and team history calls take string-only maps, whereas the department statistics
     * call accepts Any values, so callers can send numbers or nested objects in its JSON body.
     */
    @POST("EmployeeRequests/GetSelfEmployeeAttendance")
    fun callGetAttendeceHistory(
        @Body map: HashMap<String, String>
    ): LiveData<ApiResponse<EmployeeAttencenceRes>>

    @POST("EmployeeRequests/GetEmployeeAttendance")
    fun callGetTeamAttendeceHistory(
        @Body map: HashMap<String, String>
    ): LiveData<ApiResponse<TeamAttencenceRes>>

    @POST("EmployeeRequests/GetEDepartmentStatistic")
    fun callGetDepartAttendece(
        @Body map: HashMap<String, Any>
    ): LiveData<ApiResponse<DepartAttencenceRes>>

    /**
     * Which lookup list comes back depends entirely on the keys and values the caller puts in the
     * map.
     */
    @POST("LookupServices/GetLookupList")
    fun getLookupList(@Body map: HashMap<String, String>): LiveData<ApiResponse<LookupsResponse>>

    /**
     * Parameterless GET; the shared header set is the only request input.
     */
    @GET("UserManagment/GetUserProfile")
    fun getProfileInfo(): LiveData<ApiResponse<ProfileResponse>>

    @GET("MiscellaneousServices/GetNewsList")
    fun getAllNews(): LiveData<ApiResponse<NewsResponse>>

    @GET("MiscellaneousServices/GetMemoList")
    fun getAllMemos(): LiveData<ApiResponse<MemosResponse>>

    @GET("MiscellaneousServices/GetArticlesList")
    fun getAllArticels(): LiveData<ApiResponse<ArticelResponse>>

    /**
     * Called by SurveysRepo.createCall, and the result list of its SurveyResponse becomes the data
     * SurveysListAdapter binds.
     */
    @GET("MiscellaneousServices/GetSurveyList")
    fun getAllSurveys(): LiveData<ApiResponse<SurveyResponse>>

    /**
     * Retrofit appends the value as a query parameter named exactly TYPE, so type "X" is sent as
     * ?TYPE=X.
     */
    @GET("MiscellaneousServices/GetRenewDocReponseType")
    fun getRenewDocReponseType(@Query("TYPE") type: String): LiveData<ApiResponse<RenewDocReponseLookup>>

    /**
     * Same single-query pattern, keyed TypeofData.
     */
    @GET("MiscellaneousServices/GetSupplementalData")
    fun getTypeofData(@Query("TypeofData") typeofData: String): LiveData<ApiResponse<TypeDataResponse>>

    /**
     * The Any-valued map lets callers include non-string fields in the change request.
     */
    @POST("MiscellaneousServices/SupplementalDataChangeRequest")
    fun submitRenewDocument(@Body map: HashMap<String, Any>): LiveData<ApiResponse<SubmitRenewDocumentResponse>>

    @POST("DriverRequests/CommitteeRequest")
    fun callSubmitRequestToCommitte(@Body map: HashMap<String, Any>): LiveData<ApiResponse<SubmitCommitteRequestRes>>

    @GET("MiscellaneousServices/GetCommitteeRequestType")
    fun requestTypeList(): LiveData<ApiResponse<RequestTypeResponse>>

    fun callGetRequestList(companyId: String): LiveData<ApiResponse<RequestsListRes>>
    @GET("MiscellaneousServices/GetServiceList")
    fun callGetServices(): LiveData<ApiResponse<ServiceRes>>

    /**
     * Add and delete take the same string map and parse the same AddFavoritesRes, so only the path
     * differs between them.
     */
    @POST("MiscellaneousServices/AddNewServiceFavorate")
    fun callAddFavorite(@Body map: HashMap<String, String>): LiveData<ApiResponse<AddFavoritesRes>>

    @POST("MiscellaneousServices/DeleteServiceFavorate")
    fun callDeleteFavorite(@Body map: HashMap<String, String>): LiveData<ApiResponse<AddFavoritesRes>>

    @GET("MiscellaneousServices/GetUserFavorate")
    fun getFavouriteServices(): LiveData<ApiResponse<FavouritListResponse>>

    @POST("MiscellaneousServices/ReportAmanService")
    fun callSubmitAman(@Body map: HashMap<String, Any>): LiveData<ApiResponse<SubmitAmanRes>>

    @POST("MiscellaneousServices/ContactCEORequest")
    fun callSubmitSmartParza(@Body map: HashMap<String, Any>): LiveData<ApiResponse<SubmitSmartParzaRes>>

    /**
     * Posts to the same ContactCEORequest path as callSubmitSmartParza, but with a string-only map
     * and a different response type.
     */
    @POST("MiscellaneousServices/ContactCEORequest")
    fun callSubmitDriverHappi(@Body map: HashMap<String, String>): LiveData<ApiResponse<SubmitDriverHappRes>>

    /**
     * Retrieval counterparts of the two submit calls above; both getAmanList and getSmartParzeList
     * are parameterless.
     */
    @GET("MiscellaneousServices/RetrieveAmanRequests")
    fun getAmanList(): LiveData<ApiResponse<AmanListRes>>

    @GET("MiscellaneousServices/RetrieveContactCEORequests")
    fun getSmartParzeList(): LiveData<ApiResponse<SmartParzaListRes>>

    //Dashboard
    @POST("DriverReports/GetMileageData")
    fun callGetMileageChatData(
        @Body map: HashMap<String, String>
    ): LiveData<ApiResponse<MileageChartDataRes>>

    /**
     * Like the mileage call above it, this takes a HashMap<String, String> body, and the two
     * differ only in path and response type.
     */
    @POST("DriverReports/GetRevenueData")
    fun callGetRevenueChatData(
        @Body map: HashMap<String, String>
    ): LiveData<ApiResponse<RevenueChartDataRes>>

    /**
     * Posts a typed TeamAttendanceReportRequest to the GetCertificateIndividual path and parses
     * TeamAttendanceReportResponse.
     */
    @POST("CertificatesServices/GetCertificateIndividual")
    fun getTeamAttendanceReport(
        @Body request: TeamAttendanceReportRequest
    ): LiveData<ApiResponse<TeamAttendanceReportResponse>>

    /**
     * Sends a typed CancelRequestModel body; the outcome arrives as CancelRequestResponse.
     */
    @POST("MiscellaneousServices/CancelJDERequest")
    fun cancelRequest(@Body cancelRequestModel: CancelRequestModel): LiveData<ApiResponse<CancelRequestResponse>>

}
