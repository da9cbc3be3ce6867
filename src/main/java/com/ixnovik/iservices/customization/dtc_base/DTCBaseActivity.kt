package com.ixnovik.iservices.customization.dtc_base

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.ixnovik.iservices.appUtils.OtherUtils.LocaleHelper
import com.obrevo.infrastructurebase.base.base_activity.BaseActivity

/**
 * App-level base activity: wraps its context in the stored language, as base/BaseActivity does.
 */
abstract class DTCBaseActivity<D : ViewDataBinding> : BaseActivity<D>() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
