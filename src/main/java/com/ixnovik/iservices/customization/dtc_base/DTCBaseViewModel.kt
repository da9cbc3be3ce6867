/*
 * Open app-level base view model that adds nothing to BaseViewModel.
 */
package com.ixnovik.iservices.customization.dtc_base

import com.obrevo.infrastructurebase.base.BaseViewModel

open class DTCBaseViewModel :BaseViewModel()
