// Hand-written stand-in for the view accessors the kotlin-android-extensions plugin generated for the layout
// fragment_dialog_with_search (used by customization/utils/PickerSearchDialog); the plugin is not available here.
package kotlinx.android.synthetic.main.fragment_dialog_with_search

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.iservices.R

/**
 * Looks the view up on every read with no caching, so it resolves only after the dialog's content
 * with this id has been set.
 */
val Dialog.itemsData: RecyclerView
    get() = findViewById(R.id.itemsData)

/**
 * The search box of the same dialog, found the same way.
 */
val Dialog.search_et: EditText
    get() = findViewById(R.id.search_et)

/**
 * The dialog title text, found the same way.
 */
val Dialog.dialogTitle: TextView
    get() = findViewById(R.id.dialogTitle)
