/*
 * Loads a list of renew-document lookup entries for a lookup type through ApiService. The call is
 * wrapped in a NetworkBoundResource, so callers observe LiveData of Resource and the list arrives
 * once the call completes.
 */
package com.ixnovik.iservices.customization.modules.renew_document.lookups

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class RenewDocLookupRepo(val apiService: ApiService, val contextProviders: ContextProviders) {

    val map = hashMapOf<String, String>()
    fun getRenewDocReponseLookup(lookupType: String): LiveData<Resource<List<RenewDocumentLookupModel>>> {
        return object :
            NetworkBoundResource<List<RenewDocumentLookupModel>, RenewDocReponseLookup>(
                contextProviders
            ) {
            override fun createCall(): LiveData<ApiResponse<RenewDocReponseLookup>> {
                return apiService.getRenewDocReponseType(lookupType)
            }

            override fun getResult(): List<RenewDocumentLookupModel>? {
                return itemsData
            }

            /**
             * Only the response's result list is kept, so getResult returns that list, or null
             * when the response or its result is null.
             */
            override fun saveCallResult(item: RenewDocReponseLookup?) {
                itemsData = item?.result
            }

        }.asLiveData()
    }


}
