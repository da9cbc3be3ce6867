/*
 * Feeds a list of menu models into a RecyclerView, one inflated row per model, and reports each
 * tap through the callback with the tapped model itself. onCreateViewHolder inflates the row, and
 * the holder's bind fills its text and sets its click handler.
 */
package com.ixnovik.iservices.customization.dtc_base.bottom_sheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.iservices.R

class BottomSheetMenuAdapter(
    private val items: List<BootomMenuModel>,
    val action: (BootomMenuModel)-> Unit
) :
    RecyclerView.Adapter<BottomSheetMenuAdapter.BottomSheetMenuViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BottomSheetMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BottomSheetMenuViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_context_bottom, parent, false
        )
    )

    inner class BottomSheetMenuViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun bind(b: BootomMenuModel) {
            // A title "Sign" with subtitle "Help" shows as "Sign - Help"; an empty subtitle shows
            // the title alone, with no trailing dash.
            if (b.subtitle.isNotEmpty()) {
                view.findViewById<TextView>(R.id.bottom_menu_item_name).text =
                    "${b.title} - ${b.subtitle}"
            } else {
                view.findViewById<TextView>(R.id.bottom_menu_item_name).text =
                    b.title
            }


            // The listener is replaced on each bind, so a recycled row reports the model it
            // currently shows.
            view.setOnClickListener {
                action.invoke(b)
            }
        }
    }
}
