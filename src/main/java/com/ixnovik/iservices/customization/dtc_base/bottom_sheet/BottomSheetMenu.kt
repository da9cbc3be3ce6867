/*
 * Shows a bottom sheet dialog listing menu entries and passes the caller's matching item of type T
 * to a callback when an entry is tapped. The dialog, its layout and the vertical list are built
 * once, during construction, and show and hide only toggle that same dialog.
 * BottomSheetMenuAdapter reports a tap as a model, and that model is turned back into a position
 * in items.
 */
package com.ixnovik.iservices.customization.dtc_base.bottom_sheet

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.iservices.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetMenu<T>(
    val context: Context,
    val items: List<T>,
    val listItems: List<BootomMenuModel>,
    action: (T) -> Unit
) {
    val bottomSheetDialog = BottomSheetDialog(context).also {
        val view =
            LayoutInflater.from(context).inflate(R.layout.bottom_sheet_menu, null)
        it.setContentView(view)
        val documentSignTypeRecyclerView =
            view.findViewById<RecyclerView>(R.id.document_sign_type_recycler)
        documentSignTypeRecyclerView.layoutManager = LinearLayoutManager(
            view.context,
            RecyclerView.VERTICAL,
            false
        )
        // This finds the same RecyclerView as the lookup above, so the adapter goes onto the list
        // that already has the vertical layout manager.
        val documentSignTypesRecyclerView =
            view.findViewById<RecyclerView>(R.id.document_sign_type_recycler)

        // Each menu entry maps to the item at the same position in items
        documentSignTypesRecyclerView.adapter = BottomSheetMenuAdapter(
            listItems,
        ) { model ->
            action(items[listItems.indexOf(model)])
            // indexOf uses data-class equality, so two entries with equal title and subtitle both
            // resolve to the first one's item, and items must be at least as long as listItems;
            // the sheet hides only after the action returns.
            hide()
        }
    }

    fun hide() {
        bottomSheetDialog.hide()
    }

    fun show() {
        bottomSheetDialog.show()
    }
}
