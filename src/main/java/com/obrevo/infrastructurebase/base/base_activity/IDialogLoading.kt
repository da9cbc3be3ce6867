/*
 * Declares three no-argument operations that a loading dialog implementation must provide.
 */
package com.obrevo.infrastructurebase.base.base_activity

interface IDialogLoading {
    fun init()

    fun hideLoading()

    fun showLoading()
}
