/*
 * Failed ApiResponse variant carrying the message chosen by ApiResponse.create.
 */
package com.obrevo.infrastructurebase.data.source.remote

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
