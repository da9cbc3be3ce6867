/*
 * Response body of the list request, with the parsed entries in result.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class SmartParzaListRes:DTCBaseResponseModel(){
    var result: List<ListSmartParzaModel>? = null
}
