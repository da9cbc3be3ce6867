/*
 * Wraps a lookup list in the base response; only this class can assign result.
 */
package com.ixnovik.iservices.customization.modules.renew_document.lookups

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class RenewDocReponseLookup : DTCBaseResponseModel() {
    var result: ArrayList<RenewDocumentLookupModel>?= null
        private set
}
