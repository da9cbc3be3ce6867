/*
 * Binds each SurveyModel to a survey_list_item row through data binding, sends row taps to
 * onItemClick, and hands reloads to SurveysViewModel.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

import android.content.Context

import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.SurveyListItemBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

class SurveysListAdapter(context: Context, val viewModel: SurveysViewModel, val onItemClick: (SurveyModel) -> Unit) : BaseRVAdapter<SurveyModel, SurveyListItemBinding>(context) {

    // Reloads the surveys list through the view model
    override fun loadData() {
        viewModel.getSurveysList()
    }

    override fun bindDataViewHolder(binding: SurveyListItemBinding?, item: SurveyModel?, position: Int) {
        binding!!.model = item

        binding.root.setOnClickListener {
            onItemClick(item!!)
        }

        // Applies the new model immediately rather than on the next frame, so a recycled row never
        // briefly shows the previous survey.
        binding.executePendingBindings()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.survey_list_item
    }


}
