/*
 * Fetches renew-document data for a type code and submits renewals. Each call is wrapped in a
 * NetworkBoundResource built on the injected contextProviders, which turns an ApiService call into
 * LiveData of Resource. Submission flattens a TypeOfDataModel into a string-keyed map. The map's
 * keys depend on the type code, and two attachment entries are always added before it is posted.
 */
package com.ixnovik.iservices.customization.modules.renew_document

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.modules.aman.submit.AmanModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.SubmitRenewDocumentResponse
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeDataResponse
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class RenewDocumentRebo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {


    /**
     * Requests the record for typeOfData and unwraps the response's result field, so observers get
     * a TypeOfDataModel rather than the whole response.
     */
    fun callGetTypeOfData(typeOfData: String): LiveData<Resource<TypeOfDataModel>> {
        return object :
            NetworkBoundResource<TypeOfDataModel, TypeDataResponse>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<TypeDataResponse>> {
                return apiService.getTypeofData(typeOfData)
            }

            override fun getResult(): TypeOfDataModel? {
                return itemsData
            }

            /**
             * saveCallResult writes itemsData and getResult reads it back, so both overrides must
             * use the same field; a null response stores null.
             */
            override fun saveCallResult(item: TypeDataResponse?) {
                itemsData = item?.result
            }

        }.asLiveData()
    }

    /**
     * Returns the text from the last dot to the end, dot included: "scan.pdf" gives ".pdf". A name
     * with no dot gives an empty string.
     */
    private fun getExtenstion(filename: String?): String? =
        filename?.let { val position = it.lastIndexOf("."); if (position >= 0) it.substring(position, it.length) else "" }


    /**
     * The map is built eagerly, before the resource exists, and is captured by the anonymous
     * resource that sends it in createCall.
     */
    fun submitRenewDocument(
        model: TypeOfDataModel,
        typeOfData: String
    ): LiveData<Resource<SubmitRenewDocumentResponse>> {

        val map = hashMapOf<String, Any?>()
        // TypeofData is always sent. When the code matches none of the branches below, only it and
        // the attachments go out.
        map["TypeofData"] = typeOfData

        // The same generic model fields mean different things per type. nameRemarkLine2 is the
        // issuing place for PD and DL but the visa source for VD, and nameRemark is the status,
        // card number or licence number.
        when {
            // Branches are tested top to bottom against UniqueNameEnum values, and the first match
            // wins.
            typeOfData == UniqueNameEnum.PD.value -> {
                map["IssueDate"] = model?.dateEffective
                map["IssuingPlace"] = model?.nameRemarkLine2
                map["PassportNumber"] = model?.textRemark
                map["ExpiryDate"] = model?.dateEndingEffective
            }
            typeOfData == UniqueNameEnum.VD.value -> {
                map["IssueDate"] = model.dateEffective
                map["IssuingPlace"] = model.userDefinedCode
                map["ExpiryDate"] = model.dateEndingEffective
                map["Status"] = model.nameRemark
                map["VisaSource"] = model.nameRemarkLine2
                map["VisaNumber"] = model.textRemark
            }
            typeOfData == UniqueNameEnum.EI.value -> {
                map["IssueDate"] = model.dateEffective
                map["ExpiryDate"] = model.dateEndingEffective
                map["CardNumber"] = (model.nameRemark)
            }
            // WP sends no issue date, only the expiry date and userDefinedCode as Type.
            typeOfData == UniqueNameEnum.WP.value -> {
                map["ExpiryDate"] = model?.dateEndingEffective
                map["Type"] = model?.userDefinedCode
            }
            typeOfData == UniqueNameEnum.DL.value -> {
                map["IssueDate"] = model.dateEffective
                map["LicenseNumber"] = model.nameRemark
                map["IssuingPlace"] = model.nameRemarkLine2
                map["ExpiryDate"] = model.dateEndingEffective
            }

        }

        // An entry is built even when its attachment is missing; a null attachment1Base64 leaves
        // extension and byteStream null. For a filename such as "id.front.jpg" the extension is
        // ".jpg", because getExtenstion splits at the last dot.
        val amanModel1 = AmanModel.AttachmentsEntity()
        amanModel1.extension = getExtenstion(model.attachment1Base64?.filename)
        amanModel1.byteStream = model.attachment1Base64?.imageBase64

        val amanModel2 = AmanModel.AttachmentsEntity()
        amanModel2.extension = getExtenstion(model.attachment2Base64?.filename)
        amanModel2.byteStream = model.attachment2Base64?.imageBase64

        // The list always has exactly two entries, attachment 1 first and attachment 2 second.
        map["attachments"] = listOf(amanModel1, amanModel2)

        return object :
            NetworkBoundResource<SubmitRenewDocumentResponse, SubmitRenewDocumentResponse>(
                contextProviders
            ) {
            override fun createCall(): LiveData<ApiResponse<SubmitRenewDocumentResponse>> {
                // The cast changes only the static type, so null values from the model stay in the
                // map as sent.
                return apiService.submitRenewDocument(map as HashMap<String, Any>)
            }

            override fun getResult(): SubmitRenewDocumentResponse? {
                return itemsData
            }

            // Stores the whole response, not a nested field as callGetTypeOfData does.
            override fun saveCallResult(item: SubmitRenewDocumentResponse?) {
                itemsData = item
            }
        }.asLiveData()
    }

}
