/*
 * Wrapper whose result holds one TypeOfDataModel, null until set.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

class TypeDataResponse {
    var result: TypeOfDataModel? = null
}
