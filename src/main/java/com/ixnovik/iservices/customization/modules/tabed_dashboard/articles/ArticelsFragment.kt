/*
 * Shows the articles as a list. getListAdapter gives the adapter this fragment's view model, whose
 * getArticelsList the adapter calls to load data, and navigateToDetails to handle clicks. The
 * articlesRes observer then passes each emitted resource to updateData.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import com.obrevo.infrastructurebase.data.source.remote.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArticelsFragment : BaseListFragmentWithoutRefresh<ViewDataBinding>() {
    override fun getListAdapter(): BaseRVAdapter<*, *>? = ArticelListAdapter(context!!, viewModel, ::navigateToDetails)
    companion object { fun newInstance(): ArticelsFragment?{ return ArticelsFragment() }}

    val viewModel: ArticelsViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed;
        // a null emission throws on it!!.
        viewModel.articlesRes.observe(viewLifecycleOwner, Observer<Resource<List<ArticelModel>>> {updateData(it!!)})
    }
}
