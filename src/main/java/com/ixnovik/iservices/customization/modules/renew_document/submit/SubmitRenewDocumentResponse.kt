/*
 * Submit response that adds no fields to DTCBaseResponseModel.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class SubmitRenewDocumentResponse : DTCBaseResponseModel() {
}
