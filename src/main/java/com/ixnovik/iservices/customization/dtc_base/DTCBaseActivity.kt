package com.ixnovik.iservices.customization.dtc_base

import androidx.databinding.ViewDataBinding

import com.obrevo.infrastructurebase.base.base_activity.BaseActivity

/**
 * App-level base activity, empty so shared behaviour can be added in one place.
 */
abstract class DTCBaseActivity<D : ViewDataBinding> : BaseActivity<D>() {

}
