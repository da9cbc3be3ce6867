/*
 * Wraps the news list returned by the server; error is always null and success exposes the result
 * list.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel

class NewsResponse : BaseResponseModel() {
    var result :List<NewsModel>?=null

    override val error: String? get() = null

    override val success: Any? get() = result

}
