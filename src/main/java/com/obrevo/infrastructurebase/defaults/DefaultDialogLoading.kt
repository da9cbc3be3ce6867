/*
 * Builds one loading AlertDialog during construction and shows or hides it through IDialogLoading.
 * The initializer calls init, so the dialog exists before showLoading or hideLoading is called.
 * Both of those check isShowing first, so repeated calls leave the dialog as it is.
 */
package com.obrevo.infrastructurebase.defaults

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.obrevo.infrastructurebase.R
import com.obrevo.infrastructurebase.base.base_activity.IDialogLoading

class DefaultDialogLoading constructor(val context: Context) : IDialogLoading {
    var layoutIdLoading = R.layout.layout_loading_dialog_default
    var themeId = -1
    var isCancelable = false
    private lateinit var loading: AlertDialog
    /**
     * Runs after the three property initializers, so init reads their default values. Changing
     * them later only takes effect if init() is called again, which replaces the dialog.
     */
    init {
        init()
    }

    override fun hideLoading() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    override fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    override fun init() {
        // A themeId of -1 builds the dialog without an explicit theme.
        val builder: AlertDialog.Builder = if (themeId != -1) {
            AlertDialog.Builder(
                context, themeId
            )
        } else {
            AlertDialog.Builder(context)
        }
        builder.setCancelable(isCancelable)
        builder.setView(layoutIdLoading)
        loading = builder.create()
        val params = WindowManager.LayoutParams()
        // Copies the window's current attributes so that only its width, height and gravity
        // change.
        params.copyFrom(loading.window?.attributes)
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        loading.window?.attributes = params
        loading.window?.setGravity(Gravity.CENTER)
    }
}
