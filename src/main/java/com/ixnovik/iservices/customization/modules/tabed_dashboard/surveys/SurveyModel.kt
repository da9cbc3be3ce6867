/*
 * Holds one survey; every field is nullable and defaults to null, so any subset may be supplied.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

data class SurveyModel(
    val id: Int?=null,
    val title: String?=null,
    val finalMessage: String?=null,
    val duration: Long?=null,
    val allowMultiParticipate: Boolean?=null
)
