package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import android.content.Context
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel
import com.ixnovik.iservices.databinding.ArticleListItemBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

class ArticelListAdapter(context: Context, val viewModel: ArticelsViewModel, val onItemClick:(item: DetailsModel) -> Unit) : BaseRVAdapter<ArticelModel, ArticleListItemBinding>(context) {
    override fun bindDataViewHolder(binding: ArticleListItemBinding?, item: ArticelModel?, position: Int) {
        // Sets the bound model before executePendingBindings so the row renders with this item at
        // once.
        binding!!.model = item
        // The date range keeps only the part before "T", so "2023-05-01T10:00:00" shows as
        // "2023-05-01", and a null date as empty; a null title source or item throws here on click.
        binding.root.setOnClickListener { onItemClick(DetailsModel(context!!.getString(R.string.artilces_detials), item!!.title, "From "+item.validFromDate?.split("T")?.get(0).orEmpty() + " To "+item.validToDate?.split("T")?.get(0).orEmpty(), item.contentData, attachment = item.attachments)) }
        binding.executePendingBindings()    }

    override fun getItemLayoutRes(): Int = R.layout.article_list_item

    /**
     * Loading is delegated to the view model; results arrive through its articlesRes.
     */
    override fun loadData() {
        viewModel.getArticelsList()
    }
}
