/*
 * Hosts the renew-document screen: after the side-menu base setup, it sets the header title and
 * places SubmitRenewDocumentFragment in the side-menu container.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

import android.os.Bundle

import com.ixnovik.iservices.R
import com.ixnovik.iservices.phase1_updates.side_menu.newSideMenuActivity

class SubmitRenewDocumentActivity : newSideMenuActivity() {
    override fun onSetupScreen(savedInstanceState: Bundle?) {
        super.onSetupScreen(savedInstanceState)

        updateHeaderTitle(getString(R.string.renew_document))
        replaceFragment(SubmitRenewDocumentFragment.newInstance(), R.id.newSideMenuContainer, false)

    }
}
