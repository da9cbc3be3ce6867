/*
 * Pairs an optional value with a Status. Every factory leaves message null except error, which
 * stores the text.
 */
package com.obrevo.infrastructurebase.data.source.remote

/**
 * A value with its loading state; message carries the error text shown to the user.
 */
data class Resource<out T>(val status: Status, val data: T?, var message: String? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(msg: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)

        fun <T> empty(): Resource<T> = Resource(Status.EMPTY, null)
    }
}
