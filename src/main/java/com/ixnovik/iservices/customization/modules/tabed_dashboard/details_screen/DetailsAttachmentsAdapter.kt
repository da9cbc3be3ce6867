/*
 * Shows attachments in a RecyclerView through BaseRVAdapter and binds each AttachmentModel into
 * attach_item. A tap on a row passes that item to onSelect. loadData is empty, so the rows come
 * only from the resource given to the constructor.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen

import android.content.Context
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel
import com.ixnovik.iservices.databinding.AttachItemBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import com.obrevo.infrastructurebase.data.source.remote.Resource

class DetailsAttachmentsAdapter(context: Context, resource: Resource<out java.util.ArrayList<AttachmentModel>?>,val onSelect : ((AttachmentModel) -> Unit)) : BaseRVAdapter<AttachmentModel, AttachItemBinding>(context, resource) {
    override fun loadData() {
    }

    override fun bindDataViewHolder(binding: AttachItemBinding?, b: AttachmentModel?, i: Int) {
        binding!!.attachment = b
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now.
        binding.root.setOnClickListener {onSelect(b!!) }
        binding.executePendingBindings()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.attach_item
    }
}
