/*
 * Empty class that holds no state and extends nothing.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

class SubmitRenewDocumentViewModel {
}
