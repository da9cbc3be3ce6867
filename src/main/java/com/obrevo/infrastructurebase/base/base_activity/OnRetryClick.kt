/*
 * Single-method callback whose onRetry is handed to IWrapError.addErrorView.
 */
package com.obrevo.infrastructurebase.base.base_activity

interface OnRetryClick {
    fun onRetry()
}
