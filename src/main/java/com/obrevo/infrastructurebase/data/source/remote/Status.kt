/*
 * Lists the four states a Resource reports; BaseRVAdapter shows EMPTY the same way as SUCCESS.
 */
package com.obrevo.infrastructurebase.data.source.remote

/**
 * The state a [Resource] is in.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY
}
