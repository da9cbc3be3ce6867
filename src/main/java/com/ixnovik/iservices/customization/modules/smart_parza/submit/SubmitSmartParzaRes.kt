/*
 * Adds nothing; its whole shape is inherited from DTCBaseResponseModel.
 */
package com.ixnovik.iservices.customization.modules.smart_parza.submit

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class SubmitSmartParzaRes : DTCBaseResponseModel() {
}
