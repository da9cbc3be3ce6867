/*
 * Base class for response bodies that carry their own success value and error text.
 */
package com.obrevo.infrastructurebase.data.source.remote

/**
 * A response body that says itself whether the call worked: a null success makes
 * [ApiResponse.create] report error instead of the body.
 */
abstract class BaseResponseModel {
    abstract val success: Any?
    abstract val error: String?
}
