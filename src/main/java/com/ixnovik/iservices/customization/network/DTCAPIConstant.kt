/*
 * Supplies the app-specific network settings that APIConfig asks for: the Retrofit interface to
 * build, the base path and host, the request headers, and how failures become user-facing text.
 * Headers are rebuilt from PreferenceUtils on every getHeaders call, so a new token or language
 * takes effect without recreating this object. Error strings are resolved through the application
 * instance, not the constructor's context.
 */
package com.ixnovik.iservices.customization.network

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.networkManager.HttpRequestManager
import com.google.gson.stream.MalformedJsonException
import com.obrevo.infrastructurebase.App
import com.obrevo.infrastructurebase.data.source.remote.APIConfig
import com.obrevo.infrastructurebase.data.source.remote.ErrorHandler

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

import retrofit2.HttpException

class DTCAPIConstant(val context: Context) : APIConfig() {


    override fun <T> getApiService(): Class<T> {
        // Unchecked cast: whatever T the caller asks for, the ApiService class comes back, so
        // callers must request it as ApiService.
        return ApiService::class.java as Class<T>
    }

    override fun getBaseUrl(): String {
        return BASE_URL
    }

    override fun getHost(): String {
        return HttpRequestManager.backendUrl("https://appslive.example/MainServiceWeb/$BASE_URL")
    }

    override fun getHeaders(): HashMap<String, String>? {
        val preferenceUtils = PreferenceUtils(context)
        val token = preferenceUtils.userToken
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["ServiceUsernameToken"] = "SERVICE_USERNAME_TOKEN"
        headers["ServicePasswordToken"] = "SERVICE_PASSWORD_TOKEN"
        headers["Authorization"] = "bearer $token"

        // The match ignores case, so "AR" also gives "2"; a null or any other language code, such
        // as "fr", gives "3".
        val languageId =
            when {
                preferenceUtils.currentLanguage.equals("en", true) -> "1"
                preferenceUtils.currentLanguage.equals("ar", true) -> "2"
                else -> "3"
            }
        headers["LanguageId"] = languageId
        headers["Channel"] = "Mobile"
        headers["User-Agent"] = "Android"
        // Device details are read only while MyApp reports the app active; otherwise fixed
        // fallback values are sent.
        headers["Version"] = if (MyApp.isAppActive) DeviceUtils.getInstance().applicationVersionNo else "2.2"
        headers["Device-Info"] = if (MyApp.isAppActive) (DeviceUtils.getInstance().deviceName + ", " + DeviceUtils.getInstance().deviceSoftwareVersion) else "Android"

        return headers
    }

    override fun getErrorHandler(): ErrorHandler? {
        return object : ErrorHandler {
            @SuppressLint("LogNotTimber")
            override fun getHttpExceptionError(error: Throwable): String? {
                Log.e("ErrorHandler", error.message ?: error.toString())
                var mContext = App.getAppInstance().applicationContext
                // Order matters: SocketTimeoutException and MalformedJsonException are both
                // IOException subclasses, so they must be tested before the IOException branch or
                // they would get the generic network message.
                when {

                    error is SocketTimeoutException -> {
                        return mContext.getString(R.string.requestTimeOutError)
                    }
                    error is MalformedJsonException -> {
                        return mContext.getString(R.string.responseMalformedJson)
                    }
                    error is UnknownHostException || error is ConnectException || error is IOException -> {
                        return mContext.getString(R.string.networkError)
                    }
                    // HTTP status codes are not told apart; any HttpException gets the same
                    // unknown-error text as unlisted throwables.
                    error is HttpException -> {
                        return mContext.getString(R.string.unknownError)
                    }
                    else -> {
                        return mContext.getString(R.string.unknownError)
                    }
                }
            }

            /**
             * Returning null means this handler pulls no message from the error body.
             */
            override fun getErrorFromBody(errorBody: String?): String? {
                return null
            }

        }
    }

    companion object {
        /**
         * The trailing slash lets relative paths from ApiService be joined onto this segment.
         */
        const val BASE_URL = "MainService/Middleware/"

    }
}
