/*
 * Carries one record's fields as nullable strings that default to null, so any subset can be
 * built. The adapter shows only name and createdDate.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

data class ListSmartParzaModel (

    val id: String? = null,
    val referenceNumber: String? = null,
    val subject: String? = null,
    val incidentLocation: String? = null,
    val createdDate: String? = null,
    val isInfoShared: String? = null,
    val dtC_EMP_ID: String? = null,
    val name: String? = null,
    val userType: String? = null,
    val mobile: String? = null,
    val email: String? = null,

    )
