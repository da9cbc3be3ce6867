/*
 * Two hooks turn a failure into text for the user: one reads the thrown exception and the other
 * the raw error body.
 */
package com.obrevo.infrastructurebase.data.source.remote

/**
 * Turns a failed call into the message shown to the user; null means "use the default text".
 */
interface ErrorHandler {
    fun getHttpExceptionError(error: Throwable): String?

    fun getErrorFromBody(errorBody: String?): String?
}
