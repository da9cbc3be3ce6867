/*
 * Binds SideMenuModel rows into the item_menu layout by setting the model, pos and viewModel
 * binding variables. Rows whose model carries an icon also get two click listeners that switch the
 * row between a read-only text view and an edit field. Entering edit mode records the field's text
 * into the model, and cancelling writes that recorded value back into the field.
 */
package com.ixnovik.iservices.customization.modules.sidemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.ItemMenuBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

class SideMenuAdatpter(
  context: Context,
  val viewModel: SideMenuViewModel
) : BaseRVAdapter<SideMenuModel, ItemMenuBinding>(context) {

  override fun loadData() {

  }


  /**
   * i is the position passed in by the base adapter and is exposed to the layout as pos.
   */
  override fun bindDataViewHolder(binding: ItemMenuBinding?, model: SideMenuModel?, i: Int) {
    binding?.model = model
    binding?.pos = i
    binding?.viewModel = viewModel
    // Only rows with an icon get the edit toggle; in SideMenuRepo's list that is just the
    // mobile-number row.
    if (model?.icno != null) {

      binding?.iconIV?.setImageDrawable(context?.resources?.getDrawable(model.icno!!))

      // Switch the row into edit mode
      binding?.iconIV?.setOnClickListener {
        binding.valueETV.visibility = View.VISIBLE
        binding.iconCancelIV?.visibility = View.VISIBLE
        binding.iconIV?.visibility = View.GONE
        binding.valueTV?.visibility = View.GONE
        // Captures the field's text at the moment editing starts; cancel later restores exactly
        // this value.
        model.value = binding.valueETV.text.toString()
      }

      // Leave edit mode and restore the stored value
      binding?.iconCancelIV?.setOnClickListener {
        binding.valueETV.visibility = View.GONE
        // Discards anything typed since edit mode began; a null value is shown as the text "null".
        binding.valueETV.setText(model.value.toString())
        binding.iconCancelIV?.visibility = View.GONE
        binding.iconIV?.visibility = View.VISIBLE
        binding.valueTV?.visibility = View.VISIBLE
      }
    }


  }

  override fun getItemLayoutRes(): Int {
    return R.layout.item_menu
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_menu, parent, false)
    return SideMenuItemVH(view)
  }

  inner class SideMenuItemVH(itemView: View) : RecyclerView.ViewHolder(itemView)

}
