/*
 * Declares the submit response type, adding nothing to DTCBaseResponseModel.
 */
package com.ixnovik.iservices.customization.modules.aman.submit

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class SubmitAmanRes : DTCBaseResponseModel()
