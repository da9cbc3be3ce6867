/*
 * Holds the committee request form as mutable, nullable strings, which the repository's submit
 * reads field by field.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

class RequestToCommiteModel {
    var RequestDetails: String? = null
    var CommitteeRequest: String? = null
    var DaysLateJoin:String? = null // Non-Mandatory
    var LeaveReqNo:String? = null
}
