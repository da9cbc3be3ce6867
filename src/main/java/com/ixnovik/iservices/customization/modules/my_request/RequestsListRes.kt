package com.ixnovik.iservices.customization.modules.my_request

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Response type of ApiService.callGetRequestList (declared there, called nowhere). */
class RequestsListRes : DTCBaseResponseModel()
