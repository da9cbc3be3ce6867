/*
 * Builds Retrofit service proxies from an APIConfig. Each proxy uses an OkHttp client with header
 * injection, 60-second read and connect timeouts and basic logging, plus Gson conversion and
 * LiveData call adaptation. getService also stores the config's errorHandler in a shared companion
 * field that ApiResponse reads when turning failures into messages. The handler from the most
 * recent getService call is therefore used for every service.
 */
package com.obrevo.infrastructurebase.data.source.remote

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiServiceFactory {

    companion object{
        var errorHandler:ErrorHandler?=null

        /**
         * Copies each configured header onto every outgoing request, replacing any header of the
         * same name, then passes the request on down the chain.
         */
        private fun initializeHeaders(apiConfig: APIConfig) = Interceptor { chain ->

            val builder = chain.request().newBuilder()

            apiConfig.headers?.forEach { (key, value) ->
                builder.header(key, value)
            }

            builder.method(
                chain.request().method(),
                chain.request().body()
            )

            val request = builder.build()

            chain.proceed(request)
        }


        private fun provideOkHttpClient(apiConfig: APIConfig): okhttp3.OkHttpClient {
            val builder = okhttp3.OkHttpClient.Builder()

            // Application interceptors run in the order added, so the logging interceptor sees
            // requests that already carry the configured headers.
            builder.addInterceptor(initializeHeaders(apiConfig))
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.connectTimeout(60, TimeUnit.SECONDS)
            val loggingInterceptor = HttpLoggingInterceptor()
            // BASIC level logs only request and response lines, without headers or payloads.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(loggingInterceptor)
            return builder.build()
        }

        fun <T> getService( apiConfig: APIConfig): T {
            errorHandler=apiConfig.errorHandler
            synchronized(this) {
                val retrofit = Retrofit.Builder()
                    .baseUrl(apiConfig.host)
                    .client(provideOkHttpClient(apiConfig))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .build()

                // The cast is unchecked, so T must match the interface class that getApiService
                // returns, or the failure surfaces at the caller.
                return retrofit.create(apiConfig.getApiService<T>()) as T
            }
        }
    }
}
