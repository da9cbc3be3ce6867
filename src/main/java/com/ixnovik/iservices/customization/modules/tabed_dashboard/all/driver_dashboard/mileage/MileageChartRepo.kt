/*
 * Fetches mileage records for a date range as LiveData of Resource. NetworkBoundResource runs the
 * request, stores the response's result list and reads it back as the emitted data.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class MileageChartRepo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {
    fun getMileageChartData(model: MileageChartDataReqParam): LiveData<Resource<MutableList<MileageDataModel>>> {
        // StartDate and EndDate are the request parameter names, filled from the param's two
        // fields; each call builds its own map and its own resource.
        val params = HashMap<String, String>()
        params["StartDate"] = model.StartData
        params["EndDate"] = model.endData

        return object :
            NetworkBoundResource<MutableList<MileageDataModel>, MileageChartDataRes>(
                contextProviders
            ) {

            override fun saveCallResult(item: MileageChartDataRes?) {
                setItemsData(item?.result)
            }

            override fun getResult(): MutableList<MileageDataModel>? {
                return getItemsData()
            }

            override fun createCall(): LiveData<ApiResponse<MileageChartDataRes>> {
                return apiService.callGetMileageChatData(params)
            }
        }.asLiveData()
    }
}
