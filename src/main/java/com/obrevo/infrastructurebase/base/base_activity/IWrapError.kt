/*
 * Declares adding an error view that shows a message and takes a retry callback.
 */
package com.obrevo.infrastructurebase.base.base_activity

import android.view.ViewGroup

interface IWrapError {
    fun addErrorView(root: ViewGroup?, msge : String?, onRetryClick: OnRetryClick)
}
