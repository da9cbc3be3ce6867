package com.ixnovik.iservices.customization.modules.my_request

/**
 * One child row under a request: a label with its value, or (cancelOption) the row that offers to
 * cancel the request.
 */
data class RequestListItem(
    val label: String? = null,
    val value: String? = null,
    val cancelOption: Boolean = false
)
