/*
 * Binds NewsModel items into news_list_item rows and delegates loading to
 * NewsViewModel.getNewsList. A tapped row is turned into a DetailsModel and passed to the
 * onItemClick callback given by the hosting fragment.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import android.content.Context
import android.text.Html
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel
import com.ixnovik.iservices.databinding.NewsListItemBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

class NewsListAdapter (
    context: Context,  val viewmodel: NewsViewModel,
     val onItemClick: (DetailsModel) -> Unit
) :
    BaseRVAdapter<NewsModel, NewsListItemBinding>(context) {
   override fun loadData( ) {
        viewmodel.getNewsList()
    }

    override fun bindDataViewHolder(binding: NewsListItemBinding?, item: NewsModel?, position: Int) {
        binding!!.model = item
        binding.root.setOnClickListener {
            // Each date keeps only the text before its first "T", dropping any time part; a null
            // date becomes an empty string. contentData is parsed as HTML and reduced to plain
            // text, and the author label is prefixed to authorName.
            onItemClick(
                DetailsModel(
                    getContext()!!.getString(R.string.news_detials),
                    item!!.title,
                    "From ${item.validFromDate?.split( "T")?.get(0).orEmpty()} To ${item.validToDate?.split( "T")?.get(0).orEmpty()}",
                    Html.fromHtml(item.contentData).toString(),
                    getContext().getString(R.string.author)+item.authorName,
                    item.attachments
                )
            )
        }
        // Applies the new model to the row at once rather than on the next frame, so a recycled
        // row never briefly shows the previous item.
        binding.executePendingBindings()

    }

    override fun getItemLayoutRes(): Int {
        return R.layout.news_list_item
    }
}
