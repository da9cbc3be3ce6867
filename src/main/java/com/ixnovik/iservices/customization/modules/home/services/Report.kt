/*
 * Data class holding a name; reports with equal names are equal.
 */
package com.ixnovik.iservices.customization.modules.home.services

data class Report(val name: String)
