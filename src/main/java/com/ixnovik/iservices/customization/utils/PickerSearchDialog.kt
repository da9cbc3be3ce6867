/*
 * Shows a searchable single-choice picker: dataList rows appear in the list, typing filters them
 * by title, and a tap sends the item at the same index in list to selectionCallback and closes the
 * dialog. onCreate creates the adapter that search later updates.
 */
package com.ixnovik.iservices.customization.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnovik.iservices.R
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

import kotlinx.android.synthetic.main.fragment_dialog_with_search.*

class PickerSearchDialog<T>(
    context: Context,
    val title: String,
    val list: ArrayList<T>,
    val dataList: ArrayList<DialogPickerModel>,
    val selectionCallback: ((T, String) -> Unit)? = null
) :
    Dialog(context) {


    lateinit var adapter: DialogPickerListAdapter
    // Copy of dataList used for the adapter's first load; dataList stays the unfiltered source
    // that search reads.
    var tempDataList: ArrayList<DialogPickerModel> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_dialog_with_search)
        itemsData.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        tempDataList.addAll(dataList)
        val res = Resource(Status.SUCCESS, tempDataList, "")
        // indexOf finds the tapped model in the full dataList, so filtering never shifts which
        // item of list is reported; equal models resolve to the first match.
        adapter = DialogPickerListAdapter(
            context,
            res
        ) { model, position ->
            selectionCallback!!.invoke(list[dataList.indexOf(model)], position)
            dismiss()
        }
        itemsData.adapter = adapter
        // Each edit reruns search with the whole current text.
        search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(search_et.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        itemsData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dialogTitle.text = "${context.getString(R.string.select)} $title"
    }

    // Filters from dataList every time, never from the last result, so deleting characters widens
    // the match again.
    fun search(str: String) {
        val list: ArrayList<DialogPickerModel> =
            ArrayList<DialogPickerModel>()
        if (str.isNotEmpty()) {
            for (modal in dataList) {
                // Case-insensitive substring match, so "ban" matches "Urban"; a null title throws.
                if (modal.title!!.contains(str, true)) {
                    list.add(modal)
                }

            }
        } else {
            list.addAll(dataList)
        }
        adapter.updateData(list)
    }
}
