/*
 * Binds MemosModel rows to memo_list_item and turns a tapped memo into a DetailsModel for the
 * caller's click handler. Loading only calls MemosViewModel.getMemosList, and the results arrive
 * through the fragments' memosRes observers.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import android.content.Context

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel
import com.ixnovik.iservices.databinding.MemoListItemBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

class MemosListAdapter(context:Context,val viewModel:MemosViewModel,
                       val onItemClick:(DetailsModel) -> Unit) :
    BaseRVAdapter<MemosModel,MemoListItemBinding>(context){


    override fun loadData() {
        viewModel.getMemosList()
    }

    override fun bindDataViewHolder(binding: MemoListItemBinding?, model: MemosModel?, position: Int) {
        binding!!.setModel(model)
        // The DetailsModel takes titleEn as title, a "From ... To ..." range as date, subjectEn as
        // content and the memo's attachments; author stays null.
        binding!!.root.setOnClickListener{
            // Only the date part before "T" is shown, e.g. "2020-01-05T10:00" gives "2020-01-05";
            // a null date is shown as empty.
            onItemClick.invoke(DetailsModel(context!!.getString(R.string.memo_detials),
                model!!.titleEn,"From "+model!!.validFromDate?.split("T")?.get(0).orEmpty()
                    +" To "+model!!.validToDate?.split("T")?.get(0).orEmpty(),model!!.subjectEn,
                    attachment =  model.attachments))
        }

        // Applies the pending binding right away, so the row shows this model before it is drawn.
        binding.executePendingBindings()
    }

    override fun getItemLayoutRes(): Int {
            return R.layout.memo_list_item
        }
    }
