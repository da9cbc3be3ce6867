/*
 * Subclasses DTCBaseResponseModel and adds no members, so it carries only what the base class
 * declares.
 */
package com.ixnovik.iservices.customization.modules.my_request.cancel_request

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class CancelRequestResponse : DTCBaseResponseModel()
