/*
 * Declares adding a loading view into a nullable root view group.
 */
package com.obrevo.infrastructurebase.base.base_activity

import android.view.ViewGroup

interface IWrapLoading {
    fun addLoadingView(root: ViewGroup?)
}
