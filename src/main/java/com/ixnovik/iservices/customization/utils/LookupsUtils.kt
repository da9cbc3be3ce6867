/*
 * Searches lookup maps in reverse. It returns the first key whose value equals keyCode once both
 * are trimmed. It returns null when keyCode is null or when nothing matches.
 */
package com.ixnovik.iservices.customization.utils

object LookupsUtils {
    fun getLookupTitleByCode(mapLookup: ArrayList<HashMap<String, String>>, keyCode: String?): Any? {

        if (keyCode != null) {
            for (map in mapLookup) {
                for (key: String in map.keys) {
                    if (map[key]?.trim()?.toString() == keyCode.trim().toString()) {
                        return key
                    }
                }
            }
        }

        return null
    }
}
