/*
 * App-level base fragment that adds nothing to the library BaseFragment.
 */
package com.ixnovik.iservices.customization.dtc_base

import androidx.databinding.ViewDataBinding

import com.obrevo.infrastructurebase.base.BaseFragment

abstract class DTCBaseFragment<D:ViewDataBinding> : BaseFragment<D>() {

}
