/*
 * Loads the service catalogue from ServiceRepo, prepares each service's subservices, and turns a
 * tap on a subservice into a fragment to open, a certificate request, or an accident or SOS
 * report. Setting servicesLD makes servicesRes ask the repository again, and servicesList passes
 * every result through filterByUserType. The caller has to set view, addFavoritesViewmodel and, if
 * it wants, location. Server replies come back through onSuccessResponse as the ResponseHandler,
 * and report confirmations come back through getSelectedItem as the DialogCallback. The
 * certificate name chosen in setWebservice is kept in certificateName so the PDF screen opened
 * later can show it.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.app.Activity
import android.content.Intent
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.PDFModuleActivity
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.appUtils.constants.CertificateConstants
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.UserType
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.favorites.AddFavoritesViewmodel
import com.ixnovik.iservices.home.ReportAccidentRequestModel
import com.ixnovik.iservices.home.SubServiceModel
import com.ixnovik.iservices.models.ReportAnAccidentModel
import com.ixnovik.iservices.networkManager.BaseModel
import com.ixnovik.iservices.networkManager.HttpRequestManager
import com.ixnovik.iservices.networkManager.ResponseHandler
import com.ixnovik.iservices.phase1_updates.queue_system.MyLocation
import com.ixnovik.iservices.services.certServices.CertificateRequestModel
import com.ixnovik.iservices.services.certServices.CertificateResponseModel
import com.ixnovik.iservices.services.certServices.FragmentPdfGenerater
import com.ixnovik.iservices.services.driverreports.driver_payslip.DriverPaySlipPdfGenerator
import com.ixnovik.iservices.services.driverreports.end_of_shift.FragmentEndOfShiftReport
import com.ixnovik.iservices.services.driverreports.fines_report.FragmentFinesReport
import com.ixnovik.iservices.services.driverreports.trafficFinesReport.FragmentTrafficeFinesReports
import com.ixnovik.iservices.services.employeeReports.FragmentAttendanceReport
import com.google.gson.GsonBuilder
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status
import java.net.HttpURLConnection
import java.net.URL

open class ServiceViewmodel(val repo: ServiceRepo, val preferenceUtils: PreferenceUtils?) :
    DTCBaseViewModel(),
    ResponseHandler, DialogCallback {
    /**
     * Trigger for loading. It starts as true, so the first observer of servicesRes causes a fetch,
     * and refresh sets it again to reload.
     */
    val servicesLD = MutableLiveData(true)
    /**
     * Receives alerts and the fragment chosen in onSubServiceClick. While it is null, those calls
     * are skipped.
     */
    var view: ServicesFragment? = null
    var addFavoritesViewmodel: AddFavoritesViewmodel? = null
    /**
     * Created once in getSelectedItem and then reused for later reports.
     */
    var location: MyLocation? = null
    /**
     * switchMap calls repo.getServicesList() again each time servicesLD is set and passes on only
     * the newest source.
     */
    val servicesRes: LiveData<Resource<List<ServiceModel>>> = Transformations.switchMap(servicesLD) {
        repo.getServicesList()
    }
    val servicesList =
        Transformations.map(servicesRes) {
            filterByUserType(it)
        }
    /**
     * Set when a certificate request is built and read later on the background thread that opens
     * the PDF.
     */
    private var certificateName: String? = null

    private fun getUserType() = UserType.DRIVER

    /**
     * filter the data on the basis of user type.
     */
    fun filterByUserType(servicesRes: Resource<List<ServiceModel>>?):
            Resource<List<ServiceModel>>? {
        // getUserType always returns DRIVER, so the EMPLOYEE branch below is never taken as the
        // code stands.
        val userType = getUserType()
        var subservices: List<Subservice?>?
        return if (servicesRes?.status == Status.SUCCESS) {
            // mapNotNull drops each service for which the lambda returns null.
            val filterServicesList: List<ServiceModel>? = servicesRes.data?.mapNotNull { service ->
                subservices = ArrayList()
                service?.subservices?.forEach {
                    // The key is the main service id and the subservice id joined by an
                    // underscore, for example main 3 and id 7 give "3_7". A null id prints as
                    // "null".
                    val constantId = String.format("%s_%s", it?.mainServiceID, it?.id)
                    it?.constantId = constantId
                    // Looks up the click action for the key. It stays null when the map or the key
                    // is missing, and onSubServiceClick then shows an error.
                    it?.action = SubServiesMaping.getMap(context)?.get(constantId)
                    when {
                        userType == UserType.DRIVER && it?.driver == true -> {
                            (subservices as ArrayList<Subservice?>).add(it)
                        }
                        userType == UserType.EMPLOYEE && it?.employee == true -> {
                            (subservices as ArrayList<Subservice?>).add(it)
                        }
                    }
                }
                // A service is dropped only when its own subservices list is null or empty.
                if (service?.subservices.isNullOrEmpty()) {
                    null
                } else service
            }
            // A null or empty result becomes Resource.empty(), so the screen gets an empty state
            // rather than a successful empty list. Any status other than SUCCESS is returned
            // unchanged.
            if (filterServicesList?.isNullOrEmpty() == true) Resource.empty() else Resource.success(
                filterServicesList
            )

        } else servicesRes
    }

    val addFavoriteRes: LiveData<Resource<AddFavorite>>?
        get() = addFavoritesViewmodel?.addFavorite

    val deleteFavoriteRes: LiveData<Resource<AddFavorite>>?
        get() = addFavoritesViewmodel?.deleteFavorite

    /**
     * gets subservice list for main service.
     */
    fun getSubServiceList(positon: Int): Resource<ArrayList<Subservice>> {
        // Returns the non-null subservices of the service at positon, or Resource.empty() if there
        // is no data yet, the load did not succeed, or the list is empty. positon must be inside
        // the list, or the indexing throws.
        servicesList.value?.let {
            if (it.status == Status.SUCCESS) {
                it.data?.let {
                    if (it.isNotEmpty()) {
                        val subServiceList = ArrayList<Subservice>()
                        it[positon]?.subservices?.forEach {
                            it?.let { subServiceList.add(it) }
                        }
                        return Resource.success(subServiceList)
                    } else return Resource.empty()
                }
            }
        }
        return Resource.empty()
    }

    /**
     * give callback to fragment to load selected child service screen.
     */
    open fun onSubServiceClick(item: Subservice?) {
        // action is the value stored by filterByUserType. Its runtime type decides what the tap
        // does.
        val actObj: Any? = item?.action
        // A missing action only shows an alert and does not return. The method goes on and calls
        // openSubServive with null.
        if (actObj == null) {
            view?.showDialogAlert(R.string.service_error_msg)
        }
        // The English name is the default. Arabic and Urdu replace it, and any other language
        // keeps English.
        var name: String? = item?.subServiceName
        val language: String? = preferenceUtils?.currentLanguage
        if (language == "en") {
            name = item?.subServiceName

        } else if (language == "ar") {
            name = item?.subServiceNameAR
        } else if (language == "ur") {
            name = item?.subServiceNameUR
        }
        val icon = item?.icon ?: R.drawable.profile_pic
        var obj: Any? = null
        // A subservice id that is null becomes 0.
        val subSericeModel =
            SubServiceModel(icon, name, true, item?.id?.toInt() ?: 0)
        (actObj as?
                FragmentPdfGenerater)?.let {
            it.certificateInfo = subSericeModel
            obj = it
        } ?: (actObj as? FragmentTrafficeFinesReports)?.let {
            it.certificateInfo = subSericeModel
            obj = it
        } ?: (actObj as?
                FragmentEndOfShiftReport)?.let {
            it.certificateInfo = subSericeModel
            obj = it
        } ?:(actObj as?
                FragmentAttendanceReport)?.let {
                    it.certificateInfo = subSericeModel
            obj = it
                } ?:(actObj as?
                DriverPaySlipPdfGenerator)?.let {
                    it.certificateInfo = subSericeModel
            obj = it
                } ?:(actObj as?
                FragmentFinesReport)?.let {
                    it.certificateInfo = subSericeModel
            obj = it
                } ?: (actObj as?
                CertificateService)?.let {
            // A certificate or a report does not set obj, so the view is given null.
            setWebservice(it.position)
        } ?: (actObj as? Report)?.let {
            report(it.name)

        } ?: (actObj as? Fragment)?.let {
            obj = it
        }
        // obj is null unless the action was a Fragment.
        view?.openSubServive(obj as Fragment?)

    }


    /**
     * handle api success callback.
     */
    override fun onSuccessResponse(responseObject: Any?, responseType: String?) {
        // This local PreferenceUtils hides the constructor field and needs a non-null context.
        val preferenceUtils = PreferenceUtils(context!!)
        val lang: String? = preferenceUtils.currentLanguage
        // The response type names which request this reply answers. A type that matches none of
        // the three branches is ignored.
        if (responseType == "certificatesServices") {
            val certificateResponseModel = responseObject as CertificateResponseModel
            if (certificateResponseModel.status == null) {
                DialogUtils.showAlert(context, context!!.resources.getString(R.string.service_error_msg))
            } else if (certificateResponseModel.status.equals("FAILED", true)) {
                // Any language other than en or ar, including null, gets the Urdu message. The
                // same rule is used for all three reply types.
                val failureMsg: String? = if (lang.equals("en", true)) {
                    certificateResponseModel.statusMessageEn
                } else if (lang.equals("ar", true)) {
                    certificateResponseModel.statusMessageAr
                } else {
                    certificateResponseModel.statusMessageUr
                }
                DialogUtils.showAlert(
                    context,
                    failureMsg
                )
            } else if ("SUCCESS" == certificateResponseModel?.status) {
                val `object` = certificateResponseModel.result
                // A URL made only of spaces or control characters counts as missing.
                if (`object`.pdfUrl != null && !`object`.pdfUrl.trim { it <= ' ' }.isEmpty()) {
                    isFileExistsOnServer(certificateResponseModel)
                } else DialogUtils.showAlert(context, context!!.resources.getString(R.string.file_not_found))
            }
        } else if (responseType == "reportAccident") {
            val reportAnAccidentModel = responseObject as ReportAnAccidentModel
            if (reportAnAccidentModel.status == null) {
                DialogUtils.showAlert(context, context!!.resources.getString(R.string.service_error_msg))
            } else {
                val responseMsg: String? = if (lang.equals("en", true)) {
                    reportAnAccidentModel.statusMessageEn
                } else if (lang.equals("ar", true)) {
                    reportAnAccidentModel.statusMessageAr
                } else reportAnAccidentModel.statusMessageUr

                DialogUtils.showAlert(context, responseMsg)
            }
        } else if (responseType == "reportSOS") {
            val messageModel = responseObject as BaseModel
            if (messageModel.status == null) {
                DialogUtils.showAlert(context, context!!.resources.getString(R.string.service_error_msg))
            } else {
                val responseMessage: String? = if (lang.equals("en", true)) {
                    messageModel.statusMessageEn
                } else if (lang.equals("ar", true)) {
                    messageModel.statusMessageAr
                } else {
                    messageModel.statusMessageUr
                }
                DialogUtils.showAlert(context, responseMessage)
            }
        }
    }

    /**
     * check if file exists at server or not.
     */
    private fun isFileExistsOnServer(certificateResponseModel: CertificateResponseModel) {
        // The network check runs off the main thread, because Android does not allow network calls
        // on the main thread.
        val thread = Thread {
            try {
                // This is a static setting, so it changes redirect handling for every
                // HttpURLConnection in the process. A 3xx reply is therefore not followed and
                // counts as a missing file.
                HttpURLConnection.setFollowRedirects(false)
                val u = URL(certificateResponseModel.result.pdfUrl)
                val huc: HttpURLConnection = u.openConnection() as HttpURLConnection
                // A HEAD request asks only for the status code, not the PDF body.
                huc.setRequestMethod("HEAD")
                System.out.println("STATUS-CODE: " + huc.getResponseCode())
                // Only status 200 passes the URL to the PDF screen. Any other code still opens the
                // screen, but with an empty PDF_FILE.
                if (huc.getResponseCode() == 200) {
                    val `in` = Intent(context, PDFModuleActivity::class.java)
                    `in`.putExtra("PDF_FILE", certificateResponseModel.result.pdfUrl)
                    `in`.putExtra("CERTIFICATE_NAME", certificateName)
                    `in`.putExtra("INPUT_VALUE", "")
                    `in`.putExtra("IS_INSURANCE_PDF", false)
                    context?.startActivity(`in`)
                } else {
                    val `in` = Intent(context, PDFModuleActivity::class.java)
                    `in`.putExtra("PDF_FILE", "")
                    `in`.putExtra("IS_INSURANCE_PDF", false)
                    `in`.putExtra("INPUT_VALUE", "")
                    `in`.putExtra("CERTIFICATE_NAME", certificateName)
                    context?.startActivity(`in`)
                }
            } catch (e: Exception) {
                // If the connection fails, nothing is opened and the user is not told.
                e.printStackTrace()
            }
        }
        thread.start()
    }

    private fun postBodyReport(location: Location?): String {
        val model = ReportAccidentRequestModel()
        // The x value is the longitude and the y value is the latitude. A null location sends both
        // as null.
        model.xGeoLocation = location?.longitude?.toString()
        model.yGeoLocation = location?.latitude?.toString()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        return gson.toJson(model)
    }

    /**
     * give call to report accident and report SOS service.
     */
    private fun report(name: String?) {
        // Any name other than "reportAccident" gets the SOS confirmation text.
        val message: String? = if ("reportAccident" == name) {
            context?.getString(R.string.accidentconfirm)
        } else {
            context?.getString(R.string.sosconfirm)
        }
        // The user's answer is handed back to this class's getSelectedItem.
        DialogUtils.showReportAlert(context, message, name, this)
    }

    /**
     * For every certificate there are different type of inputs.
     * These inputs are find using position attribute.
     */
    private fun setWebservice(itemPosition: Int) {
        // The manager was created with this class as its handler, so the certificate reply reaches
        // onSuccessResponse with the type "certificatesServices".
        val manager = HttpRequestManager(context, this)
        if (!manager.isInternetAvailable) {
            DialogUtils.showAlert(context, context!!.resources.getString(R.string.noInternet))
            return
        }

        // The second dialog asks for the input type. Its answer arrives as a string that must
        // parse as an Int, or toInt throws.
        DialogUtils.showDoubleAlert(
            context,
            context!!.resources.getString(R.string.view_pdf_confirm),
            "", object : DialogCallback {
                override fun getSelectedItem(data: Any?, position: String?) {
                    LogUtils.logError(
                        "setWebservice: ",
                        "itemposition: $itemPosition position: $position"
                    )
                    val model =
                        CertificateRequestModel()
                    // itemPosition picks the certificate name and the dialog answer picks the
                    // input parameter.
                    model.cerificateName = CertificateConstants.getArray(itemPosition)
                    model.serviceInputParam =
                        CertificateConstants.getServiceName(position!!.toInt())
                    // Stored before the request so the PDF screen can be given the name once the
                    // reply arrives.
                    certificateName = model.cerificateName
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()
                    val jsonString = gson.toJson(model)
                    manager.getCertificate(jsonString)

                }
            })
    }

    override fun getSelectedItem(data: Any?, position: String?) {
        val manager = HttpRequestManager(context, this)
        // The MyLocation is created only once, and context must be an Activity or the cast throws.
        val myLocation = location ?: MyLocation(context as Activity).also { location = it }
        // The report is sent from inside the location callback, so it goes out only after a place
        // is delivered. position must match one of these two strings exactly, or nothing is sent.
        myLocation.getLocation { place ->
            if ("reportAccident" == position) {
                manager.reportAccident(postBodyReport(place))
            } else if ("reportSos" == position) {
                manager.reportSos(postBodyReport(place))
            }
        }
    }

    fun onSubServiceFavClick(
        item: Subservice?, servicePosition: Int?,
        position: Int
    ) {
        // A tap toggles the favorite: one that is already a favorite is deleted and any other is
        // added. Nothing happens while addFavoritesViewmodel is null.
        if (item?.isFav == true) {
            addFavoritesViewmodel?.deleteFav(item, servicePosition, position)
        } else {
            addFavoritesViewmodel?.addFav(item, servicePosition, position)
        }
    }

    fun refresh() {
        // LiveData sends every setValue to observers even when the value has not changed, so
        // setting true again reloads the list.
        servicesLD.value = true
    }
}
