/*
 * Shows the same article list as ArticelsFragment, but as a horizontal row. It installs a
 * horizontal, non-reversed LinearLayoutManager and builds the same adapter with the same view
 * model and click target. Each articlesRes update is passed to updateData.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import com.obrevo.infrastructurebase.data.source.remote.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArticelsHorizontalFragment : BaseListFragmentWithoutRefresh<ViewDataBinding>() {
    override fun getListAdapter(): BaseRVAdapter<*, *>? = ArticelListAdapter(context!!, viewModel, ::navigateToDetails)
    companion object { fun newInstance(): ArticelsHorizontalFragment { return ArticelsHorizontalFragment() }}

    val viewModel: ArticelsViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs before the super call, so recyclarView must already be set at this point; if
        // it is null, this line throws.
        recyclarView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        super.onActivityCreated(savedInstanceState)
        viewModel.articlesRes.observe(viewLifecycleOwner, Observer<Resource<List<ArticelModel>>> {updateData(it)})
    }
}
