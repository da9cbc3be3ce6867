/*
 * Declares two ways to add an empty-data view, one taking an optional message.
 */
package com.obrevo.infrastructurebase.base.base_activity

import android.view.ViewGroup

interface IWrapEmptyData {
    fun addEmptyView(root: ViewGroup?)

    fun addEmptyView(root: ViewGroup?, msge : String? = null)
}
