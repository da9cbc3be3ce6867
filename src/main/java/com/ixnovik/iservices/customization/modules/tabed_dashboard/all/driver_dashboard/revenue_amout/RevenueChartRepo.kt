/*
 * Fetches revenue rows for a date range as observable LiveData. The dates go into a map under the
 * keys StartDate and EndDate, and a NetworkBoundResource makes the call. saveCallResult stores the
 * response's result list, so getResult can return it as the Resource data.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource
import java.util.HashMap

class RevenueChartRepo(val apiService: ApiService, val contextProviders: ContextProviders) {
    fun getRevenuChartData(model: RevenueChartDataReqParam): LiveData<Resource<List<RevenueDataModel>?>> {
        val b = HashMap<String, String>()
        b.put("StartDate", model.StartData)
        b.put("EndDate", model.endData)


        return object :
            NetworkBoundResource<List<RevenueDataModel>?, RevenueChartDataRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<RevenueChartDataRes>> {
                return apiService.callGetRevenueChatData(b)
            }

            override fun getResult(): List<RevenueDataModel>? = itemsData

            // A null response or a null result leaves itemsData null, and the view model treats
            // that like having no rows.
            override fun saveCallResult(item: RevenueChartDataRes?) {
                itemsData = item?.result
            }
        }.asLiveData()


    }
}
