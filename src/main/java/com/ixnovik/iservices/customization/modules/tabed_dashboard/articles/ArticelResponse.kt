/*
 * Carries the server's article list; result can be read anywhere but assigned only inside this
 * class.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class ArticelResponse: DTCBaseResponseModel(){
    var result: List<ArticelModel>? = null
        private set
}
