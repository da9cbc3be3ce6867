/*
 * Shows the user's QR code: the activity inflates qr_code_activity and, in initUI, places a new
 * QrCodeFragment into the qrContainer view.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.qr_code

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseActivity

class QrCodeActivity : DTCBaseActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.qr_code_activity
    }

    override fun initUI(savedInstanceState: Bundle?) {
        val fragment = QrCodeFragment.newInstance()
        // newInstance never returns null, so the !! cannot throw.
        addFragment(fragment!!, R.id.qrContainer, false)
    }
}
