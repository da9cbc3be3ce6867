/*
 * Adapter that shows MyRequest items, pairing each row with a SurveyListItemBinding inflated from
 * the survey_list_item layout through the BaseRVAdapter hooks.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.my_requests

import android.content.Context

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.ixnovik.iservices.databinding.SurveyListItemBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

class MyRequestsListAdapter(context: Context) : BaseRVAdapter<MyRequest, SurveyListItemBinding>(context) {
    /**
     * This layout must match SurveyListItemBinding, the binding class that data binding generates
     * from it.
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.survey_list_item
    }

    override fun bindDataViewHolder(binding: SurveyListItemBinding?, request: MyRequest?, position: Int) {

    }

    override fun loadData() {
        TODO("not implemented")
    }
}
