/*
 * Base for plain recycler lists with no refresh gesture, built on a fixed layout, with a helper
 * that opens DetailsActivity for a chosen item.
 */
package com.ixnovik.iservices.customization.dtc_base

import android.content.Intent

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsActivity
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel
import com.ixnovik.iservices.databinding.ListWithoutRefreshBinding
import com.obrevo.infrastructurebase.base.ListFrafmentWithoutRefresh

abstract class BaseListFragmentWithoutRefresh<D: ViewDataBinding>:ListFrafmentWithoutRefresh<D>() {
    override fun getLayoutId(): Int = R.layout.list_without_refresh

    /**
     * Null if a subclass swaps in a layout whose binding is not ListWithoutRefreshBinding.
     */
    override val recyclarView: RecyclerView?
        get() = if (binding is ListWithoutRefreshBinding) (binding as ListWithoutRefreshBinding).rvList else null

    fun navigateToDetails(detailsModel: DetailsModel) {
        // activity!! throws if the fragment is not attached; the model is passed under the
        // "details" extra key.
        val intent = Intent(activity!!,DetailsActivity::class.java)
        intent.putExtra("details",detailsModel)
        startActivity(intent)
    }
}
