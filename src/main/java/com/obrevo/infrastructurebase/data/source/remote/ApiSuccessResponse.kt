package com.obrevo.infrastructurebase.data.source.remote

/**
 * A 2xx response with a body; linkHeader is the raw "link" header, if any.
 */
data class ApiSuccessResponse<T>(val body: T, val linkHeader: String?) : ApiResponse<T>()
