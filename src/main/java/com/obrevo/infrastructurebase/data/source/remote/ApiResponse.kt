/*
 * Turns Retrofit outcomes, either a thrown error or a completed Response, into success, empty or
 * error ApiResponse variants. Error text comes first from ApiServiceFactory.errorHandler, which
 * getService sets. It falls back to localized strings chosen by exception type in
 * getCustomErrorMessage.
 */
package com.obrevo.infrastructurebase.data.source.remote

import android.annotation.SuppressLint
import android.util.Log

import com.google.gson.stream.MalformedJsonException
import com.obrevo.infrastructurebase.App
import com.obrevo.infrastructurebase.R

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException
import retrofit2.Response

/**
 * Common class used by API responses.
 */
@Suppress("unused")
sealed class ApiResponse<T> {
    companion object {

        const val TAG = "ApiResponse"

        @SuppressLint("LogNotTimber")
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            Log.e(TAG, error.message ?: error.toString())
            // With no handler set, or when the handler returns null, the type-based localized
            // message is used.
            val errMsge= ApiServiceFactory.errorHandler?.getHttpExceptionError(error)?:getCustomErrorMessage(error)
            return ApiErrorResponse(errMsge)
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A BaseResponseModel body whose success is null counts as an error even on an
                // HTTP success code. Its error text is returned when present.
                if(body is BaseResponseModel){
                    val bodyAsBase=body as BaseResponseModel
                    if (bodyAsBase.success==null)
                        // When error is null, Throwable(null) matches no listed type, so the
                        // unknown-error string is used.
                        return ApiErrorResponse(bodyAsBase.error?:getCustomErrorMessage(Throwable(bodyAsBase.error)))
                }
                // Empty body
                if (body == null || response.code() == 204) {
                    // A null body or a 204 code both yield ApiEmptyResponse.
                    ApiEmptyResponse()
                } else {
                    // Successful
                    ApiSuccessResponse(
                        body = body,
                        linkHeader = response.headers()?.get("link")
                    )
                }
            } else {
                // Failed
                val msg = response.errorBody()?.string()
                // When the error body is absent, the HTTP status message replaces any handler
                // result.
                var errorMsg = ApiServiceFactory.errorHandler?.getErrorFromBody(msg)
                if (msg == null) {
                    errorMsg = response.message()
                }
                // Throwable(errorMsg) is a plain Throwable, so this fallback always lands in the
                // else branch and gives the unknown-error string.
                ApiErrorResponse(errorMsg ?: getCustomErrorMessage(Throwable(errorMsg)))
            }
        }
        @SuppressLint("LogNotTimber")
        fun getCustomErrorMessage(error:Throwable):String{
            Log.e(TAG, error.message ?: error.toString())
            val context =App.appInstance.applicationContext
            // Branch order matters: SocketTimeoutException, MalformedJsonException,
            // UnknownHostException and ConnectException are all IOExceptions. They must be tested
            // before the IOException case, or they would all map to networkError.
            return context.getString(when(error){
                is SocketTimeoutException -> R.string.requestTimeOutError
                is com.google.gson.stream.MalformedJsonException -> R.string.responseMalformedJson
                is UnknownHostException -> R.string.unknownError
                is ConnectException,is IOException -> R.string.networkError
                is HttpException -> R.string.unknownError
                else -> R.string.unknownError
            })
        }
    }
}
