/*
 * Fixed two-letter codes, each value equal to its constant's name.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

enum class UniqueNameEnum(var value: String) {
    PD("PD"),
    VD("VD"),
    EI("EI"),
    WP("WP"),
    DL("DL")
}
