/*
 * Holds one lookup entry as five mutable nullable strings, all null by default.
 */
package com.ixnovik.iservices.customization.modules.renew_document.lookups

class RenewDocumentLookupModel {

    var keycode: String? = null
    var id: String? = null
    var title: String? = null
    var lookuptype: String? = null
    var code: String? = null
}
