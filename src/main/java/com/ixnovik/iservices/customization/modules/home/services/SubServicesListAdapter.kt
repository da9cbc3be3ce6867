/*
 * Lists the sub-services of one service row, shows each name in the language stored in
 * preferences, and passes row taps and favourite taps to ServiceViewmodel. When built with a
 * servicePosition, the adapter fills itself from the view model's sub-service list for that
 * position. A favourite tap sends that same position together with the row's index.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.content.Context
import android.view.View

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.databinding.ItemSubServiceBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

open class SubServicesListAdapter(
    context: Context?,
     val servicePosition: Int? = null,
    val  viewmodel: ServiceViewmodel,
    val selected: Boolean? = null
) : BaseRVAdapter<Subservice, ItemSubServiceBinding>(context) {

    var preferenceUtils: PreferenceUtils? = null
    /**
     * Without a servicePosition, no list is set here.
     */
    init {
        if (servicePosition != null)
            setResource(viewmodel.getSubServiceList(servicePosition))
        preferenceUtils = PreferenceUtils(context)
    }
    override fun loadData() {
        viewmodel.refresh()
    }

    override fun bindDataViewHolder(
        binding: ItemSubServiceBinding?,
        subservice: Subservice?,
        position: Int
    ) {
        var name = subservice?.subServiceName

        // Only "ar" and "ur" switch the text; any other language, or none, keeps subServiceName.
        if (preferenceUtils?.currentLanguage == ("ar"))
            name = subservice?.subServiceNameAR

        else if (preferenceUtils?.currentLanguage == ("ur"))
            name = subservice?.subServiceNameUR
        binding?.title = name
        binding?.isFav = subservice?.isFav
        binding?.icon = subservice?.subServiceIconURL
        binding?.iconIV?.setImageResource(R.drawable.rta_logo)
        // Every row shows the same selection state, the one passed in for the whole outer service
        // row.
        binding?.root?.isSelected = selected ?: false
        binding?.root?.setOnClickListener {
            viewmodel.onSubServiceClick(subservice)
        }
        // Listeners are set again on each bind, so a recycled view always reports the subservice
        // and position it now shows.
        binding?.ivFav?.setOnClickListener {
            viewmodel.onSubServiceFavClick(subservice,servicePosition,position)
        }
    }

    override fun getItemLayoutRes(): Int {
       return R.layout.item_sub_service
    }
}
