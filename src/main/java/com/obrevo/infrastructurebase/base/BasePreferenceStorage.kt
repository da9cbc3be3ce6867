/*
 * Reads and writes string and boolean values in one private preferences file. Every instance opens
 * the file by the same fixed name, so all subclasses share one key space and must keep their keys
 * apart.
 */
package com.obrevo.infrastructurebase.base

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed access to one private SharedPreferences file shared by every subclass.
 */
open class BasePreferenceStorage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        // apply() queues the disk write and returns at once; reads made after it already see the
        // new value.
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        const val PREFERENCES_NAME = "infrastructure_base_storage"
    }
}
