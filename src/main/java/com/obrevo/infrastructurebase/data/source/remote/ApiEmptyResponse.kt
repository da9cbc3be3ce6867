package com.obrevo.infrastructurebase.data.source.remote

/**
 * Empty response when response is 204 no content or has no body
 */
class ApiEmptyResponse<T>: ApiResponse<T>()
